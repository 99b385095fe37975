/*
 * Supplies the pages of a swipeable image carousel: each entry of the given list becomes one
 * inflated page whose network image is fetched through the app's shared Volley image loader. The
 * pager calls instantiateItem to build and attach a page and destroyItem to detach it. It matches
 * pages to keys with isViewFromObject, which works because the page view itself is returned as the
 * key. A tap on a page opens MapDetail with the entry's href, but only when the entry's action is
 * href.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomHeroImageObject;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.R;

import java.util.ArrayList;

public class CustomHeroImagePagerAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<CustomHeroImageObject> heroImageObjectList;
    int rotationDuration;

    public CustomHeroImagePagerAdapter(Context context, ArrayList<CustomHeroImageObject> customHeroImageObjectsList, int rotation_duration) {
        mContext = context;
        heroImageObjectList = customHeroImageObjectsList;
        rotationDuration = rotation_duration;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return heroImageObjectList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The root of the inflated page layout must be a LinearLayout; any other root makes this
        // cast, and the one in destroyItem, throw a ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.custom_featured_speaker_image_pager_item, container, false);

        String url = heroImageObjectList.get(position).getImageUrl();
        final String action = heroImageObjectList.get(position).getAction();
        final String webUrl = heroImageObjectList.get(position).getHref();

        NetworkImageView imageView = (NetworkImageView) itemView.findViewById(R.id.imageView);
        // A null or empty URL sends no image request, so the page shows whatever the layout sets
        // by default.
        if (url != null && !url.equalsIgnoreCase("")) {
            imageView.setImageUrl(url, AppController.getInstance().getImageLoader());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the action href (in any letter case) together with a non-empty href does
                // anything; any other action, or an empty href, makes the tap do nothing.
                if (action != null && !action.equalsIgnoreCase("")) {
                    if (action.equalsIgnoreCase("href") && webUrl != null && !webUrl.equalsIgnoreCase("")) {
                        Intent intent = new Intent(mContext, MapDetail.class);
                        intent.putExtra("url", webUrl);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
