/*
 * Wraps a list of EventFeedItem. setFeeds replaces the list reference outright, and getFeeds hands
 * back that same list, not a copy.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventEvntFeeds implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<EventFeedItem> feeds;

    public ArrayList<EventFeedItem> getFeeds() {
        return feeds;
    }

    public void setFeeds(ArrayList<EventFeedItem> feeds) {
        this.feeds = feeds;
    }
}
