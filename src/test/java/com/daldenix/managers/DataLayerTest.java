/*
 * Robolectric tests of the data managers against the stub backend: saving and reloading an event,
 * searching events, syncing server changes into a saved event, and posting, liking and commenting
 * on a feed post. Each test starts a fresh server and resets TestSupport afterwards. Listeners
 * write whatever they receive into answer, and await both waits for that value and clears it, so
 * consecutive calls in one test each wait for their own reply. TestSupport.restart runs before the
 * final reads, so the data checked comes back from storage.
 */
package com.daldenix.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.eventsearch.SearchEvent;
import com.daldenix.listeners.AppDataListener;
import com.daldenix.listeners.PostFeedListener;
import com.daldenix.listeners.SyncListener;
import com.daldenix.model.appdata.AppConfigEvent;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.model.sync.SyncFeedResponse;
import com.daldenix.model.sync.SyncMain;
import com.daldenix.postfeed.FavouritePostModel;
import com.daldenix.postfeed.LikeFeedResponse;
import com.daldenix.postfeed.PostFeedComment;
import com.daldenix.postfeed.PostFeedResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private static final String EVENT = TestSupport.EVENT_ID;
    private BackendServer server;
    /**
     * Last value delivered by any listener; await swaps it back to null.
     */
    private final AtomicReference<Object> answer = new AtomicReference<Object>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    private Object await() throws Exception {
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return answer.get() != null;
            }
        }));
        // getAndSet clears the slot, so the next await in the same test cannot return this reply
        // again.
        return answer.getAndSet(null);
    }

    @Test
    public void savedEventIsFoundDownloadedAndReadBackWhole() throws Exception {
        // Nothing is saved before openSeedEvent, so the event must not count as downloaded yet.
        assertFalse(DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(EVENT));
        EventData saved = TestSupport.openSeedEvent();
        DALDENIXDataManager data = TestSupport.restart();

        assertTrue(data.isEventDownloaded(EVENT));
        assertFalse(data.isEventDownloaded("aiworld-summit-2027"));
        EventData back = data.getEventData(EVENT);
        // Compares the full JSON forms, so every field read back must match what was saved, not
        // just the counts below.
        assertEquals(new Gson().toJson(saved), new Gson().toJson(back));
        assertEquals(8, back.getActivities().size());
        assertEquals(8, back.getEventFeeds().getFeeds().size());
    }

    @Test
    public void searchReturnsTheMatchingEventsOnly() throws Exception {
        DALDENIXDataManager data = DALDENIXDataManager.getDALDENIXManager();
        data.setAppDataListener(new AppDataListener() {
            public void appDataArrived(AppData appData) {
            }

            public void eventDataDownloaded(EventData eventData) {
            }

            public void searchedEvents(SearchEvent searchEvent) {
                answer.set(searchEvent);
            }

            public void searchedEventsError(Exception e) {
                // Errors go into answer too; the SearchEvent cast below then fails instead of the
                // wait timing out.
                answer.set(e);
            }
        });
        data.searchEvents("Lisbon", "", "aiworld-app", "aiworld-org");
        List<String> ids = new ArrayList<String>();
        for (AppConfigEvent event : ((SearchEvent) await()).getContent()) {
            ids.add(event.getId());
        }
        // Only the two events matching Lisbon are expected, in this order; comparing the whole
        // string also checks the count.
        assertEquals("[aiworld-2026, aiworld-meetup-2026]", ids.toString());
        data.searchEvents("quantum", "", "aiworld-app", "aiworld-org");
        assertTrue(((SearchEvent) await()).getContent().isEmpty());
    }

    @Test
    public void syncMergesWhatIsNewIntoTheSavedEvent() throws Exception {
        TestSupport.openSeedEvent();
        // getEvent returns the server's live object, so the edits below are served on the next
        // sync without restarting the server.
        JsonObject onServer = server.getEvent(EVENT);
        JsonObject alert = new JsonObject();
        alert.addProperty("id", "alert-new");
        alert.addProperty("title", "Room change");
        // A syncStamp of now is newer than the sync time the app sends, so the new alert and the
        // edited activity become part of the sync answer.
        alert.addProperty("syncStamp", System.currentTimeMillis());
        onServer.getAsJsonArray("alerts").add(alert);
        JsonObject first = onServer.getAsJsonArray("activities").get(0).getAsJsonObject();
        first.addProperty("name", "Registration moved");
        first.addProperty("syncStamp", System.currentTimeMillis());

        DALDENIXSyncManager sync = DALDENIXSyncManager.getDALDENIXSyncManager();
        sync.setSyncListener(new SyncListener() {
            public void syncCompleted(SyncMain syncMain) {
                answer.set(syncMain);
            }

            public void syncError(String error) {
                answer.set(error);
            }
        });
        sync.startSync("TEST", "");
        // The test expects 2001 from the sync that carries the new items, and 2000 from the sync
        // right after it, which has nothing newer.
        assertEquals("2001", ((SyncMain) await()).getMessageCode());
        sync.startSync("TEST", "");
        assertEquals("2000", ((SyncMain) await()).getMessageCode());

        EventData back = TestSupport.restart().getEventData(EVENT);
        List<EventDataAlerts> alerts = back.getAlerts();
        // Three seeded alerts plus the new one, appended last. The activity count stays 8, so the
        // changed activity replaces its old copy rather than being added.
        assertEquals(4, alerts.size());
        assertEquals("Room change", alerts.get(3).getTitle());
        assertEquals(8, back.getActivities().size());
        assertEquals("Registration moved", back.getActivities().get(0).getName());
        assertEquals(8, back.getEventFeeds().getFeeds().size());
    }

    @Test
    public void postLikeAndCommentReachTheServerAndComeBack() throws Exception {
        TestSupport.openSeedEvent();
        DALDENIXFeedManager feed = DALDENIXFeedManager.getDALDENIXManager();
        feed.setFeedPostListener(new PostFeedListener() {
            public void commentsRecieved(PostFeedResponse response) {
                answer.set(response.getData());
            }

            public void commentPostedSucess(PostFeedResponse response) {
                answer.set(response.getData());
            }

            public void likePostSucess(LikeFeedResponse response) {
                answer.set(response.getData());
            }

            public void feedPostedSucess(PostFeedResponse response) {
                answer.set(response.getData());
            }

            public void feedSyncSucess(SyncFeedResponse response) {
                answer.set(response);
            }

            public void feedPostError(String message) {
                answer.set(message);
            }
        });
        // Posts the text as attendee att-tess. The reply's data is the stored post with its server
        // id, which the like and comment calls below use.
        feed.postFeed(new PostEventFeedItem_v2("Hello robots", "EVENT", "", "Tess", "tess@aiworld.example", EVENT, "att-tess", false, ""));
        EventFeedItem posted = (EventFeedItem) await();
        assertEquals("Hello robots", posted.getText());

        FavouritePostModel favourite = new FavouritePostModel();
        favourite.setAttendeeId("att-tess");
        // setLike(1) marks a like; the reply must show the post as liked with one like.
        favourite.setLike(1);
        feed.favouriteThePost(favourite, "aiworld-app", "aiworld-org", EVENT, posted.getId());
        EventFeedItem liked = (EventFeedItem) await();
        assertTrue(liked.isLiked());
        assertEquals(1, liked.getLikes());

        PostFeedComment comment = new PostFeedComment();
        comment.setText("Me too");
        comment.setAttendeeId("att-tess");
        feed.addComment(EVENT, posted.getId(), comment);
        EventFeedItem commented = (EventFeedItem) await();
        // The like count is still 1 after commenting, so the comment reply carries the post's
        // current likes as well as its comments.
        assertEquals(1, commented.getLikes());
        assertEquals("Me too", commented.getComments().get(0).getText());

        EventData back = TestSupport.restart().getEventData(EVENT);
        // The new post sits at index 8, after the 8 seeded feed posts; its likes and comment count
        // survive the restart.
        EventFeedItem kept = back.getEventFeeds().getFeeds().get(8);
        assertEquals(posted.getId(), kept.getId());
        assertEquals(1, kept.getLikes());
        assertEquals(1, kept.getCommentsCount());
    }
}
