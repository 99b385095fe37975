package com.app.daldenix.nvolv.Event.Tabs.Filter.Constants;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;

import java.util.ArrayList;

public class FilterActivityConstants {

    /**
     * True when the applied filter choice narrows nothing: no selected item other than an "All" row.
     */
    public static boolean isAllSelected() {
        ArrayList<FilterModel> filters = AppController.getUpdatedFilters();
        if (filters != null) {
            for (FilterModel filter : filters) {
                if (filter.isSelected() && !isAllItem(filter)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * An "All" row is an item titled with the configured FILTER_DATA_ALL_OPTION_TITLE text.
     */
    public static boolean isAllItem(FilterModel filter) {
        return "item".equalsIgnoreCase(filter.getType()) && filter.getName() != null
                && filter.getName().equalsIgnoreCase(TextUtils.getValuebyKey(EventConstants.FILTER_DATA_ALL_OPTION_TITLE, EventConstants.FILTER_DATA_ALL_OPTION_TITLE_VAL));
    }
}
