/*
 * Keeps one shared instance that holds the last snackbar built. Call setCustomMessage before
 * showSnackBar, which does nothing until then; each new message replaces the previous snackbar.
 */
package com.app.daldenix.nvolv.Event.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Builds a snackbar on the activity's content view in the given colour, then shows it.
 */
public class NVOLVSnackBar {

    private static NVOLVSnackBar nvolvSnackBar;

    private Snackbar snackbar;

    public static NVOLVSnackBar getNVOLVSnackBar() {
        if (nvolvSnackBar == null) {
            nvolvSnackBar = new NVOLVSnackBar();
        }
        return nvolvSnackBar;
    }

    public void setCustomMessage(Context context, String color, String message) {
        // The context is cast to Activity to find the content view the snackbar attaches to.
        View root = ((Activity) context).findViewById(android.R.id.content);
        snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
        try {
            // If the colour string can't be parsed, the default background is kept and the
            // snackbar can still be shown.
            snackbar.getView().setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSnackBar() {
        if (snackbar != null) {
            snackbar.show();
        }
    }
}
