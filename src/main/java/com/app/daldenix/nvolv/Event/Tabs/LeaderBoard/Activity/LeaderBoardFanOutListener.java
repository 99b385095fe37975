/*
 * Receives each real-time message's JSON text, on the UI thread, from FanOutServiceForTeams.
 */
package com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity;

public interface LeaderBoardFanOutListener {

    void teamReceived(String response);
}
