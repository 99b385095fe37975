package com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2;

import com.daldenix.model.eventdata.EventDataActivities;

/**
 * A session as a schedule row shows it: the session and the names of its first three personnel
 * ("" where there are fewer).
 */
public class ActivityListAdapterModel {

    private EventDataActivities eventDataActivities;
    private String personnelOne;
    private String personnelTwo;
    private String personnelThree;

    public ActivityListAdapterModel(EventDataActivities eventDataActivities, String personnelOne, String personnelTwo, String personnelThree) {
        this.eventDataActivities = eventDataActivities;
        this.personnelOne = personnelOne;
        this.personnelTwo = personnelTwo;
        this.personnelThree = personnelThree;
    }

    public EventDataActivities getEventDataActivities() {
        return eventDataActivities;
    }

    public String getPersonnelOne() {
        return personnelOne;
    }

    public String getPersonnelTwo() {
        return personnelTwo;
    }

    public String getPersonnelThree() {
        return personnelThree;
    }
}
