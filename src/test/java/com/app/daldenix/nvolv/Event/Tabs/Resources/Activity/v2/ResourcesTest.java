/*
 * Tests the v2 Resources screen, which lists whatever AppController's static sessionResources
 * field holds. setUp opens the seed event and puts seed resources 3 and 0, in that order, into
 * that field by reflection. tearDown writes null back before calling TestSupport.reset, because
 * reset does not touch this field. The tests check the fallback theme accent, and that the session
 * variant and the team variant both list these two resources and open their detail.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventColors;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataResource;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Before
    public void setUp() throws Exception {
        EventData eventData = TestSupport.openSeedEvent();
        ArrayList<EventDataResource> resources = new ArrayList<EventDataResource>();
        // This order is what the assertions expect: row 0 is "Opening keynote slides" and row 1 is
        // the programme resource.
        resources.add(eventData.getResources().get(3));
        resources.add(eventData.getResources().get(0));
        setSessionResources(resources);
    }

    @After
    public void tearDown() throws Exception {
        setSessionResources(null);
        TestSupport.reset();
    }

    private static void setSessionResources(ArrayList<EventDataResource> resources) throws Exception {
        // The field is static, so the target passed to set is null. setAccessible allows the write
        // whatever the field's access is.
        Field field = AppController.class.getDeclaredField("sessionResources");
        field.setAccessible(true);
        field.set(null, resources);
    }

    private static String textOf(Resources screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anEmptyThemeColourOpensTheListWithTheDefaultAccent() {
        // The first colour entry is replaced with THEME_POPUP_COLOR set to an empty colour. Gson's
        // lenient parsing accepts the single quotes and unquoted keys, and the screen must then
        // fall back to the #F77143 accent.
        DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getColours()
                .set(0, new Gson().fromJson("{key:'THEME_POPUP_COLOR',color:''}", EventColors.class));
        Resources screen = Robolectric.buildActivity(Resources.class).setup().get();

        // The count in the heading is the size of sessionResources, which is 2 here.
        assertEquals("RESOURCES (2)", textOf(screen, R.id.resources_title));
        assertEquals(Color.parseColor("#F77143"), ((AHBottomNavigation) screen.findViewById(R.id.bottom_navigation)).getAccentColor());
    }

    @Test
    public void listsSessionAndTeamResourcesAndOpensThem() {
        Resources session = Robolectric.buildActivity(Resources.class).setup().get();
        // The team variant is chosen through the isTeamAteendee and teamId extras. Only its app
        // bar title changes, and its rows still come from sessionResources.
        Intent team = new Intent(RuntimeEnvironment.getApplication(), Resources.class).putExtra("isTeamAteendee", "Yes").putExtra("teamId", "team-neurons");
        Resources teamScreen = Robolectric.buildActivity(Resources.class, team).setup().get();
        assertEquals("Team Resources", textOf(teamScreen, R.id.app_bar_title));

        for (Resources screen : new Resources[]{session, teamScreen}) {
            ListView list = (ListView) screen.findViewById(R.id.lv_resources);
            assertEquals("RESOURCES (2)", textOf(screen, R.id.resources_title));
            assertEquals("Opening keynote slides", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.res_title)).getText().toString());
            // A tap at position 1 must open the detail for seed resource 0, the programme PDF, on
            // both screens.
            shadowOf(list).performItemClick(1);
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(ResourcesDetail.class.getName(), detail.getComponent().getClassName());
            assertEquals("https://aiworld.example/downloads/programme.pdf", detail.getStringExtra("url"));
            assertEquals("res-programme", detail.getStringExtra("resourceId"));
            assertEquals("Programme (PDF)", detail.getStringExtra("title"));
        }
    }
}
