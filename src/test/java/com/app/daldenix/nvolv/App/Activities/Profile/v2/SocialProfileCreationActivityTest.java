/*
 * Robolectric tests of the social sign-in screen, with app data parsed from appdata.json in
 * TestSupport.DATA before each test. For the Twitter connector, the screen loads its address in a
 * WebView fragment. When that WebView is sent to a done address, the screen forwards the name and
 * token to the social sign-up screen and finishes. A connector name the data lacks closes the
 * screen, and empty app data leaves the container with no fragment.
 */
package com.app.daldenix.nvolv.App.Activities.Profile.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SocialProfileCreationActivityTest {

    @Before
    public void setUp() throws Exception {
        // Read as UTF-8 and parsed with Gson into AppData, then saved through the data manager so
        // the activity finds it.
        String json = new String(Files.readAllBytes(new File(TestSupport.DATA, "appdata.json").toPath()), StandardCharsets.UTF_8);
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveAppData(new Gson().fromJson(json, AppData.class));
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static SocialProfileCreationActivity open(String socialName) {
        // socialName picks the connector. connect is CREATE_PROFILE_ plus the upper-cased name, so
        // Twitter gives CREATE_PROFILE_TWITTER.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocialProfileCreationActivity.class)
                .putExtra("socialName", socialName).putExtra("connect", "CREATE_PROFILE_" + socialName.toUpperCase());
        return Robolectric.buildActivity(SocialProfileCreationActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheConnectorAndHandsItsProfileOn() {
        SocialProfileCreationActivity screen = open("Twitter");
        // The fragment's root view is the WebView itself, hence the cast.
        WebView web = (WebView) screen.getSupportFragmentManager().findFragmentById(R.id.layout_profile_container).getView();
        assertEquals("https://twitter.example/oauth/aiworld", shadowOf(web).getLastLoadedUrl());

        // Calling the client's shouldOverrideUrlLoading directly simulates the connector
        // redirecting to its done address with the profile in the query. %20 decodes to the space
        // in Ada Example.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://twitter.example/done?accessToken=tok&id=tw-1&name=Ada%20Example&email=ada@aiworld.example&socialNetwork=Twitter");
        // The next started activity must be the social sign-up screen, carrying the decoded name
        // and token as extras.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfileSocialSignupAboutScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Ada Example", next.getStringExtra("name"));
        assertEquals("tok", next.getStringExtra("accessToken"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closesForAConnectorTheAppDoesNotHave() {
        // linkedin gives CREATE_PROFILE_LINKEDIN. With no such connector in the app data, the
        // screen is already finishing once setup returns.
        assertTrue(open("linkedin").isFinishing());
    }

    @Test
    public void staysEmptyWhenTheAppDataHasNoConfig() {
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveAppData(new AppData());
        // With a blank AppData, no connector fragment is ever added to the container.
        assertNull(open("Twitter").getSupportFragmentManager().findFragmentById(R.id.layout_profile_container));
    }
}
