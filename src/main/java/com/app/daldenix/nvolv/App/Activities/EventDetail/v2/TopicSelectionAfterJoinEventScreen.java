package com.app.daldenix.nvolv.App.Activities.EventDetail.v2;

import android.support.v7.app.AppCompatActivity;

/**
 * Topic choice after joining an event.
 */
public class TopicSelectionAfterJoinEventScreen extends AppCompatActivity {
}
