package com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The attendee list (ATTENDEES tab).
 */
public class AttendeesList extends AppCompatActivity {
}
