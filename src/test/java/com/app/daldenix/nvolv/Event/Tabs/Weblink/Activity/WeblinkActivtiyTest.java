/*
 * Tests web-link tabs: how TextUtils.prepareGetData turns a WEBLINK_ tab into a started
 * WeblinkActivtiy, and how that screen hands the page either to MapDetail's WebView or to a
 * browser through ACTION_VIEW. In each case the screen leaves a tappable empty text that reopens
 * the link. setUp starts the server, opens the seed event and builds navigation. tearDown stops
 * the server and clears the singletons.
 */
package com.app.daldenix.nvolv.Event.Tabs.Weblink.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.model.appdata.AppConfigTextArray;
import com.daldenix.model.eventdata.EventColors;
import com.daldenix.model.eventdata.EventData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WeblinkActivtiyTest {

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

    /** The web-link screen as the tab opens it (TextUtils.prepareGetData). */
    private static WeblinkActivtiy openTab(String tab, String title) {
        // A plain host Activity receives the intent that prepareGetData starts, and that intent is
        // then replayed into a real WeblinkActivtiy. If nothing was started, the captured intent
        // is null.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextUtils.prepareGetData(host, tab, title);
        return Robolectric.buildActivity(WeblinkActivtiy.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anInternalLinkTabLoadsItsPageInTheWebView() {
        WeblinkActivtiy screen = openTab("WEBLINK_Feedback", "Feedback");

        assertEquals("Feedback", ((TextView) screen.findViewById(R.id.app_bar_title)).getText().toString());
        // For an internal link the screen does not show the page itself; it starts MapDetail, and
        // MapDetail's content root holds the WebView as its first child.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapDetail.class.getName(), page.getComponent().getClassName());
        MapDetail detail = Robolectric.buildActivity(MapDetail.class, page).setup().get();
        WebView web = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://aiworld.example/feedback", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anExternalLinkGoesToTheBrowserAndAnUnconfiguredOneOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This tab has no link configured in the seed event, so nothing is started.
        TextUtils.prepareGetData(host, "WEBLINK_TICKET", "Tickets");
        assertNull(shadowOf(host).getNextStartedActivity());

        WeblinkActivtiy screen = openTab("WEBLINK_General_Survey", "Survey");

        // An external link leaves the app through ACTION_VIEW with the page URL as the data.
        // Tapping the empty text starts the same URL again.
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://aiworld.example/survey", browser.getDataString());
        TextView empty = (TextView) screen.findViewById(R.id.empty);
        assertEquals("Tap here to reopen Page", empty.getText().toString());
        empty.performClick();
        assertEquals("https://aiworld.example/survey", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLinkWithoutTitleViewOrThemeColourOpensInTheApp() {
        // With an empty theme colour, the status bar falls back to #F77143. The added empty text
        // contains a <MENU_TEXT> placeholder.
        eventData.getEventConfiguration().getColours().set(0, new Gson().fromJson("{key:'THEME_POPUP_COLOR',color:''}", EventColors.class));
        eventData.getEventConfiguration().getTexts().getTexts().add(new Gson().fromJson("{key:'EXTERNAL_WEBLINK_EMPTY_TEXT',text:'Tap to reopen <MENU_TEXT>'}", AppConfigTextArray.class));
        // The intent carries only a url: with no title, the placeholder becomes empty ("Tap to
        // reopen "), and with no view extra the page opens in the app through MapDetail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeblinkActivtiy.class).putExtra("url", "https://aiworld.example/feedback");
        WeblinkActivtiy screen = Robolectric.buildActivity(WeblinkActivtiy.class, intent).setup().get();

        assertEquals(Color.parseColor("#F77143"), screen.getWindow().getStatusBarColor());
        assertEquals(MapDetail.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TextView empty = (TextView) screen.findViewById(R.id.empty);
        assertEquals("Tap to reopen ", empty.getText().toString());
        empty.performClick();
        assertEquals("https://aiworld.example/feedback", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
