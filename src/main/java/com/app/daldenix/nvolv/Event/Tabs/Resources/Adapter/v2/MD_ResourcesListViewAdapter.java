package com.app.daldenix.nvolv.Event.Tabs.Resources.Adapter.v2;

import android.content.Context;

import com.app.daldenix.nvolv.Event.Tabs.Resources.Adapter.ResourcesListViewAdapter;
import com.daldenix.model.appdata.AppConfigEventsMultilingual;
import com.daldenix.model.eventdata.EventDataResource;

import java.util.ArrayList;

/**
 * One row per session or team resource: its title (the last multilingual entry, as the detail
 * screen gets it) and its type.
 */
public class MD_ResourcesListViewAdapter extends ResourcesListViewAdapter {

    public MD_ResourcesListViewAdapter(Context context, ArrayList<EventDataResource> resources) {
        super(context, resources);
    }

    @Override
    protected String title(EventDataResource resource) {
        String text = "";
        if (resource.getMultiLingual() != null) {
            for (AppConfigEventsMultilingual multilingual : resource.getMultiLingual()) {
                text = multilingual.getTitle();
            }
        }
        return text;
    }
}
