/*
 * Robolectric tests for SessionSpeakersListActivity, opened the way the feed's live-session row
 * opens it: the session's personnel list is placed on AppController, and the intent carries only
 * the session name. The screen lists people under header rows by type, and tapping a person starts
 * SessionSpeakers with that person's id. setUp opens the seed event and builds navigation. The
 * h1600dp qualifier keeps every row laid out so row() can reach each view holder.
 */
package com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.model.eventdata.EventColors;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SessionSpeakersListActivityTest {

    private BackendServer server;
    private EventData eventData;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        eventData = TestSupport.openSeedEvent();
        TextUtils.genericNavigation(eventData);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** The speakers screen as the feed's live-session row opens it (FeedListAdapter). */
    private SessionSpeakersListActivity open(String sessionId) {
        // Finds the session by id in the loaded event and sets its personnel list before the
        // activity is built, because the intent carries only the name.
        for (EventDataActivities session : eventData.getActivities()) {
            if (session.getId().equals(sessionId)) {
                AppController.setPersonnelsList(session.getPersonnelsList());
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionSpeakersListActivity.class).putExtra("activityName", session.getName());
                return Robolectric.buildActivity(SessionSpeakersListActivity.class, intent).setup().get();
            }
        }
        // An id not in the event fails the test here.
        throw new IllegalArgumentException(sessionId);
    }

    private static View row(SessionSpeakersListActivity screen, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        return ((RecyclerView) screen.findViewById(R.id.lv_speaker)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aSessionsSpeakersAreListedByTypeAndOpenTheSpeaker() {
        SessionSpeakersListActivity screen = open("act-vision-panel");

        assertEquals("Panel: computer vision in the field", ((TextView) screen.findViewById(R.id.app_bar_title)).getText().toString());
        // The title's left edge must be at or past the back button's right edge, so the two do not
        // overlap.
        assertTrue(screen.findViewById(R.id.app_bar_title).getLeft() >= screen.findViewById(R.id.back_btn).getRight());
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < ((RecyclerView) screen.findViewById(R.id.lv_speaker)).getAdapter().getItemCount(); i++) {
            View row = row(screen, i);
            // A row whose resources container is GONE is taken as a header and printed with "# ".
            // Other rows print the speaker name and the live_session line.
            rows.add(row.findViewById(R.id.layout_sub_container_resources).getVisibility() == View.GONE
                    ? "# " + ((TextView) row.findViewById(R.id.speaker_title)).getText()
                    : ((TextView) row.findViewById(R.id.tv_speaker_name)).getText() + " - " + ((TextView) row.findViewById(R.id.live_session)).getText());
        }
        assertEquals("[# Speakers (2), Mei Lin - Research Lead @ Northlight Labs, Tunde Okafor - Engineering Lead @ Gridline Systems, "
                + "# Moderators (1), Priya Patel - Technology Editor @ The Daily Circuit]", rows.toString());
        // Index 2 is the second person under the first header: 0 is the header, 1 the first
        // speaker, 2 the second.
        row(screen, 2).findViewById(R.id.layout_sub_container_resources).performClick();
        Intent speaker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SessionSpeakers.class.getName(), speaker.getComponent().getClassName());
        assertEquals("spk-okafor", speaker.getStringExtra("id"));
    }

    @Test
    public void aSessionWithoutSpeakersShowsTheEmptyText() {
        // Replaces the event's first colour entry with a THEME_POPUP_COLOR entry built from JSON.
        // The status bar is then expected to show the fixed colour below.
        eventData.getEventConfiguration().getColours().set(0, new Gson().fromJson("{key:'THEME_POPUP_COLOR',color:''}", EventColors.class));
        SessionSpeakersListActivity screen = open("act-lunch");

        assertEquals(Color.parseColor("#F77143"), screen.getWindow().getStatusBarColor());

        // The lunch session has no personnel, so the adapter holds zero items and the empty view
        // shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.lv_speaker)).getAdapter().getItemCount());
    }
}
