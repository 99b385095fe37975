package com.app.daldenix.nvolv.Event.MessagingControl;

import android.support.v7.app.AppCompatActivity;

/**
 * One message conversation; NotifyService only compares the top activity with it.
 */
public class ChatActivity extends AppCompatActivity {
}
