package com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2;

import android.content.Context;

import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2.FeedsListModel;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventEvntFeeds;
import com.daldenix.model.eventdata.EventFeedComments;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.model.eventdata.EventScreenConfigFeeds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Builds feed rows from the event data: sorting, topic filtering, look-ups and the feed settings.
 */
public class FeedListUtils {
    /**
     * Set when comments were added on the response screen, so the feed list reloads.
     */
    public static boolean isNeededToRefresh = false;

    /**
     * The event's posts, newest first (highest sort order first).
     */
    public static ArrayList<EventFeedItem> sortFeedBack(Context context, EventEvntFeeds eventFeeds) {
        ArrayList<EventFeedItem> items = new ArrayList<EventFeedItem>();
        if (eventFeeds != null && eventFeeds.getFeeds() != null) {
            for (EventFeedItem item : eventFeeds.getFeeds()) {
                if (item != null) {
                    items.add(item);
                }
            }
        }
        Collections.sort(items, new Comparator<EventFeedItem>() {
            @Override
            public int compare(EventFeedItem a, EventFeedItem b) {
                return Long.compare(sortOrder(b), sortOrder(a));
            }
        });
        return items;
    }

    /**
     * The rows of the posts whose topic is the given one, ignoring case, in the given order.
     */
    public static ArrayList<FeedsListModel> filterFeedsByTopic(Context context, String topic, ArrayList<EventFeedItem> eventFeedItems) {
        ArrayList<FeedsListModel> rows = new ArrayList<FeedsListModel>();
        if (eventFeedItems != null && topic != null) {
            for (EventFeedItem item : eventFeedItems) {
                if (item != null && item.getTopic() != null && item.getTopic().equalsIgnoreCase(topic)) {
                    rows.add(new FeedsListModel(item, getRowType(item), null, ""));
                }
            }
        }
        return rows;
    }

    /**
     * The stored post with this id, ignoring case, or null.
     */
    public static EventFeedItem getFeedItem(Context context, String feedId, EventData eventData, String feedType) {
        if (feedId != null && eventData != null && eventData.getEventFeeds() != null && eventData.getEventFeeds().getFeeds() != null) {
            for (EventFeedItem item : eventData.getEventFeeds().getFeeds()) {
                if (item != null && feedId.equalsIgnoreCase(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Sorts the comments in place, newest first; comments not yet sent (no date) come first.
     */
    public static ArrayList<EventFeedComments> sortFeedComments(Context context, ArrayList<EventFeedComments> comments) {
        if (comments == null) {
            return new ArrayList<EventFeedComments>();
        }
        Collections.sort(comments, new Comparator<EventFeedComments>() {
            @Override
            public int compare(EventFeedComments a, EventFeedComments b) {
                String dateA = a == null || a.getCreatedDate() == null ? "" : a.getCreatedDate();
                String dateB = b == null || b.getCreatedDate() == null ? "" : b.getCreatedDate();
                if (dateA.isEmpty() != dateB.isEmpty()) {
                    return dateA.isEmpty() ? -1 : 1;
                }
                return dateB.compareTo(dateA);
            }
        });
        return comments;
    }

    /**
     * Seconds between two sponsor promotions in the feed; null or "" means none.
     */
    public static String getPromoFrequency(EventData eventData) {
        EventScreenConfigFeeds feedsConfig = getFeedsConfig(eventData);
        return feedsConfig != null ? feedsConfig.getPromoFrequency() : null;
    }

    /**
     * Whether the feed shows its topic filter; on unless the event turns it off.
     */
    public static boolean isFilterEnabled(Context context, EventData eventData) {
        EventScreenConfigFeeds feedsConfig = getFeedsConfig(eventData);
        return feedsConfig == null || feedsConfig.getShowFilter() == null || feedsConfig.getShowFilter();
    }

    private static EventScreenConfigFeeds getFeedsConfig(EventData eventData) {
        if (eventData != null && eventData.getEventConfiguration() != null
                && eventData.getEventConfiguration().getScreensConfiguration() != null) {
            return eventData.getEventConfiguration().getScreensConfiguration().getFEEDS();
        }
        return null;
    }

    private static String getRowType(EventFeedItem item) {
        if (item.getActivityRequestType() != null && !item.getActivityRequestType().equalsIgnoreCase("")) {
            return item.getActivityRequestType();
        } else if (item.getRequestType() != null && !item.getRequestType().equalsIgnoreCase("")) {
            return item.getRequestType();
        }
        return EventConstants.ATTENDEE_POST;
    }

    private static long sortOrder(EventFeedItem item) {
        try {
            return Long.parseLong(item.getSortOrder().trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
