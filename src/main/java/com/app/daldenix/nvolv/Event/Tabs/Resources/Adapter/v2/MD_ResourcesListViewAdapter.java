package com.app.daldenix.nvolv.Event.Tabs.Resources.Adapter.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.model.appdata.AppConfigEventsMultilingual;
import com.daldenix.model.eventdata.EventDataResource;

import java.util.ArrayList;

/**
 * One row per session or team resource: its title (the last multilingual entry, as the detail
 * screen gets it) and its type.
 */
public class MD_ResourcesListViewAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<EventDataResource> resources;

    public MD_ResourcesListViewAdapter(Context context, ArrayList<EventDataResource> resources) {
        this.context = context;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public EventDataResource getItem(int position) {
        return resources.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.resources_list_row, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.res_title);
        TextView type = (TextView) convertView.findViewById(R.id.res_type);
        EventDataResource resource = getItem(position);
        String text = "";
        if (resource.getMultiLingual() != null) {
            for (AppConfigEventsMultilingual multilingual : resource.getMultiLingual()) {
                text = multilingual.getTitle();
            }
        }
        title.setText(text);
        title.setTypeface(FontUtils.khulaSemiBoldFont(context));
        type.setText(resource.getType());
        return convertView;
    }
}
