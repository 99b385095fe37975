/*
 * Serializable leaderboard payload that LeaderboardListener.sucess receives: the teams with their
 * points, plus a separate list of attendees as ParticipantDetail.
 */
package com.daldenix.leaderboard;

import com.daldenix.model.eventdata.v2.ParticipantDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class EventLeaderTeams implements Serializable {

    private ArrayList<LeaderBoardTeams> teams;
    private ArrayList<ParticipantDetail> attendees;

    public ArrayList<LeaderBoardTeams> getTeams() {
        return teams;
    }

    public ArrayList<ParticipantDetail> getAttendees() {
        return attendees;
    }
}
