/*
 * Tests the resources tab screen under Robolectric, using a local BackendServer and the seed
 * event. setUp saves the seed event, builds navigation from its tabs and sets AppController's tab
 * position to the index of the RESOURCES tab. tearDown stops the server and clears the manager
 * singletons, because static state otherwise lasts from one test to the next. The tests cover the
 * titled list and the detail intent that a row tap starts, the alert badge count after a pause and
 * resume, and ResourceUtility.Sortlist ordering together with the empty text shown when no
 * resource is listed.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Activity;

import static com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity.EventTeamLeaderBoardTest.alertsFourth;
import static com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity.EventTeamLeaderBoardTest.badge;
import static com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity.EventTeamLeaderBoardTest.badgeFollowsTheBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.v2.ResourcesDetail;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Utils.ResourceUtility;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.daldenix.model.eventdata.EventDataResource;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ResourcesMainActivityTest {

    private BackendServer server;
    private EventData eventData;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        eventData = TestSupport.openSeedEvent();
        TextUtils.genericNavigation(eventData);
        // The position is the index of the RESOURCES entry within the configured tab list, so the
        // screen marks that tab as the current one.
        AppController.setTabPosition(TextUtils.getIndexByTabname("RESOURCES", eventData.getEventConfiguration().getTabs()));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /**
     * Reads the title of each resource's first multiLingual entry. A resource whose multiLingual
     * list is empty makes get(0) throw, so pass only lists where every resource has at least one
     * entry.
     */
    private static List<String> titles(List<EventDataResource> resources) {
        List<String> titles = new ArrayList<String>();
        for (EventDataResource resource : resources) {
            titles.add(resource.getMultiLingual().get(0).getTitle());
        }
        return titles;
    }

    @Test
    public void theEventsResourcesAreListedByTitleAndOpenTheirDetail() {
        // setup() takes the activity through create, start and resume, so the list is bound before
        // it is read.
        ResourcesMainActivity screen = Robolectric.buildActivity(ResourcesMainActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.res_list_view);

        List<String> rows = new ArrayList<String>();
        // Each row is built fresh from the adapter with a null convertView, so the texts come from
        // the adapter's binding and not from what the ListView has laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.res_title)).getText().toString());
        }
        assertEquals("[Code of conduct, Getting to the venue, Programme (PDF)]", rows.toString());
        // Position 2 is the "Programme (PDF)" row. It is passed as both the position and the id,
        // and the started intent must carry that resource's id, url, type and title.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResourcesDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("res-programme", detail.getStringExtra("resourceId"));
        assertEquals("https://aiworld.example/downloads/programme.pdf", detail.getStringExtra("url"));
        assertEquals("PDF", detail.getStringExtra("type"));
        assertEquals("Programme (PDF)", detail.getStringExtra("title"));
    }

    @Test
    public void aNewAlertIsCountedOnTheBadgeAfterTheScreenWasPausedAndResumed() throws Exception {
        // The leaderboard test's helpers prepare the alerts so that the badge on bar item 3 reads
        // 2 once the screen has been paused and resumed.
        alertsFourth(eventData);
        ResourcesMainActivity screen = Robolectric.buildActivity(ResourcesMainActivity.class).setup().pause().resume().get();
        assertEquals("2", badge(screen, 3));

        // Adding an alert to the in-memory event data must move the same screen's badge to 3, with
        // no need to rebuild the activity.
        eventData.getAlerts().add(new EventDataAlerts());
        assertTrue(badgeFollowsTheBus(screen, 3, "3"));
    }

    @Test
    public void titlesSortIgnoringCaseAndNoListedResourceShowsTheEmptyText() {
        Gson gson = new Gson();
        List<EventDataResource> resources = new ArrayList<EventDataResource>(Arrays.asList(
                gson.fromJson("{\"multiLingual\":[{\"title\":\"beta\"}]}", EventDataResource.class),
                gson.fromJson("{\"multiLingual\":[{\"title\":\"Gamma\"}]}", EventDataResource.class),
                gson.fromJson("{\"multiLingual\":[{\"title\":\"alpha\"}]}", EventDataResource.class)));
        // The order ignores case. Plain String ordering would put "Gamma" before "alpha" and give
        // [Gamma, alpha, beta].
        assertEquals("[alpha, beta, Gamma]", titles(ResourceUtility.Sortlist(resources)).toString());
        EventDataResource untitled = gson.fromJson("{\"multiLingual\":[{}]}", EventDataResource.class);
        EventDataResource noTexts = gson.fromJson("{\"multiLingual\":[]}", EventDataResource.class);
        List<EventDataResource> mixed = new ArrayList<EventDataResource>(Arrays.asList(resources.get(1), untitled, resources.get(0), noTexts));
        // Both a resource with an entry but no title and a resource with no entries at all sort
        // ahead of the titled ones, and they keep their input order (untitled, then noTexts).
        assertEquals(Arrays.asList(untitled, noTexts, resources.get(0), resources.get(1)), ResourceUtility.Sortlist(mixed));

        // The loop runs backwards so that removing index i does not shift the elements still to be
        // visited. It drops every resource flagged for listing, and saving the data afterwards
        // lets the screen read the reduced set.
        for (int i = eventData.getResources().size() - 1; i >= 0; i--) {
            if (eventData.getResources().get(i).getListForEvent()) {
                eventData.getResources().remove(i);
            }
        }
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        ResourcesMainActivity screen = Robolectric.buildActivity(ResourcesMainActivity.class).setup().get();
        TextView empty = (TextView) screen.findViewById(R.id.empty_res);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("There are no resources available", empty.getText().toString());
    }
}
