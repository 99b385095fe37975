package com.app.daldenix.nvolv.Event.Tabs.Topics;

import android.support.v7.app.AppCompatActivity;

/**
 * The TOPICS tab.
 */
public class TopicsActivity extends AppCompatActivity {
}
