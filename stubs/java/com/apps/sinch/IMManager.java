package com.apps.sinch;

import android.content.Context;

/**
 * Stand-in for the Sinch instant-messaging service, which is not available here. It keeps the
 * count of unread chat messages, 0 until something sets it.
 */
public class IMManager {

    private static IMManager imManager;

    private int totalUnReadMsgs;

    public static synchronized IMManager getIMManager(Context context) {
        if (imManager == null) {
            imManager = new IMManager();
        }
        return imManager;
    }

    public int getTotalUnReadMsgs() {
        return totalUnReadMsgs;
    }

    public void setTotalUnReadMsgs(int totalUnReadMsgs) {
        this.totalUnReadMsgs = totalUnReadMsgs;
    }
}
