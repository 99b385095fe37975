package com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2;

import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventFeedItem;

import java.util.ArrayList;

/**
 * One row of the feed list: a post and the kind of row it is drawn as (attendee post, trending
 * activity, ambassador post...).
 */
public class FeedsListModel {
    private EventFeedItem eventFeedItem;
    private String type;
    private ArrayList<EventDataActivities> liveActivities;
    private String title;

    public FeedsListModel(EventFeedItem eventFeedItem, String type, ArrayList<EventDataActivities> liveActivities, String title) {
        this.eventFeedItem = eventFeedItem;
        this.type = type;
        this.liveActivities = liveActivities;
        this.title = title;
    }

    public EventFeedItem getEventFeedItem() {
        return eventFeedItem;
    }

    public String getType() {
        return type;
    }
}
