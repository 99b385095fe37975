/*
 * SuperBaseActivity hands it, on the main thread, each feed item parsed from its channel.
 */
package com.app.daldenix.nvolv.App.Callbacks.v2;

import com.daldenix.model.eventdata.EventFeedItem;

public interface FanOutFeedListener {

    void feedReceived(EventFeedItem response);
}
