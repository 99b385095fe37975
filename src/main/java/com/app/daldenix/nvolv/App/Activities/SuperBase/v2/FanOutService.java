package com.app.daldenix.nvolv.App.Activities.SuperBase.v2;

import android.os.Bundle;

import com.app.daldenix.nvolv.App.Activities.SuperBase.SuperBaseActivity;

/**
 * Base of a topic's feed screen: the screen that holds the real-time channel of its topic's
 * feed, reached through getSuperBaseActivity() while it lives.
 */
public class FanOutService extends SuperBaseActivity {

    private static FanOutService superBaseActivity;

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

    public static FanOutService getSuperBaseActivity() {
        return superBaseActivity;
    }
}
