package com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2;

import android.support.v7.app.AppCompatActivity;

/**
 * The sessions of one speaker, started with the extra "id".
 */
public class SessionSpeakers extends AppCompatActivity {
}
