/*
 * Robolectric tests of app start-up through SplashActivity against the stub backend, with the seed
 * event opened before each test. They check that the manifest's launcher intent resolves to Splash
 * and shows the seed events in both tabs. They also check that a remembered last-opened event
 * opens straight to its landing tab, once only. Finally, each notification kind carried in
 * Splash's extras must route to its screen with the right extras. Navigation goes through
 * EventListActivity_v2Test's launch, next and titles helpers.
 */
package com.app.daldenix.nvolv.App.Activities.Splash;

import static com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2Test.launch;
import static com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2Test.next;
import static com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2Test.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments.MyEvents;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments.UpcomingEvents;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.MessagingControl.MessagesInboxActivity;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedListActivity;
import com.app.daldenix.nvolv.Event.Tabs.More.Activity.MoreActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.MyScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleDetail;
import com.app.daldenix.nvolv.Event.Tabs.Surveys.Activity.SurveyActivity;
import com.app.daldenix.nvolv.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Shorthand for the seed event id used in every route.
     */
    private static final String EVENT = TestSupport.EVENT_ID;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.openSeedEvent();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** The screen the event list opens for a notification whose Splash intent carries these extras. */
    private static Intent route(String... extras) throws Exception {
        // alertNotification marks the intent as coming from a notification. The extras must come
        // as name, value pairs: i steps by 2 and reads i + 1, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        Intent splash = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("alertNotification", "alertNotification");
        for (int i = 0; i < extras.length; i += 2) {
            splash.putExtra(extras[i], extras[i + 1]);
        }
        // Returns the screen the list starts after Splash hands the notification on, not the list
        // itself.
        return next(launch(splash));
    }

    private static Intent launcher() {
        // setPackage limits resolution to this app. The assertion checks that the manifest really
        // makes Splash the launcher before the intent is pinned to it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        return launcher.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void launcherOpensTheEventListWithTheSeedEventsInBothTabs() throws Exception {
        EventListActivity_v2 list = launch(launcher());
        // All three seed events appear in upcoming order.
        assertEquals(Arrays.asList("AI World 2026", "AI World Summit 2027", "AI World Meetup Lisbon"), titles(list, UpcomingEvents.class));
        // Only one of the three seed events is listed as the attendee's own.
        assertEquals(Collections.singletonList("AI World 2026"), titles(list, MyEvents.class));
    }

    @Test
    public void theLastOpenedEventReopensOnLaunch() throws Exception {
        // Stored under NVOLV_PREFERENCES as lastOpenedEventId, as if that event had been opened in
        // an earlier run.
        RuntimeEnvironment.getApplication().getSharedPreferences("NVOLV_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("lastOpenedEventId", EVENT).commit();
        EventListActivity_v2 list = launch(launcher());
        assertEquals(FeedListActivity.class.getName(), next(list).getComponent().getClassName());
        Intent again;
        // Drains the remaining started intents, skipping those without a component, to prove that
        // the landing tab was started only once.
        do {
            again = shadowOf(list).getNextStartedActivity();
        } while (again != null && again.getComponent() == null);
        assertNull(again);
    }

    @Test
    public void eachNotificationRouteOpensItsScreenWithItsExtras() throws Exception {
        // isMessage routes to the message inbox.
        assertEquals(MessagesInboxActivity.class.getName(), route("eventId", EVENT, "isMessage", "true").getComponent().getClassName());

        Intent beacon = route("eventId", EVENT, "IsBeacon", "true");
        // The beacon route opens More and marks it with isFromBeaconpush set to true.
        assertEquals(MoreActivity.class.getName(), beacon.getComponent().getClassName());
        assertEquals("true", beacon.getStringExtra("isFromBeaconpush"));

        // A local check-in names an activity, its title and a location, and opens the full
        // schedule with those ids passed on.
        Intent checkIn = route("eventId", EVENT, "IsLocalCheckInNotification", "true", "ActivityId", "act-opening",
                "ActivityName", "Opening keynote", "LocationId", "loc-hall-a");
        assertEquals(ScheduleActivity.class.getName(), checkIn.getComponent().getClassName());
        assertEquals("act-opening", checkIn.getStringExtra("ActivityId"));
        assertEquals("loc-hall-a", checkIn.getStringExtra("LocationId"));
        // Sets AppController's static isRestrictSchedule flag. With it set, the same check-in
        // route opens My Schedule on tab position 0 instead.
        AppController.isRestrictSchedule = true;
        Intent myPlan = route("eventId", EVENT, "IsLocalCheckInNotification", "true", "ActivityId", "act-opening");
        assertEquals(MyScheduleActivity.class.getName(), myPlan.getComponent().getClassName());
        assertEquals("0", myPlan.getStringExtra("tabposition"));

        // A session poll opens the survey screen with its session and question ids.
        Intent sessionPoll = route("eventId", EVENT, "isSessionPoll", "true", "questionId", "poll-session-vision",
                "sessionId", "act-vision-panel", "sessionTitle", "Panel: computer vision in the field");
        assertEquals(SurveyActivity.class.getName(), sessionPoll.getComponent().getClassName());
        assertEquals("act-vision-panel", sessionPoll.getStringExtra("sessionId"));
        assertEquals("poll-session-vision", sessionPoll.getStringExtra("questionId"));

        // An event poll also opens the survey screen, with isEventPoll passed on as a boolean and
        // the question id and status forwarded.
        Intent eventPoll = route("eventId", EVENT, "isEventPoll", "true", "questionId", "poll-event-tracks", "status", "INPROGRESS",
                "isAttempt", "No", "EventPollType", "POLL", "questionTitle", "Which track?");
        assertEquals(SurveyActivity.class.getName(), eventPoll.getComponent().getClassName());
        assertTrue(eventPoll.getBooleanExtra("isEventPoll", false));
        assertEquals("poll-event-tracks", eventPoll.getStringExtra("questionId"));
        assertEquals("INPROGRESS", eventPoll.getStringExtra("status"));

        // The session route carries no eventId and still reaches the session detail screen with
        // its sessionId.
        Intent session = route("isSession", "true", "ActivityId", "act-opening", "IsLocalNotification", "true", "sessionId", "act-opening");
        assertEquals(ScheduleDetail.class.getName(), session.getComponent().getClassName());
        assertEquals("act-opening", session.getStringExtra("sessionId"));
    }
}
