/*
 * Robolectric tests of the event list screen against a stub backend started fresh for each test,
 * reached through Splash as the app launches. launch builds SplashActivity, next waits for the
 * intent it starts, and the list is built from that intent. The public static helpers launch,
 * next, rows and titles are also used by other test classes. The tests cover keyword search;
 * opening an event not yet stored (download, landing tab and leaderboard points); a failed event
 * download; a beacon event with location services off; and a profile without a name leading to
 * sign-up.
 */
package com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments.MyEvents;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments.UpcomingEvents;
import com.app.daldenix.nvolv.App.Activities.Profile.v2.ProfileSignupAboutScreen;
import com.app.daldenix.nvolv.App.Activities.Splash.SplashActivity;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedListActivity;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EventListActivity_v2Test {

    /**
     * Stub backend: started before each test and stopped after it. One test stops it early so that
     * the list's own download fails.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // frames are drawn only as the clock advances: the spinner, left on while storage permission is asked, animates endlessly
        ShadowChoreographer.setPaused(true);
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** Starts Splash with the intent given and then the event list with the intent Splash sends it. */
    public static EventListActivity_v2 launch(Intent splash) throws Exception {
        // The list is built with Splash's own outgoing intent rather than a fresh one, so whatever
        // extras Splash forwards reach the list. The notification routing tests in
        // SplashActivityTest depend on this.
        return Robolectric.buildActivity(EventListActivity_v2.class, next(Robolectric.buildActivity(SplashActivity.class, splash).setup().get())).setup().get();
    }

    /** The next screen of the app the activity starts (the permission request is passed over). */
    public static Intent next(final android.app.Activity screen) throws Exception {
        // A one-element array lets the anonymous Callable hand its result out, since captured
        // locals must be final.
        final Intent[] next = new Intent[1];
        // The assertion fails if waitUntil reports that the condition never held, so a screen that
        // starts nothing fails the test here.
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // with the choreographer paused, a pending frame holds the main thread's messages back until the clock moves
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                // Skips started intents without a component, such as the permission request, and
                // keeps the first explicit one. A null ends the loop when nothing more was
                // started.
                do {
                    next[0] = shadowOf(screen).getNextStartedActivity();
                } while (next[0] != null && next[0].getComponent() == null);
                return next[0] != null;
            }
        }));
        return next[0];
    }

    /** The rows of a tab (UpcomingEvents or MyEvents), bound as the list binds them. */
    public static List<View> rows(EventListActivity_v2 list, Class<? extends UpcomingEvents> tab) {
        // Runs 100 ms of queued main-thread work, such as list loading, before the adapters are
        // read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<View> rows = new ArrayList<View>();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The classes must match exactly, so asking for UpcomingEvents skips MyEvents even
            // though MyEvents is a subclass of it. Fragments whose view does not exist yet are
            // skipped.
            if (f.getClass() == tab && f.getView() != null) {
                RecyclerView events = (RecyclerView) f.getView().findViewById(R.id.recycler_events);
                for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
                    // Each position gets a fresh holder of view type 0 and is bound directly. This
                    // covers every item, not only those the RecyclerView has laid out.
                    RecyclerView.ViewHolder row = events.getAdapter().createViewHolder(events, 0);
                    events.getAdapter().bindViewHolder(row, i);
                    rows.add(row.itemView);
                }
            }
        }
        return rows;
    }

    /**
     * Returns the event_title text of each bound row in adapter order, for example three seed
     * titles for the upcoming tab.
     */
    public static List<String> titles(EventListActivity_v2 list, Class<? extends UpcomingEvents> tab) {
        List<String> titles = new ArrayList<String>();
        for (View row : rows(list, tab)) {
            titles.add(((TextView) row.findViewById(R.id.event_title)).getText().toString());
        }
        return titles;
    }

    /**
     * A launcher-style main intent aimed explicitly at SplashActivity.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /**
     * Simulates a signed-in attendee. The id att-new goes into the MyPrefs preferences, and the
     * given profile JSON is stored as myProfile.iqs in the same files-plus-app-id folder that
     * UserProfileDataManager uses.
     */
    private static void signIn(String profile) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("userProfileID", "att-new").commit();
        PreferenceUtils.writeAnyDataToFile(app.getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId(), "/myProfile.iqs", profile, false);
    }

    @Test
    public void keywordSearchShowsTheMatchesEmptyFieldsDoNothingAndCloseRestoresTheList() throws Exception {
        final EventListActivity_v2 list = launch(launcher());
        final View results = list.findViewById(R.id.container_search);
        // With the keyword field still empty, pressing search must leave the results container
        // hidden.
        list.findViewById(R.id.search_btn).performClick();
        assertEquals(View.GONE, results.getVisibility());

        ((EditText) list.findViewById(R.id.keyword)).setText("summit");
        list.findViewById(R.id.search_btn).performClick();
        assertEquals("Searched for: summit", ((TextView) list.findViewById(R.id.searched_keyword)).getText().toString());
        // Waits until the upcoming tab narrows to one row: the single seed event whose title
        // matches summit.
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(list, UpcomingEvents.class).size() == 1;
            }
        }));
        assertEquals(Arrays.asList("AI World Summit 2027"), titles(list, UpcomingEvents.class));
        assertEquals(View.VISIBLE, results.getVisibility());

        list.findViewById(R.id.search_close_btn).performClick();
        // The result of this wait is not asserted. The assertions after it check the same
        // conditions, so a timeout fails there with a specific message.
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three is the full upcoming list of seed events, shown again once the search is
                // closed.
                return titles(list, UpcomingEvents.class).size() == 3 && results.getVisibility() == View.GONE;
            }
        });
        assertEquals(3, titles(list, UpcomingEvents.class).size());
        assertEquals(View.GONE, results.getVisibility());
    }

    /** The attendee's points on the event's leaderboard as the server keeps them. */
    private static int points(String attendeeId) throws Exception {
        // Reads the leaderboard directly from the stub server over HTTP, bypassing the app, so the
        // check sees what the server recorded.
        URL board = new URL("http://api.backend.example/v2/mobile/organizers/aiworld-org/events/" + TestSupport.EVENT_ID + "/leaderboard");
        JsonArray attendees = JsonParser.parseReader(new InputStreamReader(board.openStream(), "UTF-8")).getAsJsonObject().getAsJsonArray("attendees");
        for (JsonElement attendee : attendees) {
            if (attendee.getAsJsonObject().get("id").getAsString().equals(attendeeId)) {
                return attendee.getAsJsonObject().get("points").getAsInt();
            }
        }
        // An attendee missing from the board counts as 0 points.
        return 0;
    }

    @Test
    public void openingAnEventNotDownloadedFetchesSavesOpensItsLandingTabAndScoresTheProfile() throws Exception {
        // a picture without its address scores nothing
        signIn("{\"profile\":{\"id\":\"att-new\",\"name\":\"Nia New\",\"email\":\"nia@aiworld.example\",\"picture\":{}}}");
        EventListActivity_v2 list = launch(launcher());
        // The newly signed-in attendee has no events of their own, so My Events is empty and the
        // first upcoming row leads to a download.
        assertTrue(rows(list, MyEvents.class).isEmpty());
        rows(list, UpcomingEvents.class).get(0).performClick();

        // The landing tab is started only after the event has been fetched and saved, which the
        // next assertion relies on.
        Intent landing = next(list);
        assertEquals(FeedListActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(TestSupport.EVENT_ID));
        // name 5 + e-mail 25 = 30% of COMPLETE_PROFILE's 15 points
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // 15 × 30% is 4.5, and the expected 4 means the fraction is dropped. The wait
                // covers the score reaching the server after the landing tab opens.
                return points("att-new") == 4;
            }
        }));
    }

    /** The screen takes touches and shows no spinner (the clock moves, so a pending frame holds no answer back). */
    private static boolean free(EventListActivity_v2 screen) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The screen blocks touches with FLAG_NOT_TOUCHABLE while busy. Both that flag must be
        // cleared and the circular progress view must be gone for the screen to count as free.
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                && screen.findViewById(R.id.circular_progress_view).getVisibility() == View.GONE;
    }

    @Test
    public void aFailedPrimaryEventDownloadFreesTheScreenAndSaysSo() throws Exception {
        // With storage already granted, no permission request leaves the spinner on, so the
        // spinner reflects only the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The list's intent is taken from Splash while the server still runs. Stopping the server
        // afterwards makes only the list's own event download fail.
        Intent list = next(Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get());
        server.stop();
        final EventListActivity_v2 screen = Robolectric.buildActivity(EventListActivity_v2.class, list).setup().get();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return free(screen);
            }
        }));
        // The latest toast must be the failure message, shown along with the screen being freed.
        assertEquals("The event could not be loaded.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBeaconEventIsSavedAndTheScreenFreedWithLocationServicesOff() throws Exception {
        // One empty beacon entry is enough to give the event a non-empty beacon array.
        JsonArray beacons = new JsonArray();
        beacons.add(new JsonObject());
        // The stub's event JSON is changed in place before launch, so the download serves the
        // event with that array.
        server.getEvent(TestSupport.EVENT_ID).add("beacon", beacons);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, location services are unavailable even though the location
        // permission is granted.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        final EventListActivity_v2 screen = launch(launcher());
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Passing requires both that the screen frees itself and that the event is stored,
                // even with no location available.
                return free(screen) && DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(TestSupport.EVENT_ID);
            }
        }));
    }

    @Test
    public void aProfileWithoutANameOpensTheSignUp() throws Exception {
        // Profile JSON with an id and e-mail but no name field.
        signIn("{\"profile\":{\"id\":\"att-new\",\"email\":\"nia@aiworld.example\"}}");
        EventListActivity_v2 list = launch(launcher());
        assertEquals(ProfileSignupAboutScreen.class.getName(), next(list).getComponent().getClassName());
        // The list finishes itself after starting sign-up, so the user cannot go back to it.
        assertTrue(list.isFinishing());
    }
}
