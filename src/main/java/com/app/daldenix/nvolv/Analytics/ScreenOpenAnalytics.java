/*
 * Adds a screen name and an event id to the base analytics collection; each stays null until its
 * setter is called.
 */
package com.app.daldenix.nvolv.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

/**
 * Screen-open payload that AnalyticsUtils.ScreenOpenAnalytics logs.
 */
public class ScreenOpenAnalytics extends DALDENIXAnyliticsClientCollection {
    private String screenName;
    private String eventId;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
