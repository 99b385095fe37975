package com.app.daldenix.nvolv.App.Activities.SuperBase.v2;

import android.os.Bundle;

import com.app.daldenix.nvolv.App.Activities.SuperBase.SuperBaseActivity;

/**
 * Base of the event's feed tab: the screen that holds the event's real-time feed channel, reached
 * by the other screens through getSuperBaseActivity() while it lives.
 */
public class FanOutServiceForActivityTab extends SuperBaseActivity {

    private static FanOutServiceForActivityTab superBaseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        superBaseActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (superBaseActivity == this) {
            superBaseActivity = null;
        }
        super.onDestroy();
    }

    public static FanOutServiceForActivityTab getSuperBaseActivity() {
        return superBaseActivity;
    }
}
