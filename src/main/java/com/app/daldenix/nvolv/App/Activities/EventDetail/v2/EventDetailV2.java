package com.app.daldenix.nvolv.App.Activities.EventDetail.v2;

import android.support.v7.app.AppCompatActivity;

/**
 * The event information (INFO tab).
 */
public class EventDetailV2 extends AppCompatActivity {
}
