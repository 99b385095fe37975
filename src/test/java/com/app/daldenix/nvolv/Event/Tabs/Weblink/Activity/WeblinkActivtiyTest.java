package com.app.daldenix.nvolv.Event.Tabs.Weblink.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.model.eventdata.EventData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WeblinkActivtiyTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        EventData eventData = TestSupport.openSeedEvent();
        TextUtils.genericNavigation(eventData);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** The web-link screen as the tab opens it (TextUtils.prepareGetData). */
    private static WeblinkActivtiy openTab(String tab, String title) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextUtils.prepareGetData(host, tab, title);
        return Robolectric.buildActivity(WeblinkActivtiy.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anInternalLinkTabLoadsItsPageInTheWebView() {
        WeblinkActivtiy screen = openTab("WEBLINK_Feedback", "Feedback");

        assertEquals("Feedback", ((TextView) screen.findViewById(R.id.app_bar_title)).getText().toString());
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapDetail.class.getName(), page.getComponent().getClassName());
        MapDetail detail = Robolectric.buildActivity(MapDetail.class, page).setup().get();
        WebView web = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://aiworld.example/feedback", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anExternalLinkGoesToTheBrowserAndAnUnconfiguredOneOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextUtils.prepareGetData(host, "WEBLINK_TICKET", "Tickets");
        assertNull(shadowOf(host).getNextStartedActivity());

        WeblinkActivtiy screen = openTab("WEBLINK_General_Survey", "Survey");

        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://aiworld.example/survey", browser.getDataString());
        TextView empty = (TextView) screen.findViewById(R.id.empty);
        assertEquals("Tap here to reopen Page", empty.getText().toString());
        empty.performClick();
        assertEquals("https://aiworld.example/survey", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
