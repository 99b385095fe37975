/*
 * A single shared instance builds feed URLs under events/<id> on DALDENIXDataManager's base URL
 * and sends every request through one private helper: requests with a body go out as JSON POSTs,
 * those without as GETs. A successful answer first has its data member merged into the saved
 * event's eventFeeds.feeds list. It then reaches the per-call FeedListener for likes, or the
 * shared PostFeedListener for everything else, chosen by request tag. Failures go to the
 * FeedListener when one was given, and otherwise to the PostFeedListener.
 */
package com.daldenix.managers;

import com.daldenix.listeners.PostFeedListener;
import com.daldenix.model.sync.SyncFeedResponse;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.daldenix.postfeed.FavouritePostModel;
import com.daldenix.postfeed.FeedLikeJsonObj;
import com.daldenix.postfeed.FeedListener;
import com.daldenix.postfeed.LikeFeedResponse;
import com.daldenix.postfeed.PostFeedComment;
import com.daldenix.postfeed.PostFeedResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The event feed: fetches, posts, likes and comments, each answer merged into the saved event's feeds
 * before the listener hears of it.
 */
public class DALDENIXFeedManager {

    /**
     * The tag picks the listener method in answered; the four feed-loading calls share SYNC_FEED,
     * so all of them end in feedSyncSucess.
     */
    private static final int SYNC_FEED = 60;
    private static final int POST_FEED = 61;
    private static final int FAVOURITE_POST = 62;
    private static final int GET_COMMENTS = 63;
    private static final int ADD_COMMENT = 64;
    /**
     * answered has no branch for this tag, so silent answers only update the saved event.
     */
    private static final int GET_COMMENTS_SILENT = 65;
    private static final int LIKE_FEED = 66;
    private static DALDENIXFeedManager daldenixFeedManager;

    private final Gson gson = new Gson();
    /**
     * One listener for the whole instance, read when each answer or error arrives, so setting a
     * new one also redirects answers to requests still in flight.
     */
    private PostFeedListener feedPostListener;

    public static synchronized DALDENIXFeedManager getDALDENIXManager() {
        if (daldenixFeedManager == null) {
            daldenixFeedManager = new DALDENIXFeedManager();
        }
        return daldenixFeedManager;
    }

    public void setFeedPostListener(PostFeedListener feedPostListener) {
        this.feedPostListener = feedPostListener;
    }

    public void syncFeed(String eventId, String sortOrder, String type, String typeId) {
        request(eventsUrl(eventId) + "/feeds/sync?sortOrder=" + DALDENIXDataManager.encode(sortOrder)
                + "&type=" + DALDENIXDataManager.encode(type) + "&typeId=" + DALDENIXDataManager.encode(typeId),
                null, SYNC_FEED, eventId, null);
    }

    /**
     * Pages on from lastSortOrder; its answers arrive through feedSyncSucess, the same as a sync,
     * since both use SYNC_FEED.
     */
    public void loadMoreFeed(String eventId, String lastSortOrder, String count, String type, String typeId) {
        request(eventsUrl(eventId) + "/feeds?lastSortOrder=" + DALDENIXDataManager.encode(lastSortOrder)
                + "&count=" + DALDENIXDataManager.encode(count) + "&type=" + DALDENIXDataManager.encode(type)
                + "&typeId=" + DALDENIXDataManager.encode(typeId), null, SYNC_FEED, eventId, null);
    }

    /**
     * Filters by topic instead of by type and typeId.
     */
    public void syncFilteredFeed(String eventId, String sortOrder, String topic) {
        request(eventsUrl(eventId) + "/feeds/sync?sortOrder=" + DALDENIXDataManager.encode(sortOrder)
                + "&topic=" + DALDENIXDataManager.encode(topic), null, SYNC_FEED, eventId, null);
    }

    public void filteredLoadMoreFeed(String eventId, String lastSortOrder, String count, String topic) {
        request(eventsUrl(eventId) + "/feeds?lastSortOrder=" + DALDENIXDataManager.encode(lastSortOrder)
                + "&count=" + DALDENIXDataManager.encode(count) + "&topic=" + DALDENIXDataManager.encode(topic),
                null, SYNC_FEED, eventId, null);
    }

    /**
     * The body is the item's Gson JSON, and the event id for both the URL and the merge comes from
     * the item itself.
     */
    public void postFeed(PostEventFeedItem_v2 postEventFeedItem) {
        request(eventsUrl(postEventFeedItem.getEventId()) + "/feeds", gson.toJson(postEventFeedItem), POST_FEED,
                postEventFeedItem.getEventId(), null);
    }

    /**
     * appId and organizerId go into the query string while the model is sent as the JSON body.
     */
    public void favouriteThePost(FavouritePostModel favouritePostModel, String appId, String organizerId, String eventId, String feedId) {
        request(eventsUrl(eventId) + "/feeds/" + DALDENIXDataManager.encode(feedId) + "/favourite?appId="
                + DALDENIXDataManager.encode(appId) + "&organizerId=" + DALDENIXDataManager.encode(organizerId),
                gson.toJson(favouritePostModel), FAVOURITE_POST, eventId, null);
    }

    /**
     * Fetches the post with its latest comments; with silent set, only the saved event is updated.
     */
    public void getComments(String eventId, String feedId, String limit, boolean silent) {
        // silent changes only the tag; the request sent is identical either way.
        request(eventsUrl(eventId) + "/feeds/" + DALDENIXDataManager.encode(feedId) + "/comments?limit="
                + DALDENIXDataManager.encode(limit), null, silent ? GET_COMMENTS_SILENT : GET_COMMENTS, eventId, null);
    }

    public void addComment(String eventId, String feedId, PostFeedComment postFeedComment) {
        request(eventsUrl(eventId) + "/feeds/" + DALDENIXDataManager.encode(feedId) + "/comments",
                gson.toJson(postFeedComment), ADD_COMMENT, eventId, null);
    }

    /**
     * The URL is not under an event, and the event id passed on is null, so the merge falls back
     * to the in-memory event; success goes only to the given FeedListener.
     */
    public void feedItemLike(String feedId, FeedLikeJsonObj feedLikeJsonObj, FeedListener feedListener) {
        request(DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "feeds/" + DALDENIXDataManager.encode(feedId) + "/like",
                gson.toJson(feedLikeJsonObj), LIKE_FEED, null, feedListener);
    }

    /**
     * Shared prefix <base>events/<encoded id>; a null eventId encodes as an empty segment.
     */
    private String eventsUrl(String eventId) {
        return DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "events/" + DALDENIXDataManager.encode(eventId);
    }

    /**
     * eventId and feedListener are captured by the anonymous listener, so each answer is merged
     * into its own event and reaches its own caller even when several requests overlap.
     */
    private void request(String url, String body, final int tag, final String eventId, final FeedListener feedListener) {
        AndroidHTTP androidHttp = new AndroidHTTP(url, body == null ? HttpRequestType.HTTPGet : HttpRequestType.HTTPPost,
                new AndroidHttpListener() {
                    @Override
                    public void dataRecieved(byte[] data) throws Exception {

                    }

                    @Override
                    public void dataRecieved(byte[] data, int requesTag) throws Exception {
                        answered(new String(data, "UTF-8"), requesTag, eventId, feedListener);
                    }

                    @Override
                    public void exception(Exception exp, int requesTag) throws Exception {
                        // A per-call FeedListener takes the error alone; the shared listener hears
                        // only of errors from calls made without one.
                        if (feedListener != null) {
                            feedListener.feedError();
                        } else if (feedPostListener != null) {
                            feedPostListener.feedPostError(exp.getMessage());
                        }
                    }
                }, tag);
        if (body != null) {
            androidHttp.setContentTypeJson(true, body);
        }
        androidHttp.start();
    }

    private void answered(String dt, int tag, String eventId, FeedListener feedListener) {
        // The answer has to be a JSON object; anything else throws out of dataRecieved before any
        // merge or listener call.
        JsonObject response = JsonParser.parseString(dt).getAsJsonObject();
        JsonElement data = response.get("data");
        // An array in data is merged as the feed list as it is, while a single object is wrapped
        // into a one-item list; data {id:9,...} becomes changes {eventFeeds:{feeds:[{id:9,...}]}},
        // so post 9 replaces the saved feed with id 9 or is appended.
        if (data != null && !data.isJsonNull()) {
            JsonArray feeds = new JsonArray();
            if (data.isJsonArray()) {
                feeds.addAll(data.getAsJsonArray());
            } else {
                feeds.add(data);
            }
            JsonObject eventFeeds = new JsonObject();
            eventFeeds.add("feeds", feeds);
            JsonObject changes = new JsonObject();
            changes.add("eventFeeds", eventFeeds);
            // The merge runs for every tag before any listener is called, so listeners already see
            // the updated saved event.
            DALDENIXDataManager.getDALDENIXManager().mergeAndSaveEventData(eventId, changes);
        }
        // Like answers end here, so the PostFeedListener is not told even when no FeedListener was
        // passed.
        if (tag == LIKE_FEED) {
            if (feedListener != null) {
                feedListener.likeUnLikeSucess(true);
            }
            return;
        }
        // Read once into a local, so every later check uses the same listener even if the field is
        // replaced meanwhile.
        PostFeedListener listener = feedPostListener;
        if (listener == null) {
            return;
        }
        // Each branch parses the full response, not just its data member, into the type its
        // callback expects.
        if (tag == SYNC_FEED) {
            listener.feedSyncSucess(gson.fromJson(response, SyncFeedResponse.class));
        } else if (tag == POST_FEED) {
            listener.feedPostedSucess(gson.fromJson(response, PostFeedResponse.class));
        } else if (tag == FAVOURITE_POST) {
            listener.likePostSucess(gson.fromJson(response, LikeFeedResponse.class));
        } else if (tag == GET_COMMENTS) {
            listener.commentsRecieved(gson.fromJson(response, PostFeedResponse.class));
        } else if (tag == ADD_COMMENT) {
            listener.commentPostedSucess(gson.fromJson(response, PostFeedResponse.class));
        }
    }
}
