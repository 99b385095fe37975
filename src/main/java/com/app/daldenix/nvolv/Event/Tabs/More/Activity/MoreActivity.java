package com.app.daldenix.nvolv.Event.Tabs.More.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The overflow tabs (More).
 */
public class MoreActivity extends AppCompatActivity {
}
