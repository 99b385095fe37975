/*
 * Applies the filter screen's selections to exhibitors and sponsors: a candidate passes only when
 * it satisfies both the category check and the topic check, and each check is skipped when its
 * caller-supplied flag says nothing of that kind is selected. Both kinds of selection come from
 * the single FilterModel list.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model;

import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.daldenix.model.eventdata.AppEventVendors;
import com.daldenix.model.eventdata.EventSponsers;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches exhibitors and sponsors against the options chosen on the filter screen. Category rows carry the
 * category id; topic rows carry an empty id and the topic name.
 */
public class SponsorExhibitorFilter {
    private ArrayList<FilterModel> allFilterList;

    public SponsorExhibitorFilter(ArrayList<FilterModel> allFilterList) {
        this.allFilterList = allFilterList;
    }

    public ArrayList<FilterModel> getAllFilterList() {
        return allFilterList;
    }

    /**
     * E.g. with categories selected and a selected filter of id "12", a vendor of category "12"
     * passes when no topic is selected, while one of category "7" fails.
     */
    public boolean checkIfEventVendorIsSponsorExibitorFilter(AppEventVendors vendor, boolean isAnyTopicSelected, boolean isAnyCategorySelected) {
        return matchesCategory(vendor.getVendorCategoryId(), isAnyCategorySelected) && matchesTopics(vendor.getTopics(), isAnyTopicSelected);
    }

    public boolean checkIfEventSponsorIsSponsorExibitorFilter(EventSponsers sponsor, boolean isAnyTopicSelected, boolean isAnyCategorySelected) {
        return matchesCategory(sponsor.getSponsorCategoryId(), isAnyCategorySelected) && matchesTopics(sponsor.getTopics(), isAnyTopicSelected);
    }

    /**
     * Gives the same result as the non-Catag method; it only delegates.
     */
    public boolean checkIfEventVendorIsSponsorExibitorFilterCatag(AppEventVendors vendor, boolean isAnyTopicSelected, boolean isAnyCategorySelected) {
        return checkIfEventVendorIsSponsorExibitorFilter(vendor, isAnyTopicSelected, isAnyCategorySelected);
    }

    public boolean checkIfEventSponserIsSponsorExibitorFilterCatag(EventSponsers sponsor, boolean isAnyTopicSelected, boolean isAnyCategorySelected) {
        return checkIfEventSponsorIsSponsorExibitorFilter(sponsor, isAnyTopicSelected, isAnyCategorySelected);
    }

    private boolean matchesCategory(String categoryId, boolean isAnyCategorySelected) {
        if (!isAnyCategorySelected) {
            return true;
        }
        // With categories selected, a row with no category id never matches.
        if (categoryId == null || categoryId.equalsIgnoreCase("") || allFilterList == null) {
            return false;
        }
        for (FilterModel filter : allFilterList) {
            // Matching ignores case; the flag is trusted, so if it is true but nothing is selected
            // every row fails.
            if (filter.isSelected() && categoryId.equalsIgnoreCase(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesTopics(List<String> topics, boolean isAnyTopicSelected) {
        if (!isAnyTopicSelected) {
            return true;
        }
        if (topics == null || allFilterList == null) {
            return false;
        }
        for (FilterModel filter : allFilterList) {
            // Only selected rows with a null or empty id count as topics; a candidate passes when
            // any of its topics equals one such topic name ignoring case.
            if (filter.isSelected() && (filter.getId() == null || filter.getId().equalsIgnoreCase(""))) {
                for (String topic : topics) {
                    if (topic != null && topic.equalsIgnoreCase(filter.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
