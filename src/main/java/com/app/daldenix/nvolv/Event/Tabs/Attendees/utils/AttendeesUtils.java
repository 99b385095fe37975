package com.app.daldenix.nvolv.Event.Tabs.Attendees.utils;

import android.content.Context;

/**
 * The user's attendee id, as the profile screens store it in the "MyPrefs" preferences.
 */
public class AttendeesUtils {

    public static String getAttendeeId(Context context) {
        return context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("userProfileID", "");
    }
}
