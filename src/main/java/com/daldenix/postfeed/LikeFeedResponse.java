/*
 * Wraps one EventFeedItem in a data field that this class reads but never sets.
 */
package com.daldenix.postfeed;

import com.daldenix.model.eventdata.EventFeedItem;

public class LikeFeedResponse {

    private EventFeedItem data;

    public EventFeedItem getData() {
        return data;
    }
}
