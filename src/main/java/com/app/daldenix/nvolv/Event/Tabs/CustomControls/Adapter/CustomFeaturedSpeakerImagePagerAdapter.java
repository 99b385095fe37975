/*
 * Reuses the hero image pager for featured-speaker backdrops by wrapping each URL in a hero entry
 * before calling the superclass constructor.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter;

import android.content.Context;

import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomHeroImageObject;

import java.util.ArrayList;

/**
 * Pager adapter showing one network image per backdrop url: hero entries without an action.
 */
public class CustomFeaturedSpeakerImagePagerAdapter extends CustomHeroImagePagerAdapter {

    public CustomFeaturedSpeakerImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        super(context, heroImages(imageUrls), 0);
    }

    /**
     * Static because it runs inside the super() call; imageUrls must be non-null, and each URL
     * becomes an entry with only the image URL set.
     */
    private static ArrayList<CustomHeroImageObject> heroImages(ArrayList<String> imageUrls) {
        ArrayList<CustomHeroImageObject> heroImages = new ArrayList<CustomHeroImageObject>();
        for (String url : imageUrls) {
            heroImages.add(new CustomHeroImageObject(null, url, null, null, null));
        }
        return heroImages;
    }
}
