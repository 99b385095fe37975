package com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2;

/**
 * Which day tab of the schedule to open, and whether that day is today (the event is live).
 */
public class EventAliveStatusModel {

    private int tabIndex;
    private boolean live;

    public EventAliveStatusModel(int tabIndex, boolean live) {
        this.tabIndex = tabIndex;
        this.live = live;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isLive() {
        return live;
    }
}
