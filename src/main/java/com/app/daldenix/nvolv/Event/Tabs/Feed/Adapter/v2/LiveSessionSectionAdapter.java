/*
 * Pages a ViewPager through views built elsewhere and added in order, one view per page. The view
 * itself is the page key: instantiateItem returns it and isViewFromObject compares by identity.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager of ready-made session cards: each added view is one page.
 */
public class LiveSessionSectionAdapter extends PagerAdapter {
    private ArrayList<View> views = new ArrayList<View>();

    public void addView(View view) {
        views.add(view);
    }

    /**
     * Drops every page; after notifyDataSetChanged, getItemPosition reports the old views as
     * POSITION_NONE, so the pager removes them.
     */
    public void removeView() {
        views.clear();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // adding it while attached would throw.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = views.indexOf(object);
        return index == -1 ? POSITION_NONE : index;
    }
}
