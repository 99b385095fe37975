/*
 * Builds a fixed list of six settings rows in code, three section headers each followed by one
 * item, and shows them in a vertical RecyclerView.
 */
package com.app.daldenix.nvolv.Event.Tabs.Settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.daldenix.nvolv.R;

import java.util.ArrayList;

/**
 * The settings tab: the rows SettingsAdapter knows, under their section headers.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The order of the add calls is the order the adapter receives, so each header is placed
        // directly before the item of its section.
        ArrayList<SettingsModel> rows = new ArrayList<>();
        rows.add(new SettingsModel("header", "Event"));
        rows.add(new SettingsModel("item", "Switch Event"));
        rows.add(new SettingsModel("header", "Account"));
        rows.add(new SettingsModel("item", "Log Out"));
        rows.add(new SettingsModel("header", "About"));
        rows.add(new SettingsModel("item", "App version"));
        // setContentView has to run before this lookup, because settings_list only exists once the
        // layout is inflated.
        RecyclerView list = (RecyclerView) findViewById(R.id.settings_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SettingsAdapter(this, rows));
    }
}
