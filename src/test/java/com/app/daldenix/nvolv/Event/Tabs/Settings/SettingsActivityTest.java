/*
 * Opens the seed event and checks the rows that the settings screen's RecyclerView lays out. Each
 * row is reduced to "header|item|version" using only the TextViews that are visible, so a hidden
 * field reads as empty.
 */
package com.app.daldenix.nvolv.Event.Tabs.Settings;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.daldenix.nvolv.BuildConfig;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.openSeedEvent();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static String shown(View row, int id) {
        TextView view = (TextView) row.findViewById(id);
        // A view that is GONE or INVISIBLE gives "", so text bound into unused row fields does not
        // show up in the comparison.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void listsItsRowsAndTheAppVersion() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.settings_list);
        List<String> rows = new ArrayList<String>();
        // The loop walks the children that are laid out, not the adapter count, so only rows that
        // fit the Robolectric window are compared.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(shown(row, R.id.set_header) + "|" + shown(row, R.id.set_item) + "|" + shown(row, R.id.app_version));
        }
        // Section headers and items alternate, and only the last row fills the version field, with
        // BuildConfig.VERSION_NAME.
        assertEquals("[Event||, |Switch Event|, Account||, |Log Out|, About||, |App version|" + BuildConfig.VERSION_NAME + "]", rows.toString());
    }
}
