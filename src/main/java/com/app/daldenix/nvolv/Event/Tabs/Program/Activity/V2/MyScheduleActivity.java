package com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2;

import android.support.v7.app.AppCompatActivity;

/**
 * The PROGRAM tab when the schedule is restricted.
 */
public class MyScheduleActivity extends AppCompatActivity {
}
