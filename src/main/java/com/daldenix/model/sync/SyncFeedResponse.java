/*
 * A sync response holding feed items as EventFeedItem objects plus a list of popular session
 * strings. Both lists come back as stored, not copied.
 */
package com.daldenix.model.sync;

import com.daldenix.model.eventdata.EventFeedItem;

import java.io.Serializable;
import java.util.ArrayList;

public class SyncFeedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<EventFeedItem> data;
    private ArrayList<String> popularSessions;

    public ArrayList<EventFeedItem> getData() {
        return data;
    }

    public ArrayList<String> getPopularSessions() {
        return popularSessions;
    }
}
