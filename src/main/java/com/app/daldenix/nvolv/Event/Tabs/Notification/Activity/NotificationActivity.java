package com.app.daldenix.nvolv.Event.Tabs.Notification.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The alerts list (ALERTS tab).
 */
public class NotificationActivity extends AppCompatActivity {
}
