/*
 * Checks AttendeeTeamSearch, opened with a teamId extra, against a stub backend and the seed
 * event. Opening it records one analytics row naming the screen, the event and the team. The
 * screen stays open without event data. Typing filters team members into the list and the count,
 * while an empty query leaves them as they were.
 */
package com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.analytics.db.AnalyticDbModel;
import com.daldenix.analytics.db.DatabaseHelper;
import com.daldenix.managers.DALDENIXDataManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AttendeeTeamSearchTest {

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

    @Test
    public void theOpeningIsLoggedWithTheEventAndTheScreenOpensWithoutEventData() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendeeTeamSearch.class).putExtra("teamId", "team-tensors");
        Robolectric.buildActivity(AttendeeTeamSearch.class, intent).setup();
        // Reads back every row the analytics database holds; one opening gives exactly one row.
        List<AnalyticDbModel> logged = new DatabaseHelper(RuntimeEnvironment.getApplication()).getAnalyticDbModelDao().queryForAll();
        assertEquals(1, logged.size());
        // Each row stores JSON whose clientCollection object holds the logged fields.
        JsonObject opened = JsonParser.parseString(logged.get(0).getJsonObject()).getAsJsonObject().getAsJsonObject("clientCollection");
        assertEquals("LEADERBOARD_TEAM_ATTENDEES_SEARCH", opened.get("screenName").getAsString());
        assertEquals(TestSupport.EVENT_ID, opened.get("eventId").getAsString());
        assertEquals("team-tensors", opened.get("teamId").getAsString());

        // With the manager's event data cleared, a second opening still does not finish the
        // screen.
        DALDENIXDataManager.getDALDENIXManager().setEventData(null);
        AttendeeTeamSearch screen = Robolectric.buildActivity(AttendeeTeamSearch.class, intent).setup().get();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void findsTeamMembersByNameAndAnEmptyQueryDoesNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendeeTeamSearch.class).putExtra("teamId", "team-tensors");
        AttendeeTeamSearch screen = Robolectric.buildActivity(AttendeeTeamSearch.class, intent).setup().get();
        final ListView results = (ListView) screen.findViewById(R.id.search_results);
        final TextView count = (TextView) screen.findViewById(R.id.count_tv);
        EditText search = (EditText) screen.findViewById(R.id.search);

        search.setText("chen");
        // The search does not finish at once; this polls until the count shows one match, written
        // as "(1)".
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count.getText().toString().equals("(1)");
            }
        }));
        // getView builds the first row to read the matched member's name.
        assertEquals("Chen Demo", ((TextView) results.getAdapter().getView(0, null, results).findViewById(R.id.attendee_name)).getText().toString());

        search.setText("");
        // The pause and the drain of the main looper give any delayed search time to run before
        // the count and list are checked again.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("(1)", count.getText().toString());
        assertEquals(1, results.getAdapter().getCount());
    }
}
