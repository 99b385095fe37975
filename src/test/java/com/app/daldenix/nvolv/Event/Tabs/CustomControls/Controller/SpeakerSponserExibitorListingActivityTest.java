/*
 * Robolectric tests that open SpeakerSponserExibitorListingActivity the way a bottom-bar tab does,
 * for exhibitors, sponsors and speakers. They run against the backend server and seed event that
 * TestSupport provides. tabIntent sets AppController's tab position and builds the intent, openTab
 * runs the activity up to resumed, and rows, row and visiblePage read what the list and the banner
 * pager show; SponsorListingActivityTest imports these static helpers too. Several tests edit
 * eventData in place before a screen opens. The check-in tests go through scan, which returns a
 * code as the scanner's result and waits for the answer text.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Activities.Scanner.ZBarScannerActivity;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter.CustomHeroImagePagerAdapter;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Discover.DiscoverSearch.DiscoverSearch;
import com.app.daldenix.nvolv.Event.Tabs.Expo.v2.ExibitorSponsorDetails;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.SessionSpeakers;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.AppEventVendors;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stub.server.BackendServer;

/**
 * rows and row dereference each position's holder, and findViewHolderForAdapterPosition gives null
 * for a position that is not laid out, so every row they read has to fit on this 1600dp-tall
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SpeakerSponserExibitorListingActivityTest {

    /**
     * Started anew in each setUp and stopped in tearDown; the last test also stops it partway
     * through so that the check-in request fails.
     */
    private BackendServer server;
    /**
     * The seed event's data; tests change its sponsor, vendor and speaker lists before opening a
     * screen, and the screen shows those changes.
     */
    private EventData eventData;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // AppController keeps the filters in static state, so they are cleared before each listing
        // is built and none carries over from another test.
        AppController.setUpdatedFilters(null);
        eventData = TestSupport.openSeedEvent();
        TextUtils.genericNavigation(eventData);
        // signed in as the seed event's attendee, as the sign-in leaves it
        PreferenceUtils.writeAnyDataToFile(RuntimeEnvironment.getApplication().getFilesDir()
                + DALDENIXDataManager.getDALDENIXManager().getAppId(), "/myProfile.iqs", "{\"profile\":{\"id\":\"att-ada\"}}", false);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** The intent the bottom bar's tab starts the listing with (TextUtils.genericNavigationClick). */
    public static Intent tabIntent(Class<? extends Activity> screen, String tab, int type, String titleKey, String titleVal) {
        // The tab position is the index of the named tab in the configuration of the event that
        // DALDENIXDataManager currently holds, so calling this changes AppController's state as
        // well as building the intent.
        AppController.setTabPosition(TextUtils.getIndexByTabname(tab, DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs()));
        // When the event's texts give an empty string for titleKey, titleVal is used instead; the
        // screen's titleTV then reads like "EXHIBITORS (4)", with the item count added only when
        // there are items.
        String title = TextUtils.getEventStringsFromKey(titleKey);
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("listingType", type).putExtra("mainTab", true).putExtra("listingTitle", title.isEmpty() ? titleVal : title);
    }

    public static <T extends Activity> T openTab(Class<T> screen, String tab, int type, String titleKey, String titleVal) {
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it, so its views are attached and laid out when the test reads them.
        return Robolectric.buildActivity(screen, tabIntent(screen, tab, type, titleKey, titleVal)).setup().get();
    }

    /**
     * Gives one string per adapter position: a row with a header_title view becomes "# " plus that
     * text, and any other row gives its item_title text. A category header named Gold reads "#
     * Gold", and items follow their header in adapter order.
     */
    public static List<String> rows(Activity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A position outside the laid-out rows has no holder, and this line then throws a
            // NullPointerException.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView header = (TextView) row.findViewById(R.id.header_title);
            rows.add(header != null ? "# " + header.getText() : ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        }
        return rows;
    }

    public static View row(Activity screen, int position) {
        // Same lookup as rows, for one position; the itemView is returned, so a click on it goes
        // to the row's own listener.
        return ((RecyclerView) screen.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The banner page of the pager's current item. */
    public static View visiblePage(ViewPager pager) {
        // With pages as wide as the pager and no margin, page n sits at left n times the width.
        // With a 400px pager on item 1, the child at left 400 is returned; null when that page is
        // not among the attached children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private SpeakerSponserExibitorListingActivity exhibitors() {
        // Opens the exhibitors tab with the vendor listing type and the exhibitors section title
        // keys.
        return openTab(SpeakerSponserExibitorListingActivity.class, "EXHIBITORS", Constants.LISTING_CONTROL_TYPE_EXIBITOR,
                EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE, EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL);
    }

    private static boolean shows(View view, String text) {
        // Depth-first: true if the view is a TextView whose text equals text exactly, or if any
        // descendant matches; the || stops further recursion once a match is found.
        boolean shows = view instanceof TextView && ((TextView) view).getText().toString().equals(text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shows = shows || shows(((ViewGroup) view).getChildAt(i), text);
        }
        return shows;
    }

    private static void scan(final Activity screen, String code, final String answer) throws Exception {
        // The QR button sits in row 0, the first category header; the tap has to start
        // ZBarScannerActivity for a result, and the calling tests grant CAMERA first.
        row(screen, 0).findViewById(R.id.header_qr_button).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ZBarScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner's intent comes back with RESULT_OK and the code under "SCAN_RESULT", which
        // is how the screen receives the scanned value.
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        // The answer also serves as the failure message; the check-in goes through the server, so
        // the activity's window is polled with TestSupport.waitUntil until the text shows.
        assertTrue(answer, TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(screen.getWindow().getDecorView(), answer);
            }
        }));
    }

    @Test
    public void exhibitorsAreListedByCategoryAndARowOpensItsDetailAndSearchTheListingsKind() {
        SpeakerSponserExibitorListingActivity screen = exhibitors();

        // The count covers only the four exhibitors; the list has seven rows because the three
        // category headers take positions too.
        assertEquals("EXHIBITORS (4)", ((TextView) screen.findViewById(R.id.titleTV)).getText().toString());
        assertEquals("[# Start-ups, Vision Robotics, Datalake Analytics, # Research labs, Botworks Lab, # Others, Freelance AI Guild]",
                rows(screen).toString());
        // Position 4 is the first row under the second header, and its detail intent carries that
        // vendor's id as "expoId".
        row(screen, 4).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExibitorSponsorDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("vendor-botworks", detail.getStringExtra("expoId"));
        // The search button starts DiscoverSearch with the listing type in the "weight" extra, so
        // the search keeps to exhibitors.
        screen.findViewById(R.id.search_btn).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiscoverSearch.class.getName(), search.getComponent().getClassName());
        assertEquals(Constants.LISTING_CONTROL_TYPE_EXIBITOR, search.getIntExtra("weight", 0));
    }

    @Test
    public void aSponsorWithoutTextsAndAnExhibitorWithoutAQrFlagAreListed() {
        // Clearing the second sponsor's multilingual texts leaves it without a description; it
        // still gets its row, and row 2 shows an empty subtitle.
        eventData.getSponsors().get(1).getMultiLingual().clear();
        SpeakerSponserExibitorListingActivity sponsors = openTab(SpeakerSponserExibitorListingActivity.class, "SPONSORS", Constants.LISTING_CONTROL_TYPE_SPONSOR,
                EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE, EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE_VAL);
        assertEquals("[# Gold, Cumulus Cloud, ChipCo, # Silver, Open Data Trust]", rows(sponsors).toString());
        assertEquals("", ((TextView) row(sponsors, 2).findViewById(R.id.item_subtitle)).getText().toString());

        Gson gson = new Gson();
        // A JSON round trip drops the enableQR key. The vendor is rebuilt from JSON without that
        // key, so Gson treats the field as it does any key the JSON lacks.
        JsonObject botworks = gson.toJsonTree(eventData.getVendors().get(2)).getAsJsonObject();
        botworks.remove("enableQR");
        eventData.getVendors().set(2, gson.fromJson(botworks, AppEventVendors.class));
        // Kept as a controller rather than just the activity, so the test can pause and resume it
        // after the click.
        ActivityController<SpeakerSponserExibitorListingActivity> exhibitors = Robolectric.buildActivity(SpeakerSponserExibitorListingActivity.class,
                tabIntent(SpeakerSponserExibitorListingActivity.class, "EXHIBITORS", Constants.LISTING_CONTROL_TYPE_EXIBITOR,
                        EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE, EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL)).setup();
        // Opening this vendor's details and then pausing and resuming has to leave its row in
        // place with its title.
        row(exhibitors.get(), 4).performClick();
        exhibitors.pause().resume();
        assertEquals("Botworks Lab", ((TextView) row(exhibitors.get(), 4).findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void aScannedExhibitorCodeIsCheckedInOnceAndSaved() throws Exception {
        // The camera permission is granted up front so the QR button goes on to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SpeakerSponserExibitorListingActivity screen = exhibitors();

        // Order matters. The first scan of a vendor checks in, and the same code again on the same
        // day is refused. Both another vendor's id and an id that matches no vendor get the
        // invalid-code answer.
        scan(screen, "vendor-vision", "You have successfully checked in.");
        scan(screen, "vendor-vision", "You have already scanned this QR today.");
        scan(screen, "vendor-botworks", "You have scanned an invalid qr code.");
        scan(screen, "not-a-vendor", "You have scanned an invalid qr code.");
        // After TestSupport.reset the app id is set again and the event is read back through
        // DALDENIXDataManager, so the checks below see what was stored: the vendor is scanned with
        // today's date from ScheduleDetailUtils.getCurrentDate.
        TestSupport.reset();
        DALDENIXDataManager.getDALDENIXManager().setAppId(screen.getString(R.string.app_id));
        AppEventVendors vision = DALDENIXDataManager.getDALDENIXManager().getEventData(TestSupport.EVENT_ID).getVendors().get(0);
        assertEquals("vendor-vision", vision.getId());
        assertTrue(vision.isScanned());
        assertEquals(ScheduleDetailUtils.getCurrentDate(), vision.getQrScannedDate());
    }

    @Test
    public void exhibitorBannersRotateAndATapOpensTheBannerLink() {
        SpeakerSponserExibitorListingActivity screen = exhibitors();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);

        // The exhibitors tab's banner pager uses CustomHeroImagePagerAdapter with two banners.
        assertTrue(pager.getAdapter() instanceof CustomHeroImagePagerAdapter);
        assertEquals(2, pager.getAdapter().getCount());
        // Tapping the first banner starts MapDetail with that banner's link in "url".
        visiblePage(pager).findViewById(R.id.imageView).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapDetail.class.getName(), link.getComponent().getClassName());
        assertEquals("https://cumulus.example", link.getStringExtra("url"));
        // Five seconds on the main looper move the pager to item 1; tapping that second banner
        // starts nothing, so getNextStartedActivity gives null.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        visiblePage(pager).findViewById(R.id.imageView).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void speakersAreListedKeynoteFirstOpenTheirSessionsAndTheKeynotesPicturesTurn() {
        Gson gson = new Gson();
        // Each speaker is rebuilt through JSON with a picture whose urlLarge is set, so each has a
        // picture for the keynote pager.
        for (int i = 0; i < eventData.getPersonnels().size(); i++) {
            JsonObject speaker = gson.toJsonTree(eventData.getPersonnels().get(i)).getAsJsonObject();
            speaker.add("picture", JsonParser.parseString("{urlLarge:'http://api.backend.example/v2/mobile/feeds/images/feed-photo-hackathon.jpg'}"));
            eventData.getPersonnels().set(i, gson.fromJson(speaker, EventPersonals.class));
        }
        SpeakerSponserExibitorListingActivity screen = openTab(SpeakerSponserExibitorListingActivity.class, "SPEAKERS",
                Constants.LISTING_CONTROL_TYPE_SPEAKER, EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE,
                EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL);

        // Unlike the exhibitors tab, the speakers title carries no count.
        assertEquals("SPEAKERS", ((TextView) screen.findViewById(R.id.titleTV)).getText().toString());
        // Keynote speakers come first under their own header, and the rest follow under SPEAKERS.
        assertEquals("[# KEYNOTE SPEAKERS, Mei Lin, Carmen Ruiz, # SPEAKERS, Tunde Okafor, Priya Patel]", rows(screen).toString());
        assertEquals(View.GONE, screen.findViewById(R.id.filter_btn).getVisibility());
        // Row 1 is the first keynote speaker; tapping it opens SessionSpeakers with the speaker's
        // id under "id".
        row(screen, 1).performClick();
        Intent speaker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SessionSpeakers.class.getName(), speaker.getComponent().getClassName());
        assertEquals("spk-lin", speaker.getStringExtra("id"));

        // the two keynote speakers' pictures turn every 5 s and wrap after the last
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        // The pager has one page per keynote speaker.
        assertEquals(2, pager.getAdapter().getCount());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void noExhibitorsHideTheListAndAFailedCheckInIsReported() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SpeakerSponserExibitorListingActivity screen = exhibitors();
        // With the server down, the check-in fails: the screen reports the problem and the stored
        // vendor stays unscanned.
        server.stop();
        scan(screen, "vendor-vision", "There is some problem checking in right now. Please try again later.");
        assertFalse(DALDENIXDataManager.getDALDENIXManager().getEventData(TestSupport.EVENT_ID).getVendors().get(0).isScanned());

        // The vendors are cleared and saved through parseAndSaveEventData, so the reopened screen
        // finds no exhibitors: the title loses its count and the list is GONE.
        eventData.getVendors().clear();
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        screen = exhibitors();
        assertEquals("EXHIBITORS", ((TextView) screen.findViewById(R.id.titleTV)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
