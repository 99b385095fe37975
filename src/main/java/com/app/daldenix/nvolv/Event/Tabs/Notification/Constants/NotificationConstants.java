package com.app.daldenix.nvolv.Event.Tabs.Notification.Constants;

/**
 * Values of the "type" extra of the alert detail screen.
 */
public class NotificationConstants {

    public static final String pushNotifications = "PUSH";
}
