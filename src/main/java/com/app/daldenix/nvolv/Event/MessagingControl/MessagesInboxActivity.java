package com.app.daldenix.nvolv.Event.MessagingControl;

import android.support.v7.app.AppCompatActivity;

/**
 * The messages inbox (MESSAGES tab and message notifications).
 */
public class MessagesInboxActivity extends AppCompatActivity {
}
