package com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2;

import android.support.v7.app.AppCompatActivity;

/**
 * One session, started with the extra "sessionId".
 */
public class ScheduleDetail extends AppCompatActivity {
}
