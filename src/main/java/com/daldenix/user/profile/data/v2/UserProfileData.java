/*
 * Root of the profile document that UserProfileDataManager caches, writes to a file and posts as
 * JSON. It holds a list of per-event entries and one global part, and either may be null when the
 * JSON lacks it.
 */
package com.daldenix.user.profile.data.v2;

import java.util.ArrayList;

public class UserProfileData {

    private ArrayList<UserProfileEventData> eventData;
    private UserProfileGlobalData globalData;

    public ArrayList<UserProfileEventData> getEventData() {
        return eventData;
    }

    public void setEventData(ArrayList<UserProfileEventData> eventData) {
        this.eventData = eventData;
    }

    public UserProfileGlobalData getGlobalData() {
        return globalData;
    }

    public void setGlobalData(UserProfileGlobalData globalData) {
        this.globalData = globalData;
    }
}
