package com.app.daldenix.nvolv.Event.Tabs.Personnel.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

/**
 * Payload for a change of the user's schedule, e.g. a session added to or removed from the
 * favourites.
 */
public class ProgramAnalytics extends DALDENIXAnyliticsClientCollection {

    private String screenSection;
    private String object;
    private String eventId;
    private String activityId;
    private String activityName;

    public void setScreenSection(String screenSection) {
        this.screenSection = screenSection;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
