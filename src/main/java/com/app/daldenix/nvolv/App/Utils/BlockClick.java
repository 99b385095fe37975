/*
 * Walks a view tree depth-first and gives each view the same enabled flag, so a whole screen
 * section stops or resumes taking input in one call.
 */
package com.app.daldenix.nvolv.App.Utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Enables or disables a view and every view below it.
 */
public class BlockClick {

    public static void enableDisableView(View view, boolean enabled) {
        // A null view ends that branch without effect.
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableDisableView(group.getChildAt(i), enabled);
            }
        }
    }
}
