/*
 * Shows filter rows in a RecyclerView with two view types taken from each row's type: "header"
 * rows appear as coloured bold titles, and all other rows appear as items with a checkbox. The
 * adapter changes the selected flags on the FilterModel objects it was given, so the caller reads
 * the outcome from those same objects or through getSelectedItems. Selection is kept per group,
 * where a group is the set of items that share a parentHeader. In feed mode the checkboxes are
 * hidden and a tap starts FilteredFeedListActivity for the tapped topic.
 */
package com.app.daldenix.nvolv.Event.Tabs.Filter.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FilteredFeedListActivity;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Constants.FilterActivityConstants;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;

import java.util.ArrayList;

/**
 * Filter options in groups: header rows, then selectable item rows. An "All" row and the other
 * rows of its group exclude each other, and a group left with nothing selected falls back to "All".
 * In feed mode a row opens that topic's feed instead of being selected.
 */
public class FilterActivityAdapter extends RecyclerView.Adapter<FilterActivityAdapter.FilterViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private ArrayList<FilterModel> filterList;
    private boolean isFeedFilter = false;
    private boolean isFromMySchedule = false;
    private int popColor;

    public FilterActivityAdapter(Context context, ArrayList<FilterModel> filterList) {
        this.context = context;
        this.filterList = filterList;
        // The popup theme colour is resolved once, with a default, and used for every header
        // title.
        popColor = TextUtils.getColorFrom(context, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
    }

    /**
     * Rebinds every row because the mode changes both checkbox visibility and what a tap does.
     */
    public void setIsFeedFilter(boolean isFeedFilter) {
        this.isFeedFilter = isFeedFilter;
        notifyDataSetChanged();
    }

    public void setIsFromMySchedule(boolean isFromMySchedule) {
        this.isFromMySchedule = isFromMySchedule;
    }

    /**
     * Headers are left out even if flagged selected; items keep their list order.
     */
    public ArrayList<FilterModel> getSelectedItems() {
        ArrayList<FilterModel> selected = new ArrayList<>();
        for (FilterModel filter : filterList) {
            if (getType(filter) == TYPE_ITEM && filter.isSelected()) {
                selected.add(filter);
            }
        }
        return selected;
    }

    @Override
    public int getItemViewType(int position) {
        return getType(filterList.get(position));
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers and items use different layouts, so a holder of one type is never rebound as the
        // other.
        int layout = viewType == TYPE_HEADER ? R.layout.filter_header_row : R.layout.filter_item_row;
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        final FilterModel filter = filterList.get(position);
        holder.title.setText(filter.getName());
        // Headers return early, with no checkbox state and no click listener.
        if (getType(filter) == TYPE_HEADER) {
            holder.title.setTextColor(popColor);
            holder.title.setTypeface(FontUtils.khulaBoldFont(context));
            return;
        }
        holder.title.setTypeface(FontUtils.khulaRegularFont(context));
        holder.check.setVisibility(isFeedFilter ? View.GONE : View.VISIBLE);
        holder.check.setChecked(filter.isSelected());
        // A new listener is set on each bind so it refers to the row now bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFeedFilter) {
                    Intent intent = new Intent(context, FilteredFeedListActivity.class);
                    intent.putExtra("topic", filter.getName());
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } else {
                    toggle(filter);
                }
            }
        });
    }

    /**
     * Example in a group with All, A and B where All is selected: tapping A selects A and clears
     * All, leaving B unchanged; tapping A again leaves nothing selected, so All is turned back on.
     * Tapping All clears A and B. Tapping All when it is the only choice first turns it off, then
     * the fallback turns it on again.
     */
    private void toggle(FilterModel item) {
        item.setSelected(!item.isSelected());
        boolean itemIsAll = FilterActivityConstants.isAllItem(item);
        // allItem ends up as the group's All row, whether that row was tapped or found in the
        // loop.
        FilterModel allItem = itemIsAll ? item : null;
        boolean anySelected = item.isSelected();
        for (FilterModel other : filterList) {
            if (other == item || getType(other) != TYPE_ITEM || !sameGroup(other, item)) {
                continue;
            }
            boolean otherIsAll = FilterActivityConstants.isAllItem(other);
            if (otherIsAll) {
                allItem = other;
            }
            // Rows are cleared only when the tap selected something, and only between the All row
            // and the others, so two ordinary items can stay selected together.
            if (item.isSelected() && (itemIsAll || otherIsAll)) {
                other.setSelected(false);
            }
            anySelected = anySelected || other.isSelected();
        }
        // Fallback: a group that has an All row never ends up with nothing selected.
        if (!anySelected && allItem != null) {
            allItem.setSelected(true);
        }
        notifyDataSetChanged();
    }

    private boolean sameGroup(FilterModel a, FilterModel b) {
        // Rows with no parentHeader form one group of their own.
        return a.getParentHeader() == null ? b.getParentHeader() == null : a.getParentHeader().equals(b.getParentHeader());
    }

    private int getType(FilterModel filter) {
        // Any type other than "header", ignoring case, counts as an item, including null;
        // isAllItem needs the type "item", so such a row can never be an All row.
        return "header".equalsIgnoreCase(filter.getType()) ? TYPE_HEADER : TYPE_ITEM;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        CheckBox check;

        public FilterViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.filter_title);
            check = (CheckBox) view.findViewById(R.id.filter_check);
        }
    }
}
