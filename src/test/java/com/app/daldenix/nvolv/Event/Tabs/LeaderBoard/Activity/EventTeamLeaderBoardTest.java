/*
 * Robolectric tests for the EventTeamLeaderBoard screen. They cover its Attendees and Teams pages
 * loaded from a stub backend, the refresh button with its progress view, a real-time update pushed
 * through the fan-out WebView bridge, and the bottom bar's alerts badge. setUp opens the seed
 * event, builds navigation from it and points AppController's tab position at the LEADERBOARD tab
 * before any screen is built. badge, alertsFourth and badgeFollowsTheBus are public and static and
 * take the activity as a parameter, so they work for any screen with this bottom bar. Page
 * contents arrive asynchronously, so waitForRow polls instead of reading once.
 */
package com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Activities.SuperBase.SuperBaseActivity;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.app.daldenix.nvolv.TestSupport;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EventTeamLeaderBoardTest {

    private BackendServer server;
    private EventData eventData;
    /**
     * Assigned by each test after its own preparation. page() reads from it.
     */
    private EventTeamLeaderBoard screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        eventData = TestSupport.openSeedEvent();
        TextUtils.genericNavigation(eventData);
        AppController.setTabPosition(TextUtils.getIndexByTabname("LEADERBOARD", eventData.getEventConfiguration().getTabs()));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** The page's rows as shown: name, detail, points. */
    private List<String> page(int position) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.tl_viewpager);
        // Goes through the pager's FragmentPagerAdapter to the fragment at position and its
        // lb_list_view. That fragment must already have a view.
        ListView list = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.lb_list_view);
        List<String> rows = new ArrayList<String>();
        // A list with no adapter yet counts as zero rows, so a page that is still loading or
        // failed to load reads as empty. Each row is inflated afresh through getView with a null
        // convertView.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Joins name, detail and points with single spaces and folds the double space an empty
            // detail leaves. That way person rows read as name plus points, and team rows as name,
            // member detail and points.
            rows.add((((TextView) row.findViewById(R.id.lb_name)).getText() + " " + ((TextView) row.findViewById(R.id.lb_detail)).getText()
                    + " " + ((TextView) row.findViewById(R.id.lb_points)).getText()).replace("  ", " "));
        }
        return rows;
    }

    private void waitForRow(final int position, final String first) throws Exception {
        assertTrue(first, TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the first row only once the page has rows.
                return !page(position).isEmpty() && page(position).get(0).equals(first);
            }
        }));
    }

    /** The badge text on the bottom bar's item. */
    public static String badge(Activity screen, int position) {
        // AHBottomNavigation keeps its item views in a child group. The child whose count equals
        // getItemsCount is taken as that group, and the notification text inside the item at
        // position is read.
        AHBottomNavigation bar = (AHBottomNavigation) screen.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ViewGroup && ((ViewGroup) bar.getChildAt(i)).getChildCount() == bar.getItemsCount()) {
                return ((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(position)
                        .findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification)).getText().toString();
            }
        }
        // Reached when no child group matches the item count, for example before the bar has built
        // its item views.
        throw new AssertionError("no item views");
    }

    /** Puts ALERTS fourth in the bar, where the screens' bus observers badge it. */
    public static void alertsFourth(EventData eventData) {
        // Removes ALERTS from wherever it is, inserts it at index 3 and rebuilds navigation, so
        // the badge is read at position 3.
        ArrayList<EventevntConfigTabs> tabs = eventData.getEventConfiguration().getTabs();
        tabs.add(3, tabs.remove(TextUtils.getIndexByTabname("ALERTS", tabs)));
        TextUtils.genericNavigation(eventData);
    }

    /** Posts the bus's count event until the badge shows the text (a resume subscribes on another thread). */
    public static boolean badgeFollowsTheBus(final Activity screen, final int position, final String text) throws Exception {
        // Posts NotificationCountEvent again on every poll, because a subscription made on resume
        // may not be in place when an earlier post goes out. Returns waitUntil's result.
        return TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                MainBus.getInstance().post(new NotificationCountEvent(true));
                return badge(screen, position).equals(text);
            }
        });
    }

    @Test
    public void aNewAlertIsCountedOnTheBadgeAfterTheScreenWasPausedAndResumed() throws Exception {
        alertsFourth(eventData);
        // The pause/resume before reading makes the badge depend on the screen subscribing again.
        // The seed event's alerts give "2".
        screen = Robolectric.buildActivity(EventTeamLeaderBoard.class).setup().pause().resume().get();
        assertEquals("2", badge(screen, 3));

        // One more alert raises the expected count from 2 to 3.
        eventData.getAlerts().add(new EventDataAlerts());
        assertTrue(badgeFollowsTheBus(screen, 3, "3"));
    }

    @Test
    public void attendeesAndTeamsPagesAreFilledFromTheServerOnRefresh() throws Exception {
        screen = Robolectric.buildActivity(EventTeamLeaderBoard.class).setup().get();
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tl_tabs);

        assertEquals("Attendees", tabs.getTabAt(0).getText().toString());
        assertEquals("Teams", tabs.getTabAt(1).getText().toString());
        // The attendees page must be filled from the server before the Teams tab is selected and
        // refreshed.
        waitForRow(0, "Ada Example 40 pts");
        assertEquals("[Ada Example 40 pts, Dana Trial 30 pts, Ben Sample 25 pts, Eli Mock 15 pts, Chen Demo 10 pts]", page(0).toString());
        tabs.getTabAt(1).select();
        screen.findViewById(R.id.refresh_btn).performClick();
        // The progress view is visible while the refresh is in flight. It is expected to be GONE
        // again, with refresh enabled, once the team rows arrive.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tl_circular_progress_view).getVisibility());
        waitForRow(1, "Neurons 2 Members 65 pts");
        assertEquals("[Neurons 2 Members 65 pts, Tensors 2 Members 40 pts, Gradients 1 Member 15 pts]", page(1).toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tl_circular_progress_view).getVisibility());
        assertTrue(screen.findViewById(R.id.refresh_btn).isEnabled());
    }

    @Test
    public void aRealTimeUpdateRedrawsThePage() throws Exception {
        screen = Robolectric.buildActivity(EventTeamLeaderBoard.class).setup().get();
        waitForRow(0, "Ada Example 40 pts");

        // Adds points through the stub server directly, outside the app, so only the push below
        // can make the screen pick up the change.
        HttpURLConnection post = (HttpURLConnection) new URL("http://api.backend.example/v2/mobile/organizers/aiworld-org/events/"
                + TestSupport.EVENT_ID + "/leaderboard/actions").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write("{\"attendeeId\":\"att-chen\",\"action\":\"POST_IN_ACTIVITY_FEED\",\"points\":50}".getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
        // Reads the private fanOutWebView field by reflection to reach the JavaScript interface
        // registered under FAN_OUT_BRIDGE. It then calls feedReceived with a LEADERBOARD message.
        Field channel = SuperBaseActivity.class.getDeclaredField("fanOutWebView");
        channel.setAccessible(true);
        ((SuperBaseActivity.FanOutBridge) shadowOf((WebView) channel.get(screen)).getJavascriptInterface(SuperBaseActivity.FAN_OUT_BRIDGE))
                .feedReceived("{\"type\":\"LEADERBOARD\"}");
        // The attendee last in the first load had 10 points. 10 + 50 = 60 moves them above the
        // 40-point leader.
        waitForRow(0, "Chen Demo 60 pts");
    }

    @Test
    public void withTheServerDownThePagesStayEmptyAndRefreshCanBeRetried() throws Exception {
        // Stopped before the screen opens, so both the first load and the refresh fail.
        server.stop();
        screen = Robolectric.buildActivity(EventTeamLeaderBoard.class).setup().get();
        final View refresh = screen.findViewById(R.id.refresh_btn);

        refresh.performClick();
        // Refresh disables itself while a request is in flight and is enabled again after the
        // failure, so it can be retried.
        assertFalse(refresh.isEnabled());
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return refresh.isEnabled();
            }
        }));
        assertEquals(View.GONE, screen.findViewById(R.id.tl_circular_progress_view).getVisibility());
        assertTrue(page(0).isEmpty());
        // On failure the attendees page shows its lb_empty text view instead of rows.
        View empty = ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.tl_viewpager)).getAdapter()).getItem(0).getView().findViewById(R.id.lb_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("There are no attendees to show", ((TextView) empty).getText().toString());
    }
}
