/*
 * Keeps a static reference to the most recently created instance so other code can reach the
 * running leaderboard screen and register a listener. Each message delivered to onFanOutMessage is
 * posted to the UI thread and passed on as raw JSON; if no listener is set, the message is
 * dropped.
 */
package com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity;

import android.os.Bundle;

import com.app.daldenix.nvolv.App.Activities.SuperBase.SuperBaseActivity;

/**
 * Base of the leaderboard screen: it holds the event's real-time channel and reports each
 * message to the listener as a change of the teams.
 */
public class FanOutServiceForTeams extends SuperBaseActivity {

    private static FanOutServiceForTeams superBaseActivity;

    private LeaderBoardFanOutListener fanOutListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        superBaseActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points to this instance, so destroying an older screen does
        // not wipe the reference to a newer one.
        if (superBaseActivity == this) {
            superBaseActivity = null;
        }
        super.onDestroy();
    }

    public static FanOutServiceForTeams getSuperBaseActivity() {
        return superBaseActivity;
    }

    public void setFanOutListener(LeaderBoardFanOutListener fanOutListener) {
        this.fanOutListener = fanOutListener;
    }

    @Override
    protected void onFanOutMessage(final String json) {
        // Posting lets the listener touch views whichever thread delivered the message; the
        // listener is checked when the post runs, so one set or cleared in between is honoured.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fanOutListener != null) {
                    fanOutListener.teamReceived(json);
                }
            }
        });
    }
}
