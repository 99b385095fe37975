package com.app.daldenix.nvolv.Event.Tabs.Discover;

import android.support.v7.app.AppCompatActivity;

/**
 * The DISCOVER tab.
 */
public class DiscoverActivity extends AppCompatActivity {
}
