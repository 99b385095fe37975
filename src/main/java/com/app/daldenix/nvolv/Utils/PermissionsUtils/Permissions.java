package com.app.daldenix.nvolv.Utils.PermissionsUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks a runtime permission and, when it is missing, asks for it with request code 42; the
 * answer arrives in the activity's onRequestPermissionsResult.
 */
public class Permissions {

    public static final int PERMISSION_REQUEST = 42;

    public boolean requestPermission(String permission, Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST);
        return false;
    }
}
