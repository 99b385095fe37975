/*
 * Groups listing rows under a category title; the row list starts empty and the getter hands out
 * that same list, so callers fill it in place.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model;

import java.util.ArrayList;

/**
 * One section of a listing: its title and its rows.
 */
public class CustomSpeakerVendorSponsorListObject {
    private String categoryTitle;
    private ArrayList<CustomSpeakerSponserExibitorObject> customSpeakerSponserExibitorList = new ArrayList<>();

    public CustomSpeakerVendorSponsorListObject(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public ArrayList<CustomSpeakerSponserExibitorObject> getCustomSpeakerSponserExibitorList() {
        return customSpeakerSponserExibitorList;
    }
}
