package com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * One attendee, started with the extra "id".
 */
public class AttendeeDetailV2 extends AppCompatActivity {
}
