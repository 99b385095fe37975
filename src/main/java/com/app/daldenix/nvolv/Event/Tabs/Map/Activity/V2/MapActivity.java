package com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2;

import android.support.v7.app.AppCompatActivity;

/**
 * The MAPS tab.
 */
public class MapActivity extends AppCompatActivity {
}
