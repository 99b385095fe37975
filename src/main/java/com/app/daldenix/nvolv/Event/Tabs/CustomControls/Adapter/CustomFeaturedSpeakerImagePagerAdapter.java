package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.R;

import java.util.ArrayList;

/**
 * Pager adapter showing one network image per backdrop url.
 */
public class CustomFeaturedSpeakerImagePagerAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<String> imageUrlList;

    public CustomFeaturedSpeakerImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        mContext = context;
        imageUrlList = imageUrls;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.custom_featured_speaker_image_pager_item, container, false);
        String url = imageUrlList.get(position);
        NetworkImageView imageView = (NetworkImageView) itemView.findViewById(R.id.imageView);
        if (url != null && !url.equalsIgnoreCase("")) {
            imageView.setImageUrl(url, AppController.getInstance().getImageLoader());
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
