/*
 * Holder exposing one AttendeeTeamProfile; unlike the type it holds, it is not Serializable.
 */
package com.daldenix.leaderboard;

public class LeaderBoardTeamProfile {

    private AttendeeTeamProfile attendeeTeamProfile;

    public AttendeeTeamProfile getAttendeeTeamProfile() {
        return attendeeTeamProfile;
    }
}
