/*
 * Shows settings rows in a RecyclerView, where each SettingsModel row is either a bold header or
 * an item with an arrow and a separator. The constructor reads a theme popup colour once, and
 * binding uses it to tint the "Switch Event" and "Log Out" items. Each view holder fills its
 * version label when it is created, and the "App version" row shows that label in place of the
 * arrow.
 */
package com.app.daldenix.nvolv.Event.Tabs.Settings;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.BuildConfig;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.MyViewHolder> {

    /**
     * onBindViewHolder and getItemCount index this list directly, so it must not be null, and its
     * size sets the row count.
     */
    private List<SettingsModel> SettingsData;
    private String popColor="#F77143";
    public Context context;
    /**
     * Fallback text for the version label, which view holders overwrite once a build version name
     * exists.
     */
    String versionName="2.0.0";

    public SettingsAdapter(Context context, List<SettingsModel> SettingsData) {
        this.SettingsData = SettingsData;
        this.context = context;
        // This replaces the hard-coded default, and the result may be null or empty, which
        // onBindViewHolder checks before parsing.
        popColor = TextUtils.getColor(context, EventConstants.THEME_POPUP_COLOR);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // set the data in items
        SettingsModel rowItem = SettingsData.get(position);
        // Null rows, and rows whose type is neither "header" nor "item", keep whatever visibility
        // and text the recycled view already had.
        if (rowItem != null) {
         String type = rowItem.getType();
         if("header".equals(type)){
             holder.header.setVisibility(View.VISIBLE);
             holder.header.setText(rowItem.getValue());
             holder.header.setTypeface(com.app.daldenix.nvolv.App.Utils.TextFont.khulaBoldFont(context));
             holder.item.setVisibility(View.GONE);
             holder.arrow.setVisibility(View.GONE);
             holder.separator.setVisibility(View.GONE);
         }else if ("item".equals(type)){
             holder.header.setVisibility(View.GONE);
             holder.header.setTypeface(com.app.daldenix.nvolv.App.Utils.TextFont.khulaBoldFont(context));
             holder.item.setVisibility(View.VISIBLE);
             holder.item.setText(rowItem.getValue());
             holder.item.setTypeface(com.app.daldenix.nvolv.App.Utils.TextFont.khulaSemiBoldFont(context));
             holder.arrow.setVisibility(View.VISIBLE);
             holder.separator.setVisibility(View.VISIBLE);

             // The match ignores case. Color.parseColor expects a form like "#F77143" and throws
             // IllegalArgumentException on text it cannot parse.
             if (rowItem.getValue().equalsIgnoreCase("Switch Event")) {
                 if (popColor != null && !popColor.equalsIgnoreCase("")) {
                     holder.item.setTextColor(Color.parseColor(popColor));
                 } else {
                     // When the theme colour is null or empty, the tint falls back to the app's
                     // pop_color resource.
                     holder.item.setTextColor(ContextCompat.getColor(context, R.color.pop_color));
                 }
             }
             if (rowItem.getValue().equalsIgnoreCase("Log Out")) {
                 if (popColor != null && !popColor.equalsIgnoreCase("")) {
                     holder.item.setTextColor(Color.parseColor(popColor));
                 } else {
                     holder.item.setTextColor(ContextCompat.getColor(context, R.color.pop_color));
                 }
             }
             // The version row has no arrow or separator, and it reveals the label that the holder
             // set up at creation time.
             if (rowItem.getValue().equalsIgnoreCase("App version")) {
                 holder.arrow.setVisibility(View.GONE);
                 holder.version.setVisibility(View.VISIBLE);
                 holder.separator.setVisibility(View.GONE);
             }
         }
        }
    }

    @Override
    public int getItemCount() {
        return SettingsData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView header;
        TextView item;
        TextView version;
        ImageView arrow;
        View separator,last_view;


        public MyViewHolder(View view) {
            super(view);
           header = (TextView) view.findViewById(R.id.set_header);
           item = (TextView) view.findViewById(R.id.set_item);
           arrow =(ImageView)view.findViewById(R.id.arr);
          separator  =view.findViewById(R.id.separator);
            version = (TextView) view.findViewById(R.id.app_version);
            // This writes the adapter's shared field, so every holder created later sees the build
            // version name rather than the default.
            if(BuildConfig.VERSION_NAME!=null && !BuildConfig.VERSION_NAME.equalsIgnoreCase("")){
                versionName = BuildConfig.VERSION_NAME;
            }
            version.setText(versionName);

        }

    }


}
