/*
 * Robolectric tests for FilterActivity as it is started from the exhibitors listing's filter
 * button. setUp clears AppController's updated filters, opens the seed event, builds the
 * exhibitors listing, clicks filter_btn and captures the started-for-result request; each test
 * builds FilterActivity from that request's intent. applied() replays the result by hand: it
 * clicks apply, hands the result intent to the listing through receiveResult, then pauses and
 * resumes the listing and drains the looper before the rows are read. The h1600dp qualifier gives
 * a tall screen, so that every option row is laid out and has a view holder.
 */
package com.app.daldenix.nvolv.Event.Tabs.Filter.Activity;

import static com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivityTest.rows;
import static com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivityTest.tabIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivity;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventColors;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FilterActivityTest {

    private BackendServer server;
    private ActivityController<SpeakerSponserExibitorListingActivity> listing;
    /**
     * Captured in setUp. Its intent starts FilterActivity, and its requestCode is asserted to be
     * 21.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Cleared before the listing is built so that an earlier filter choice cannot narrow it.
        AppController.setUpdatedFilters(null);
        TextUtils.genericNavigation(TestSupport.openSeedEvent());
        listing = Robolectric.buildActivity(SpeakerSponserExibitorListingActivity.class, tabIntent(SpeakerSponserExibitorListingActivity.class,
                "EXHIBITORS", Constants.LISTING_CONTROL_TYPE_EXIBITOR, EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE,
                EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL)).setup();
        listing.get().findViewById(R.id.filter_btn).performClick();
        request = shadowOf(listing.get()).getNextStartedActivityForResult();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppController.setUpdatedFilters(null);
        TestSupport.reset();
    }

    /** The options as shown: "# " before a header, "*" after a ticked option. */
    private static List<String> options(FilterActivity filter) {
        RecyclerView list = (RecyclerView) filter.findViewById(R.id.header_list_view);
        List<String> options = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
            // is why the class runs on a tall screen.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            CheckBox check = (CheckBox) row.findViewById(R.id.filter_check);
            String title = ((TextView) row.findViewById(R.id.filter_title)).getText().toString();
            // A header row is told apart by having no filter_check view.
            options.add(check == null ? "# " + title : title + (check.isChecked() ? "*" : ""));
        }
        return options;
    }

    private static void tap(FilterActivity filter, int position) {
        ((RecyclerView) filter.findViewById(R.id.header_list_view)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains queued main-looper work so the adapter's redraw after the tap is done before
        // options() reads the checkboxes.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Asserts that the filter closes with result code 21, delivers that result to the listing,
     * then cycles pause/resume and drains the looper so the listing has acted on it. Returns the
     * same filter.
     */
    private FilterActivity applied(FilterActivity filter) {
        filter.findViewById(R.id.update_filter).performClick();
        assertTrue(filter.isFinishing());
        assertEquals(21, shadowOf(filter).getResultCode());
        shadowOf(listing.get()).receiveResult(request.intent, 21, shadowOf(filter).getResultIntent());
        listing.pause().resume();
        ShadowLooper.idleMainLooper();
        return filter;
    }

    @Test
    public void categoriesAndTopicsAreOfferedAndTheChoiceFiltersTheListing() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request.intent).setup().get();

        assertEquals(21, request.requestCode);
        assertEquals("Exhibitors Filter", ((TextView) filter.findViewById(R.id.app_bar_title)).getText().toString());
        assertEquals("[# CATEGORY, All*, Start-ups, Research labs, # TOPICS, All*, Machine learning, Computer vision, Responsible AI, Robotics]",
                options(filter).toString());
        // Position 9 is Robotics, counting from 0 in the list above: 0 CATEGORY header, 1–3
        // category options, 4 TOPICS header, 5 All, 6–9 topics.
        tap(filter, 9);
        applied(filter);
        // Two exhibitors match, shown under one header row. The title count covers exhibitors
        // only, not the header.
        assertEquals("[# Others, Vision Robotics, Botworks Lab]", rows(listing.get()).toString());
        assertEquals("EXHIBITORS (2)", ((TextView) listing.get().findViewById(R.id.titleTV)).getText().toString());
    }

    @Test
    public void allAndTheOtherOptionsOfAGroupExcludeEachOther() {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request.intent).setup().get();

        // Ticking Robotics (9) and Start-ups (2) unticks each group's All. Tapping TOPICS' All (5)
        // and then Start-ups again (2) brings both groups back to All alone.
        tap(filter, 9);
        tap(filter, 2);
        assertEquals("[# CATEGORY, All, Start-ups*, Research labs, # TOPICS, All, Machine learning, Computer vision, Responsible AI, Robotics*]",
                options(filter).toString());
        tap(filter, 5);
        tap(filter, 2);
        assertEquals("[# CATEGORY, All*, Start-ups, Research labs, # TOPICS, All*, Machine learning, Computer vision, Responsible AI, Robotics]",
                options(filter).toString());
        applied(filter);
        // With both groups on All no filtering applies, giving seven entries with header rows
        // counted.
        assertEquals(7, rows(listing.get()).size());
    }

    @Test
    public void withoutOptionsNothingCanBeAppliedAndCancelKeepsTheChoice() {
        // An empty filter list leaves the screen with no options to show.
        AppController.setFilters(new ArrayList<FilterModel>());
        // Replaces the event's first colour entry with a THEME_POPUP_COLOR entry built from JSON.
        // The status bar is then expected to show the fixed colour below.
        DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getColours()
                .set(0, new Gson().fromJson("{key:'THEME_POPUP_COLOR',color:''}", EventColors.class));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, request.intent).setup().get();

        assertEquals(Color.parseColor("#F77143"), filter.getWindow().getStatusBarColor());

        assertEquals(View.VISIBLE, filter.findViewById(R.id.empty).getVisibility());
        // With no options, apply leaves the screen open. Only cancel closes it, still with code
        // 21, and the updated filters stay null.
        filter.findViewById(R.id.update_filter).performClick();
        assertFalse(filter.isFinishing());
        filter.findViewById(R.id.cancel).performClick();
        assertTrue(filter.isFinishing());
        assertEquals(21, shadowOf(filter).getResultCode());
        assertNull(AppController.getUpdatedFilters());
    }
}
