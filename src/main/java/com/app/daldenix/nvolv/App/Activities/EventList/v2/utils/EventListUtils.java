package com.app.daldenix.nvolv.App.Activities.EventList.v2.utils;

import com.daldenix.model.appdata.AppConfigEvent;

import java.util.ArrayList;

/**
 * Holds the events of the last search; while set, the event list tabs show them instead of the
 * app's events. null clears it.
 */
public class EventListUtils {

    private static ArrayList<AppConfigEvent> searchedEvents;

    public static ArrayList<AppConfigEvent> getSearchedEvents() {
        return searchedEvents;
    }

    public static void setSearchedEvents(ArrayList<AppConfigEvent> searchedEvents) {
        EventListUtils.searchedEvents = searchedEvents;
    }
}
