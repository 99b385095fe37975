package com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2;

import android.support.v7.app.AppCompatActivity;

/**
 * The PROGRAM tab.
 */
public class ScheduleActivity extends AppCompatActivity {
}
