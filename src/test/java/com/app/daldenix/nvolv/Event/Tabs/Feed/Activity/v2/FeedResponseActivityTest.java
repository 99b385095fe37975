/*
 * Robolectric tests of the comments screen opened from a post's row in the feed, checked both on
 * screen and in what the stub backend stored. setUp starts the backend, opens the seed event with
 * a signed-in profile and starts the feed list. Each test then goes through open(), which taps a
 * row, builds the screen from the intent the feed started, waits for HTTP threads to end and
 * drains the main looper. serverPost reads the backend's copy of a post, so sends can be checked
 * where they landed.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.find;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.list;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.row;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.text;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedResponseActivityTest {

    /**
     * The stub backend, started fresh per test; serverPost reads the posts it holds and one test
     * stops it mid-test.
     */
    private BackendServer server;
    /**
     * Kept so open() can read the feed's list and the intent it starts, and so tearDown can pause
     * it.
     */
    private ActivityController<FeedListActivity> feed;

    @Before
    public void setUp() throws Exception {
        // The backend is started first and the event written before startFeed, since the feed's
        // setup reads the event openEvent left behind.
        server = TestSupport.startServer();
        FeedScreens.openEvent();
        feed = FeedScreens.startFeed();
    }

    @After
    public void tearDown() throws Exception {
        // The feed is paused before the backend stops, and TestSupport.reset runs last.
        feed.pause();
        server.stop();
        TestSupport.reset();
    }

    /**
     * The comments screen as a tap on the post's row opens it, once the comments it asks for on
     * opening (and any request still running) are answered and shown, so that a late answer does
     * not replace what a test does next.
     */
    private FeedResponseActivity open(String postText) throws Exception {
        RecyclerView posts = list(feed.get());
        // row() binds a fresh holder off screen, so the click goes through the adapter's own click
        // handling for that position.
        row(posts, find(posts, postText)).findViewById(R.id.feed_item).performClick();
        // The feed starts the comments screen by intent; that intent, post id included, is
        // replayed into a real activity built to the resumed state.
        Intent intent = shadowOf(feed.get()).getNextStartedActivity();
        FeedResponseActivity screen = Robolectric.buildActivity(FeedResponseActivity.class, intent).setup().get();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done only once no AndroidHTTP thread is alive, that is, every request the screen
                // fired has finished.
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread instanceof AndroidHTTP && thread.isAlive()) {
                        return false;
                    }
                }
                return true;
            }
        }));
        // Runs the callbacks those finished requests posted, so their answers are drawn before the
        // test acts.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private JsonObject serverPost(String id) {
        // Searches the backend's event by post id; a miss returns null, and the callers' get()
        // then fails the test with a NullPointerException.
        for (JsonElement post : server.getEvent(TestSupport.EVENT_ID).getAsJsonObject("eventFeeds").getAsJsonArray("feeds")) {
            if (post.getAsJsonObject().get("id").getAsString().equals(id)) {
                return post.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Polls the like count's exact text, so "2" does not match "12"; the caller asserts the
     * boolean.
     */
    private static boolean likeCountBecomes(final FeedResponseActivity screen, final String count) throws Exception {
        return TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) screen.findViewById(R.id.likeCount_tv)).getText().toString().equals(count);
            }
        });
    }

    private static void comment(FeedResponseActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.edit_txt_message)).setText(text);
        // The button with id camera_btn is the one that sends the typed text on this screen.
        screen.findViewById(R.id.camera_btn).performClick();
    }

    @Test
    public void aPostsCommentsShowAndANewCommentAndALikeAreSent() throws Exception {
        // The question post starts with one comment and one like.
        final FeedResponseActivity screen = open("robot grasping");
        final RecyclerView comments = (RecyclerView) screen.findViewById(R.id.comment_list);
        assertEquals("Comments", ((TextView) screen.findViewById(R.id.app_bar_title)).getText().toString());
        assertTrue(text(screen.findViewById(R.id.feed_item)).contains("Ben Sample|"));
        waitForRow(comments, "Yes! Find me at the Botworks booth.");

        comment(screen, "I will bring the gripper demo");
        // Checked straight after sending with no wait: the new comment is already shown, at the
        // top.
        assertEquals(0, find(comments, "I will bring the gripper demo"));
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(screen.findViewById(R.id.feed_item)).contains("2 Responses|");
            }
        }));
        // The backend holds the comment's text in the post's stored comments.
        assertTrue(serverPost("feed-question").get("comments").toString().contains("\"text\":\"I will bring the gripper demo\""));
        // Two rows after the answer, the old comment plus the new one, so the answer does not add
        // a second copy.
        assertEquals(2, comments.getAdapter().getItemCount());

        screen.findViewById(R.id.like_icon).performClick();
        assertTrue(likeCountBecomes(screen, "2"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unlike_icon).getVisibility());
        assertEquals(2, serverPost("feed-question").get("likes").getAsInt());

        // Opened from the same feed; its like count goes from 2 to 3.
        final FeedResponseActivity photo = open("The hackathon room at dawn");
        photo.findViewById(R.id.like_icon).performClick();
        assertTrue(likeCountBecomes(photo, "3"));
        RecyclerView posts = list(feed.get());
        // Rows rebuilt from the feed's adapter show both likes, so likes made on the comments
        // screens reach the feed list.
        assertEquals(View.VISIBLE, row(posts, find(posts, "robot grasping")).findViewById(R.id.unlike_icon).getVisibility());
        assertEquals(View.VISIBLE, row(posts, find(posts, "The hackathon room at dawn")).findViewById(R.id.unlike_icon).getVisibility());
    }

    @Test
    public void aLikeIsKeptWhenTheProfileHoldsOnlyAnotherEvent() throws Exception {
        // A stored profile whose liked posts belong to a different event must not block a like on
        // this event.
        PreferenceUtils.writeAnyDataToFile(RuntimeEnvironment.getApplication().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId(),
                "/userProfileData.iqs", "{\"eventData\":[{\"id\":\"another-event\",\"likedPosts\":[\"p1\"]}]}", false);
        final FeedResponseActivity screen = open("robot grasping");
        screen.findViewById(R.id.like_icon).performClick();
        assertTrue(likeCountBecomes(screen, "2"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unlike_icon).getVisibility());
    }

    @Test
    public void aMissingPostProfileOrEventCrashesNothing() throws Exception {
        // a post the local store does not hold
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedResponseActivity.class).putExtra("feedId", "no-such-post");
        FeedResponseActivity missing = Robolectric.buildActivity(FeedResponseActivity.class, intent).setup().get();
        comment(missing, "Hello?");
        // Sending on a post the store lacks keeps the typed text in the box.
        assertEquals("Hello?", ((EditText) missing.findViewById(R.id.edit_txt_message)).getText().toString());

        // nobody signed in
        PreferenceUtils.writeAnyDataToFile(RuntimeEnvironment.getApplication().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId(),
                "/myProfile.iqs", "", false);
        // Clears the networking manager's static field by reflection, so the screen is built with
        // that field null.
        Field networking = DALDENIXNetworkingManager.class.getDeclaredField("daldenixNetworkingManager");
        networking.setAccessible(true);
        networking.set(null, null);
        // and no event data loaded
        DALDENIXDataManager.getDALDENIXManager().setEventData(null);
        // Building the screen with no profile, no networking manager and no event data must not
        // throw, and must not load event data either.
        Robolectric.buildActivity(FeedResponseActivity.class, intent).setup();
        assertNull(DALDENIXDataManager.getDALDENIXManager().getEventData());

        // Event data is loaded again for the seed event, so the last open works; that open and
        // like have no asserts and pass if nothing throws.
        DALDENIXDataManager.getDALDENIXManager().getEventData(TestSupport.EVENT_ID);
        open("robot grasping").findViewById(R.id.like_icon).performClick();
    }

    @Test
    public void aBlankCommentIsNotSentAndAPostsFirstCommentShowsOnceAnswered() throws Exception {
        final FeedResponseActivity screen = open("The hackathon room at dawn");
        comment(screen, "");
        // Gives a wrongly sent blank comment time to reach the backend before the count is
        // checked.
        Thread.sleep(300);
        assertEquals(0, serverPost("feed-photo").getAsJsonArray("comments").size());

        comment(screen, "Great shot");
        RecyclerView comments = (RecyclerView) screen.findViewById(R.id.comment_list);
        // The photo post has no comments, so this is its first and only one.
        waitForRow(comments, "Great shot");
        assertEquals(1, serverPost("feed-photo").getAsJsonArray("comments").size());
    }

    @Test
    public void aCommentSentWhileTheServerIsDownStaysShown() throws Exception {
        FeedResponseActivity screen = open("robot grasping");
        RecyclerView comments = (RecyclerView) screen.findViewById(R.id.comment_list);
        waitForRow(comments, "Yes! Find me at the Botworks booth.");
        server.stop();
        comment(screen, "Anyone there?");
        // Gives the failing request time to end, then runs its posted callbacks before checking.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The unsent comment stays on top, and the earlier comment moves to the second row.
        assertEquals(0, find(comments, "Anyone there?"));
        assertEquals(1, find(comments, "Yes! Find me at the Botworks booth."));
    }
}
