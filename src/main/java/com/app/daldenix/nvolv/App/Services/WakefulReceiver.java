package com.app.daldenix.nvolv.App.Services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives the app's alarms and pushes and hands them, with their action and extras, to
 * NotifyService while holding a wake lock.
 */
public class WakefulReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, intent.setComponent(new ComponentName(context, NotifyService.class)));
    }
}
