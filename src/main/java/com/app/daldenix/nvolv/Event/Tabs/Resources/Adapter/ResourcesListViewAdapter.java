/*
 * Feeds a ListView from a list of event resources, filling each resources_list_row with a title
 * and a type. The title comes from the overridable title method, so a subclass can pick a
 * different multilingual entry and still share the row binding in getView.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.model.eventdata.EventDataResource;

import java.util.List;

/**
 * One row per event resource: its first multilingual title and its type.
 */
public class ResourcesListViewAdapter extends BaseAdapter {

    private Context context;
    private List<EventDataResource> resources;

    public ResourcesListViewAdapter(Context context, List<EventDataResource> resources) {
        this.context = context;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested; getItem has no null check of its
        // own and depends on this count.
        return resources == null ? 0 : resources.size();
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
        // Rows are recycled: the layout is inflated only when there is no view to reuse, and both
        // texts are set on every call so a reused row shows no stale data.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.resources_list_row, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.res_title);
        TextView type = (TextView) convertView.findViewById(R.id.res_type);
        EventDataResource resource = getItem(position);
        title.setText(title(resource));
        title.setTypeface(FontUtils.khulaSemiBoldFont(context));
        type.setText(resource.getType());
        return convertView;
    }

    protected String title(EventDataResource resource) {
        if (resource.getMultiLingual() != null && !resource.getMultiLingual().isEmpty() && resource.getMultiLingual().get(0) != null) {
            return resource.getMultiLingual().get(0).getTitle();
        }
        return "";
    }
}
