/*
 * Robolectric tests of AboutActivity. They check that the version label shows, that the back key
 * leaves the screen open while the close button finishes it, and that recreating the activity, as
 * a rotation does, leaves exactly one fragment. TestSupport.reset runs after each test.
 */
package com.app.daldenix.nvolv.App.Activities.About;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void showsTheVersionAndLeavesOnlyByItsCloseButton() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0.2", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        // Back is pressed first so the later isFinishing check proves that only the close button
        // ends the screen.
        about.onBackPressed();
        assertFalse(about.isFinishing());
        about.findViewById(R.id.about_close).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aRotationKeepsOneInfoPage() {
        // recreate() tears the activity down and builds it again, so a restored fragment and a
        // newly added one would both show up in the count.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().recreate().get();
        assertEquals(1, about.getSupportFragmentManager().getFragments().size());
    }
}
