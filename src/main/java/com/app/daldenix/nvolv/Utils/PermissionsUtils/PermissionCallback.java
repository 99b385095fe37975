/*
 * Single-method callback that hands back a permission status as a String.
 */
package com.app.daldenix.nvolv.Utils.PermissionsUtils;

public interface PermissionCallback {

    void permissionStatus(String type);
}
