package com.app.daldenix.nvolv.Event.Tabs.Feed.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

/**
 * Analytics payload for a feed screen: which screen, in which event, for which post.
 */
public class FeedAnalytics extends DALDENIXAnyliticsClientCollection {
    private String screenName;
    private String eventId;
    private String feedId;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
}
