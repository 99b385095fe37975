/*
 * Robolectric tests that start FilteredFeedListActivity against a stub backend and check its feed
 * list, live-session pager, posting and like buttons. Each test gets a fresh server and the event
 * from FeedScreens.openEvent in setUp. tearDown stops the server, clears the static isMyPost flag
 * and calls TestSupport.reset, so state held on the activity class and on shared singletons does
 * not carry into the next test. Posting and liking finish asynchronously, so tests poll with
 * TestSupport.waitUntil instead of asserting right after a click.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.user.profile.data.v2.UserProfileData;
import com.daldenix.user.profile.data.v2.UserProfileDataManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FilteredFeedListActivityTest {

    private BackendServer server;
    /**
     * Kept so a test can edit the event's sessions before the screen is built.
     */
    private EventData event;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        event = FeedScreens.openEvent();
    }

    /**
     * setup() runs the full create/start/resume lifecycle. A null topic leaves the "topic" extra
     * out entirely, which is the unfiltered case the no-topic test uses.
     */
    private static FilteredFeedListActivity open(String topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilteredFeedListActivity.class);
        if (topic != null) {
            intent.putExtra("topic", topic);
        }
        return Robolectric.buildActivity(FilteredFeedListActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // isMyPost is static on the activity, so it would survive into the next test unless
        // cleared here.
        FilteredFeedListActivity.isMyPost = false;
        TestSupport.reset();
    }

    /**
     * Reads only the rows the RecyclerView has laid out (getChildCount), not the whole adapter, so
     * the result is the visible messages in screen order. Every row must contain R.id.message.
     */
    private static List<String> messages(RecyclerView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.message)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsOnlyTheTopicsPostsAndPostsToIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilteredFeedListActivity.class).putExtra("topic", "Robotics");
        final FilteredFeedListActivity screen = Robolectric.buildActivity(FilteredFeedListActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.feed_list);
        assertEquals("Robotics", ((TextView) screen.findViewById(R.id.app_bar_title)).getText().toString());
        // The topic's feed holds one post at start. The expected string is List.toString of the
        // visible messages.
        assertEquals("[Anyone else working on robot grasping? Let's meet at lunch.]", messages(list).toString());

        ((EditText) screen.findViewById(R.id.edit_txt_message)).setText("Grippers at lunch?");
        screen.findViewById(R.id.post_message).performClick();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the row added at once has no id; the list rebuilt from the server's copy has
                return screen.feedListAdapter.getFeedlist().get(0).getEventFeedItem().getId() != null;
            }
        }));
        // Once the server's copy is shown, the new post is at index 0 and the older post follows
        // it.
        assertEquals("[Grippers at lunch?, Anyone else working on robot grasping? Let's meet at lunch.]", messages(list).toString());

        // Child 1 is the older post, because the new one was inserted at index 0. A successful
        // like shows that row's unlike icon.
        list.getChildAt(1).findViewById(R.id.like_icon).performClick();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildAt(1).findViewById(R.id.unlike_icon).getVisibility() == View.VISIBLE;
            }
        }));
    }

    @Test
    public void aPopularSessionWithoutTracksShowsAmongThePopularSessions() throws Exception {
        // Clearing the panel's tracks tests a popular session that belongs to no track. The pager
        // is still expected to reach two pages, which includes it.
        for (EventDataActivities activity : event.getActivities()) {
            if (activity.getId().equals("act-vision-panel")) {
                activity.getTracks().clear();
            }
        }
        final FilteredFeedListActivity screen = open("Robotics");
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewPager) screen.findViewById(R.id.live_session_section_pager)).getAdapter().getCount() == 2;
            }
        }));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.live_session_section).getVisibility());
    }

    @Test
    public void withoutATopicATextPostShowsAtOnce() throws Exception {
        server.stop(); // no answer attaches a list first
        FilteredFeedListActivity screen = open(null);
        ((EditText) screen.findViewById(R.id.edit_txt_message)).setText("Grippers at lunch?");
        screen.findViewById(R.id.post_message).performClick();
        // With no loaded list, posting must itself attach feedListAdapter to the RecyclerView and
        // put the new text at index 0 without a server reply.
        assertEquals(screen.feedListAdapter, ((RecyclerView) screen.findViewById(R.id.feed_list)).getAdapter());
        assertEquals("Grippers at lunch?", screen.feedListAdapter.getFeedlist().get(0).getEventFeedItem().getText());
    }

    @Test
    public void aLikeIsKeptInAProfileThatHoldsOnlyAnotherEvent() throws Exception {
        // Gives the user profile liked posts only for a different event id, so it has no entry for
        // this event. The test checks that a like still goes through and flips the icon.
        UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(
                new Gson().fromJson("{eventData:[{id:'another-event',likedPosts:['feed-elsewhere']}]}", UserProfileData.class));
        final RecyclerView list = (RecyclerView) open("Robotics").findViewById(R.id.feed_list);
        list.getChildAt(0).findViewById(R.id.like_icon).performClick();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildAt(0).findViewById(R.id.unlike_icon).getVisibility() == View.VISIBLE;
            }
        }));
    }
}
