package com.app.daldenix.nvolv.Event.Tabs.Discover.DiscoverSearch;

import android.support.v7.app.AppCompatActivity;

/**
 * Search over a listing, started with the extra "weight" (listing type).
 */
public class DiscoverSearch extends AppCompatActivity {
}
