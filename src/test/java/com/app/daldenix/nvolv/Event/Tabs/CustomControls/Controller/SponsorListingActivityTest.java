/*
 * Robolectric tests for SponsorListingActivity opened as the sponsors or speakers tab. They reuse
 * openTab, rows, row and visiblePage from SpeakerSponserExibitorListingActivityTest, against the
 * same TestSupport server and seed event. The tests cover the category listing, the banner and row
 * taps and a sponsor without texts. They also check that speakers get no filter button and that
 * the screen handles an event with no sponsors. Edits to eventData are made before the screen
 * opens, and unlike that test's setUp, this one writes no signed-in profile.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller;

import static com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivityTest.openTab;
import static com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivityTest.row;
import static com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivityTest.rows;
import static com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivityTest.visiblePage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Expo.v2.ExibitorSponsorDetails;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SponsorListingActivityTest {

    /**
     * Started anew for each test in setUp and stopped in tearDown.
     */
    private BackendServer server;
    private EventData eventData;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The filters live in AppController's static state and are cleared so that none carries
        // over into these listings.
        AppController.setUpdatedFilters(null);
        eventData = TestSupport.openSeedEvent();
        TextUtils.genericNavigation(eventData);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    private static SponsorListingActivity sponsors() {
        // Opens the sponsors tab with the sponsor listing type and the sponsors section title
        // keys; tabIntent also sets AppController's tab position to the SPONSORS tab.
        return openTab(SponsorListingActivity.class, "SPONSORS", Constants.LISTING_CONTROL_TYPE_SPONSOR,
                EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE, EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE_VAL);
    }

    @Test
    public void sponsorsAreListedByCategoryAndTheBannerAndRowsOpenTheirPages() {
        SponsorListingActivity screen = sponsors();

        // Three sponsors are counted; the two category headers are not.
        assertEquals("SPONSORS (3)", ((TextView) screen.findViewById(R.id.titleTV)).getText().toString());
        assertEquals("[# Gold, Cumulus Cloud, ChipCo, # Silver, Open Data Trust]", rows(screen).toString());
        // Row 2 is the second sponsor, under the first header; its subtitle comes from its texts,
        // which the next test clears.
        assertEquals("Accelerators for training and inference.", ((TextView) row(screen, 2).findViewById(R.id.item_subtitle)).getText().toString());
        // The banner in view opens MapDetail with its link; a sponsor row opens
        // ExibitorSponsorDetails with the sponsor's id and "SPONSOR" under "expoControl".
        visiblePage((ViewPager) screen.findViewById(R.id.pager)).findViewById(R.id.imageView).performClick();
        Intent banner = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapDetail.class.getName(), banner.getComponent().getClassName());
        assertEquals("https://cumulus.example", banner.getStringExtra("url"));
        row(screen, 2).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExibitorSponsorDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("sponsor-chipco", detail.getStringExtra("expoId"));
        assertEquals("SPONSOR", detail.getStringExtra("expoControl"));

        // the banner group's two slides turn every 5 s and wrap after the last
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aSponsorWithoutTextsIsListedWithoutASubtitle() {
        // With its texts cleared, the sponsor keeps its place in the list and its row shows an
        // empty subtitle.
        eventData.getSponsors().get(1).getMultiLingual().clear();
        SponsorListingActivity screen = sponsors();

        assertEquals("[# Gold, Cumulus Cloud, ChipCo, # Silver, Open Data Trust]", rows(screen).toString());
        assertEquals("", ((TextView) row(screen, 2).findViewById(R.id.item_subtitle)).getText().toString());
    }

    @Test
    public void speakersHaveNoFilterButtonThoughTheEventHasTopics() {
        SponsorListingActivity screen = openTab(SponsorListingActivity.class, "SPEAKERS", Constants.LISTING_CONTROL_TYPE_SPEAKER,
                EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE, EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL);

        // The seed event has four topics, so the hidden filter button here does not come from an
        // event without topics.
        assertEquals(4, eventData.getTopics().size());
        assertEquals(View.GONE, screen.findViewById(R.id.filter_btn).getVisibility());
    }

    @Test
    public void withoutSponsorsTheListIsHiddenAndTheTitleHasNoCount() {
        // The sponsors are cleared and saved through parseAndSaveEventData before the screen
        // opens, so it loads none: the title drops its count and the list is GONE.
        eventData.getSponsors().clear();
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        SponsorListingActivity screen = sponsors();

        assertEquals("SPONSORS", ((TextView) screen.findViewById(R.id.titleTV)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
