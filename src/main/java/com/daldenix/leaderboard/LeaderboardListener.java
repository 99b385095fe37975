/*
 * Leaderboard callbacks: teams on success, a message for completed actions, or an error.
 */
package com.daldenix.leaderboard;

public interface LeaderboardListener {

    void sucess(EventLeaderTeams eventLeaderTeams);
    void actioncomplete(String message);
    void error();
}
