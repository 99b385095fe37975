/*
 * Checks that AppTextUtils takes labels, hints, tags and colours from the saved app data and
 * otherwise falls back. The first checks in each test run before saveSeedAppData parses
 * appdata.json from the test data folder and saves it through the data manager; tearDown resets
 * the managers.
 */
package com.app.daldenix.nvolv.App.Utils.v2;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileReader;

@RunWith(RobolectricTestRunner.class)
public class AppTextUtilsTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static void saveSeedAppData() throws Exception {
        FileReader reader = new FileReader(new File(TestSupport.DATA, "appdata.json"));
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveAppData(new Gson().fromJson(reader, AppData.class));
        reader.close();
    }

    @Test
    public void textsAreTheConfiguredOnesElseTheCallersDefault() throws Exception {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // No app data is saved yet, so the caller's default is shown.
        AppTextUtils.SetTexts("MY_EVENTS_BUTTON", "Joined Events", text);
        assertEquals("Joined Events", text.getText().toString());

        saveSeedAppData();
        AppTextUtils.SetTexts("MY_EVENTS_BUTTON", "Joined Events", text);
        assertEquals("My events", text.getText().toString());
        // The same TextView is reused, so the missing key replaces "My events" with the default
        // rather than leaving the earlier text.
        AppTextUtils.SetTexts("NOT_CONFIGURED", "Fallback", text);
        assertEquals("Fallback", text.getText().toString());
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // For an EditText the configured text becomes the hint.
        AppTextUtils.SetTextsEdit("EVENT_SEARCH_LOCATION", "Location", edit);
        assertEquals("City or venue", edit.getHint().toString());
        assertEquals("Upcoming events", AppTextUtils.getAlertTag("UPCOMING_EVENTS_BUTTON"));
        // Unlike the setters, getAlertTag gives "" for an unknown key, yet returns "Joined Events"
        // unchanged when passed that text.
        assertEquals("", AppTextUtils.getAlertTag("NOT_CONFIGURED"));
        assertEquals("Joined Events", AppTextUtils.getAlertTag("Joined Events"));
    }

    @Test
    public void coloursAreTheConfiguredOnesElseTheThemeOrange() throws Exception {
        // Without app data, the colour is the fallback "#F77143".
        assertEquals("#F77143", AppTextUtils.getColor(RuntimeEnvironment.getApplication(), "HEADER_ITEM_INACTIVE"));
        saveSeedAppData();
        // A lower-case key still finds the configured colour.
        assertEquals("#FFE3D9", AppTextUtils.getColor(RuntimeEnvironment.getApplication(), "header_item_inactive"));
        assertEquals("#F77143", AppTextUtils.getColor(RuntimeEnvironment.getApplication(), "NOT_CONFIGURED"));
    }
}
