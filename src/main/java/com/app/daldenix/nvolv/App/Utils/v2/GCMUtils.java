package com.app.daldenix.nvolv.App.Utils.v2;

import android.content.Context;

/**
 * Reads the push registration id stored in the preferences "APPLICATION_REG_ID" under
 * "registration_id", the same place NotifyService reads it from; "" when none is stored.
 */
public class GCMUtils {

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences("APPLICATION_REG_ID", Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
