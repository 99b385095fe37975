/*
 * Backs a ListView of search results: the list passed in is held, not copied, and each row shows
 * one attendee name in the semibold Khula font.
 */
package com.app.daldenix.nvolv.Event.Tabs.Attendees.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.attendi.profile.AttendeeDetail;

import java.util.ArrayList;

/**
 * Rows of the attendees a search found, one name each.
 */
public class SearchEventAttendeeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AttendeeDetail> attendees;

    public SearchEventAttendeeAdapter(Context context, ArrayList<AttendeeDetail> attendees) {
        this.context = context;
        // A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
        this.attendees = attendees != null ? attendees : new ArrayList<AttendeeDetail>();
    }

    @Override
    public int getCount() {
        return attendees.size();
    }

    @Override
    public AttendeeDetail getItem(int position) {
        return attendees.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_attendee_list_row, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.attendee_name);
        name.setTypeface(FontUtils.khulaSemiBoldFont(context));
        AttendeeDetail attendee = getItem(position);
        // A missing attendee or name writes an empty string, so a recycled row never keeps the
        // previous name.
        name.setText(attendee != null && attendee.getName() != null ? attendee.getName() : "");
        return convertView;
    }
}
