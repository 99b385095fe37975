package com.app.daldenix.nvolv.App.Activities.SuperBase;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.app.daldenix.nvolv.App.Callbacks.v2.FanOutFeedListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventFeedItem;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Base of the app's screens. A screen can hold one real-time channel: a WebView on the backend's
 * fan-out page for a key ({base url}fanout/{key}), whose script hands each message to the
 * JavaScript bridge as FanOut.feedReceived(json).
 */
public class SuperBaseActivity extends AppCompatActivity {

    public static final String FAN_OUT_BRIDGE = "FanOut";

    private WebView fanOutWebView;
    private String fanOutKey;
    private FanOutFeedListener fanOutListener;

    public void initiateWebViewForFeed(String key) {
        if (key == null || key.equals(fanOutKey)) {
            return;
        }
        if (fanOutWebView == null) {
            fanOutWebView = new WebView(this);
            fanOutWebView.getSettings().setJavaScriptEnabled(true);
            fanOutWebView.addJavascriptInterface(new FanOutBridge(this), FAN_OUT_BRIDGE);
        }
        fanOutKey = key;
        fanOutWebView.loadUrl(DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "fanout/" + key);
    }

    public void setFanOutListener(FanOutFeedListener fanOutListener) {
        this.fanOutListener = fanOutListener;
    }

    /**
     * Called on the bridge's thread with each message of the channel.
     */
    protected void onFanOutMessage(String json) {
        feedReceived(json);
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

    /**
     * Parses a pushed feed item and puts it into the current event's feeds, in place of the item
     * with the same id or at the top. Returns null when the message is not a feed item.
     */
    protected EventFeedItem receiveFeedItem(String json) {
        EventFeedItem item;
        try {
            item = new Gson().fromJson(json, EventFeedItem.class);
        } catch (JsonSyntaxException e) {
            Log.e("FanOut", "not a feed item: " + json, e);
            return null;
        }
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (item == null || item.getId() == null || eventData == null || eventData.getEventFeeds() == null) {
            return item;
        }
        ArrayList<EventFeedItem> feeds = eventData.getEventFeeds().getFeeds();
        if (feeds == null) {
            feeds = new ArrayList<>();
            eventData.getEventFeeds().setFeeds(feeds);
        }
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i) != null && item.getId().equalsIgnoreCase(feeds.get(i).getId())) {
                feeds.set(i, item);
                return item;
            }
        }
        feeds.add(0, item);
        return item;
    }

    @Override
    protected void onDestroy() {
        if (fanOutWebView != null) {
            fanOutWebView.destroy();
            fanOutWebView = null;
            fanOutKey = null;
        }
        super.onDestroy();
    }

    public static class FanOutBridge {

        private final SuperBaseActivity activity;

        FanOutBridge(SuperBaseActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void feedReceived(String json) {
            activity.onFanOutMessage(json);
        }
    }
}
