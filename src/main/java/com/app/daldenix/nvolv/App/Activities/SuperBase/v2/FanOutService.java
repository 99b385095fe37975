package com.app.daldenix.nvolv.App.Activities.SuperBase.v2;

import android.os.Bundle;

import com.app.daldenix.nvolv.App.Activities.SuperBase.SuperBaseActivity;
import com.app.daldenix.nvolv.App.Callbacks.v2.FanOutFeedListener;
import com.daldenix.model.eventdata.EventFeedItem;

/**
 * Base of a topic's feed screen: the screen that holds the real-time channel of its topic's
 * feed, reached through getSuperBaseActivity() while it lives.
 */
public class FanOutService extends SuperBaseActivity {

    private static FanOutService superBaseActivity;

    private FanOutFeedListener fanOutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        superBaseActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (superBaseActivity == this) {
            superBaseActivity = null;
        }
        super.onDestroy();
    }

    public static FanOutService getSuperBaseActivity() {
        return superBaseActivity;
    }

    public void initiateWebViewForFeed(String key) {
        openFanOutChannel(key);
    }

    public void setFanOutListener(FanOutFeedListener fanOutListener) {
        this.fanOutListener = fanOutListener;
    }

    /**
     * Takes a feed item as JSON, puts it into the event's feeds and hands it to the listener on
     * the main thread.
     */
    public void feedReceived(final String json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventFeedItem item = receiveFeedItem(json);
                if (item != null && fanOutListener != null) {
                    fanOutListener.feedReceived(item);
                }
            }
        });
    }

    @Override
    protected void onFanOutMessage(String json) {
        feedReceived(json);
    }
}
