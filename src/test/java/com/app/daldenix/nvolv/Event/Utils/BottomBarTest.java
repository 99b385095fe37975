/*
 * Tests the AHBottomNavigation bar that FeedListActivity builds from the event's configured tabs
 * after TextUtils.genericNavigation, with AppController's tab position 1 as the current item. Each
 * test starts its own server and opens the seed event, and tearDown stops that server and clears
 * the singletons. The tests check the item titles, the accent colour and the extra More item,
 * which taps start a screen and finish the feed, and which taps leave the feed open with nothing
 * started.
 */
package com.app.daldenix.nvolv.Event.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivity;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedListActivity;
import com.app.daldenix.nvolv.Event.Tabs.More.Activity.MoreActivity;
import com.app.daldenix.nvolv.Event.Tabs.Weblink.Activity.WeblinkActivtiy;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daldenix.model.eventdata.EventColors;
import com.daldenix.model.eventdata.EventConfigScreenDonation;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventevntConfigTabs;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    /**
     * The server is assigned inside each test instead of a setup method. tearDown stops whatever
     * server that test started.
     */
    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    @Test
    public void barShowsTheEventsTabsAndATapOpensTheTabsScreen() throws Exception {
        server = TestSupport.startServer();
        EventData event = TestSupport.openSeedEvent();
        // The colour given here must become the bar's accent.
        event.getEventConfiguration().getColours().set(0, new Gson().fromJson("{key:'THEME_POPUP_COLOR',color:'#2E86AB'}", EventColors.class));
        TextUtils.genericNavigation(event);
        // Position 1 is the Feed tab, so the bar must report item 1 as current.
        AppController.setTabPosition(1);
        FeedListActivity feed = Robolectric.buildActivity(FeedListActivity.class, new Intent()).setup().get();

        AHBottomNavigation bar = (AHBottomNavigation) feed.findViewById(R.id.bottom_navigation);
        // The seed event has more tabs than the bar shows. The bar holds four tabs plus a fifth
        // item titled More.
        assertEquals(5, bar.getItemsCount());
        String[] titles = {"Program", "Feed", "Speakers", "Exhibitors", "More"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], bar.getItem(i).getTitle(feed));
        }
        assertEquals(Color.parseColor("#2E86AB"), bar.getAccentColor());
        assertEquals(1, bar.getCurrentItem());

        // Tapping Speakers starts the listing screen with the speaker listing type, mainTab set
        // and the "SPEAKERS" title. It also stores tab position 2 and finishes the feed screen.
        item(bar, 2).performClick();
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(SpeakerSponserExibitorListingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.LISTING_CONTROL_TYPE_SPEAKER, next.getIntExtra("listingType", -1));
        assertTrue(next.getBooleanExtra("mainTab", false));
        assertEquals("SPEAKERS", next.getStringExtra("listingTitle"));
        assertEquals(2, AppController.getTabPosition());
        assertTrue(feed.isFinishing());

        item(bar, 4).performClick();
        assertEquals(MoreActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fiveTabsHaveNoMoreItemAndOnlyTabsWithAScreenLeaveTheBar() throws Exception {
        server = TestSupport.startServer();
        EventData event = TestSupport.openSeedEvent();
        // Exactly five tabs are kept. The list is trimmed backwards so that removals do not skip
        // elements, and with five tabs the fifth item is the Feedback link instead of More.
        List<String> keep = Arrays.asList("PROGRAM", "FEEDS", "ATTENDEES", "QRCODESCANNER", "WEBLINK_Feedback");
        ArrayList<EventevntConfigTabs> tabs = event.getEventConfiguration().getTabs();
        for (int i = tabs.size() - 1; i >= 0; i--) {
            if (!keep.contains(tabs.get(i).getTab())) {
                tabs.remove(i);
            }
        }
        TextUtils.genericNavigation(event);
        AppController.setTabPosition(1);
        FeedListActivity feed = Robolectric.buildActivity(FeedListActivity.class, new Intent()).setup().get();
        AHBottomNavigation bar = (AHBottomNavigation) feed.findViewById(R.id.bottom_navigation);
        assertEquals(5, bar.getItemsCount());
        assertEquals("Feedback", bar.getItem(4).getTitle(feed));

        // Tapping the current item (1) or item 3 starts nothing and leaves the feed open, because
        // only tabs that have a screen to open leave the bar.
        item(bar, 1).performClick();
        item(bar, 3).performClick();
        assertNull(shadowOf(feed).getNextStartedActivity());
        assertFalse(feed.isFinishing());

        // The Feedback web link opens WeblinkActivtiy with its url, title and view "INTERNAL", and
        // the feed finishes.
        item(bar, 4).performClick();
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(WeblinkActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("https://aiworld.example/feedback", next.getStringExtra("url"));
        assertEquals("Feedback", next.getStringExtra("title"));
        assertEquals("INTERNAL", next.getStringExtra("view"));
        assertTrue(feed.isFinishing());
    }

    @Test
    public void aTabWithoutAScreenKeepsItsSlotAndAWebLinkThatOpensNothingLeavesTheScreenOpen() throws Exception {
        server = TestSupport.startServer();
        EventData event = TestSupport.openSeedEvent();
        ArrayList<EventevntConfigTabs> tabs = event.getEventConfiguration().getTabs();
        // Slots 0, 2 and 3 get a LIVESTREAM tab, a ticket link and a donation link, and the
        // donation screen gets an empty configuration object. Each tab keeps its slot and title,
        // yet a tap on item 2 or item 3 starts nothing.
        tabs.set(0, new Gson().fromJson("{tab:'LIVESTREAM',multiLingual:[{title:'Live'}]}", EventevntConfigTabs.class));
        tabs.set(2, new Gson().fromJson("{tab:'WEBLINK_TICKET',multiLingual:[{title:'Tickets'}]}", EventevntConfigTabs.class));
        tabs.set(3, new Gson().fromJson("{tab:'WEBLINK_Donation',multiLingual:[{title:'Donate'}]}", EventevntConfigTabs.class));
        event.getEventConfiguration().getScreensConfiguration().setWEBLINK_Donation(new EventConfigScreenDonation());
        TextUtils.genericNavigation(event);
        AppController.setTabPosition(1);
        FeedListActivity feed = Robolectric.buildActivity(FeedListActivity.class, new Intent()).setup().get();

        AHBottomNavigation bar = (AHBottomNavigation) feed.findViewById(R.id.bottom_navigation);
        assertEquals(5, bar.getItemsCount());
        assertEquals("Tickets", bar.getItem(2).getTitle(feed));
        item(bar, 2).performClick();
        item(bar, 3).performClick();
        assertNull(shadowOf(feed).getNextStartedActivity());
        assertFalse(feed.isFinishing());
    }

    /**
     * The item views are found by looking for the child ViewGroup whose child count equals the
     * bar's item count, and the view at position is taken from it. If no child matches, the helper
     * throws an AssertionError.
     */
    private static View item(AHBottomNavigation bar, int position) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ViewGroup && ((ViewGroup) bar.getChildAt(i)).getChildCount() == bar.getItemsCount()) {
                return ((ViewGroup) bar.getChildAt(i)).getChildAt(position);
            }
        }
        throw new AssertionError("no item views");
    }
}
