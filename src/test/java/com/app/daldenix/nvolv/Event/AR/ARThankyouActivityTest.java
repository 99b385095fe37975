/*
 * Checks that ARThankyouActivity shows the texts and image of the marker named in
 * Constants.currentMarker and what its button does. setUp opens the seed event and writes a
 * profile file under the app id's folder in the files dir. tearDown clears the marker and resets
 * the managers.
 */
package com.app.daldenix.nvolv.Event.AR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARThankyouActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.openSeedEvent();
        // The folder is the files dir joined with the app id, and the file is "/myProfile.iqs"
        // holding a profile JSON.
        PreferenceUtils.writeAnyDataToFile(RuntimeEnvironment.getApplication().getFilesDir()
                + DALDENIXDataManager.getDALDENIXManager().getAppId(), "/myProfile.iqs",
                "{\"profile\":{\"id\":\"att-ada\",\"name\":\"Ada Example\",\"email\":\"ada@aiworld.example\"}}", false);
    }

    @After
    public void tearDown() throws Exception {
        Constants.currentMarker = "";
        TestSupport.reset();
    }

    private static ARThankyouActivity open(String marker) {
        // The marker is static and must be set before the screen is built, since it is read during
        // setup.
        Constants.currentMarker = marker;
        return Robolectric.buildActivity(ARThankyouActivity.class).setup().get();
    }

    private static String textOf(ARThankyouActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMarkersTextsAndItsButtonActs() {
        ARThankyouActivity google = open("mGoogle");
        assertEquals("Making beautiful software", textOf(google, R.id.welcome));
        assertEquals("Learn More", textOf(google, R.id.email_btn));
        // getCreatedFromResId shows which drawable resource the image was loaded from.
        assertEquals(R.drawable.marker_g, shadowOf(((ImageView) google.findViewById(R.id.marker_img)).getDrawable()).getCreatedFromResId());
        // For this marker, the button opens ARWebView with a url extra and closes the screen.
        google.findViewById(R.id.email_btn).performClick();
        Intent page = shadowOf(google).getNextStartedActivity();
        assertEquals(ARWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("https://store.google.com/product/pixel_phone", page.getStringExtra("url"));
        assertTrue(google.isFinishing());

        ARThankyouActivity microsoft = open("mMicrosoft");
        assertEquals("Promo text", textOf(microsoft, R.id.welcome));
        assertEquals(R.drawable.marker_ms, shadowOf(((ImageView) microsoft.findViewById(R.id.marker_img)).getDrawable()).getCreatedFromResId());
        microsoft.findViewById(R.id.email_btn).performClick();
        // For this marker, the button starts no screen but still closes the thank-you screen.
        assertNull(shadowOf(microsoft).getNextStartedActivity());
        assertTrue(microsoft.isFinishing());
    }
}
