package com.app.daldenix.nvolv.App.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the id of the last opened event in the shared preferences "NVOLV_PREFERENCES" under
 * "lastOpenedEventId"; "" clears it.
 */
public class UtilFunctions {

    public static void setPreference(Context context, String eventId) {
        SharedPreferences preferences = context.getSharedPreferences("NVOLV_PREFERENCES", Context.MODE_PRIVATE);
        preferences.edit().putString("lastOpenedEventId", eventId).apply();
    }
}
