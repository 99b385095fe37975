/*
 * Robolectric tests of the analytics path: events recorded through AnalyticsUtils,
 * AdBannerAnalytics and VendorsAndSponsorsAnalytics are read back from the local ORMLite table,
 * and the manager's send step is checked against the stub backend. Each test starts a fresh
 * BackendServer through TestSupport and reads rows through a DAO opened on the Robolectric
 * application. tearDown stops the server and calls TestSupport.reset. Stored rows are compared
 * only by their clientCollection object, the part the assertions look at.
 */
package com.daldenix.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.TestSupport;
import com.app.daldenix.nvolv.Event.Tabs.Expo.Analytics.VendorsAndSponsorsAnalytics;
import com.app.daldenix.nvolv.Utils.AdBannerAnalytics;
import com.daldenix.analytics.db.AnalyticDbModel;
import com.daldenix.analytics.db.DatabaseHelper;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.j256.ormlite.dao.Dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {

    private BackendServer server;
    /**
     * DAO over the table the analytics code writes to; stored() expects each row's JSON string to
     * hold the event under clientCollection.
     */
    private Dao<AnalyticDbModel, Integer> dao;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Opened on the Robolectric application, so it reads the rows written by the code under
        // test.
        dao = new DatabaseHelper(RuntimeEnvironment.getApplication()).getAnalyticDbModelDao();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The event counts asserted below assume each test begins with an empty table.
        TestSupport.reset();
    }

    /**
     * Parses every stored row's JSON and keeps only its clientCollection object, in queryForAll
     * order; the tests index this list as if it were the order the events were logged.
     */
    private List<JsonObject> stored() throws Exception {
        List<JsonObject> events = new java.util.ArrayList<JsonObject>();
        for (AnalyticDbModel row : dao.queryForAll()) {
            events.add(JsonParser.parseString(row.getJsonObject()).getAsJsonObject().getAsJsonObject("clientCollection"));
        }
        return events;
    }

    @Test
    public void screenOpenIsStoredWithItsScreenField() throws Exception {
        // For TOPIC_DISCUSSION the last argument lands in topicName, and for
        // LEADERBOARD_TEAM_DETAIL it lands in teamId. For FEEDS_LIST the value "dropped" must not
        // appear at all. An empty fourth argument leaves attendeeId out of the event.
        AnalyticsUtils.ScreenOpenAnalytics(RuntimeEnvironment.getApplication(), "TOPIC_DISCUSSION", "ev1", "org1", "", "Robots");
        AnalyticsUtils.ScreenOpenAnalytics(RuntimeEnvironment.getApplication(), "LEADERBOARD_TEAM_DETAIL", "ev1", "org1", "at7", "team9");
        AnalyticsUtils.ScreenOpenAnalytics(RuntimeEnvironment.getApplication(), "FEEDS_LIST", "ev1", "org1", "", "dropped");

        List<JsonObject> events = stored();
        assertEquals(3, events.size());
        assertEquals("Robots", events.get(0).get("topicName").getAsString());
        assertEquals("SHOW_SCREEN", events.get(0).get("action").getAsString());
        assertEquals("TOPIC_DISCUSSION", events.get(0).get("screenName").getAsString());
        assertFalse(events.get(0).has("attendeeId"));
        assertEquals("team9", events.get(1).get("teamId").getAsString());
        assertEquals("at7", events.get(1).get("attendeeId").getAsString());
        assertEquals("aiworld-app", events.get(1).get("appId").getAsString());
        // Checks the whole serialized event, so the value must be absent under every key, not just
        // under one field.
        assertFalse(events.get(2).toString().contains("dropped"));
    }

    @Test
    public void payloadsAreLoggedThroughTheirOwnClasses() throws Exception {
        AdBannerAnalytics.AdBannerTap("USER", "TAP_IN_APP", "FEED", "BANNER", "ev1", "b1", "g1", "Spring sale");
        VendorsAndSponsorsAnalytics.vendorsListTapAnalytics("ev1", "v5");
        VendorsAndSponsorsAnalytics.sponsorsDetailScreenAnalytics("ev1", "s3");

        List<JsonObject> events = stored();
        assertEquals(3, events.size());
        assertEquals("b1", events.get(0).get("bannerId").getAsString());
        // The banner tap carries attendeeId as an empty string rather than omitting it, unlike a
        // screen-open event with an empty attendee.
        assertEquals("", events.get(0).get("attendeeId").getAsString());
        assertEquals("v5", events.get(1).get("vendorId").getAsString());
        assertEquals("EXPO_VENDORS_LIST", events.get(1).get("screenSection").getAsString());
        assertEquals("s3", events.get(2).get("sponsorId").getAsString());
        assertEquals("SPONSOR_DETAIL", events.get(2).get("screenName").getAsString());
    }

    @Test
    public void sendsAtMostTenAndDeletesThemOnceAnswered() throws Exception {
        for (int i = 0; i < 12; i++) {
            AnalyticsUtils.ScreenOpenAnalytics(RuntimeEnvironment.getApplication(), "EVENTS_LIST", "ev" + i, "org1", "", "");
        }
        // Twelve events are queued. One send is expected to post ten of them and delete only
        // those, leaving two rows. The result is awaited by polling the row count because the call
        // returns nothing to wait on.
        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().getAnaylticsToSend();
        waitFor(dao, 2);

        assertEquals(10, server.getAnalytics().size());
        // ev0 coming first shows the batch is taken from the oldest stored events.
        assertEquals("ev0", server.getAnalytics().get(0).getAsJsonObject().getAsJsonObject("clientCollection").get("eventId").getAsString());
        assertEquals(2, dao.countOf());
    }

    @Test
    public void keepsTheBatchWhenTheSendFails() throws Exception {
        AnalyticsUtils.ScreenOpenAnalytics(RuntimeEnvironment.getApplication(), "EVENTS_LIST", "ev1", "org1", "", "");
        // With the server stopped, the post gets no answer. The fixed sleep gives the failed
        // attempt time to finish before the test checks that the row is still there.
        server.stop();
        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().getAnaylticsToSend();
        Thread.sleep(1500);
        assertEquals(1, dao.countOf());
        assertTrue(server.getAnalytics().size() == 0);
    }

    /**
     * Polls up to 100 times at 100 ms, about 10 seconds, until the table holds exactly rows. On
     * timeout it returns quietly, so the caller's own asserts report the failure.
     */
    private static void waitFor(Dao<AnalyticDbModel, Integer> dao, long rows) throws Exception {
        for (int i = 0; i < 100 && dao.countOf() != rows; i++) {
            Thread.sleep(100);
        }
    }
}
