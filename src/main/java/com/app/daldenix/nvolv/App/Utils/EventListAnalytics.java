package com.app.daldenix.nvolv.App.Utils;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

/**
 * Screen payload of the app-level screens (events list, About).
 */
public class EventListAnalytics extends DALDENIXAnyliticsClientCollection {
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
