/*
 * Serializable leaderboard entry for one team: its id, name, point total and the team's attendees
 * as ParticipantData.
 */
package com.daldenix.leaderboard;

import com.daldenix.model.eventdata.v2.ParticipantData;
import java.io.Serializable;

public class LeaderBoardTeams implements Serializable {

    private String id;
    private String name;
    /**
     * A primitive, so a team whose points were never set reads as 0 rather than null.
     */
    private int points;
    private ParticipantData teamAttendees;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public ParticipantData getTeamAttendees() {
        return teamAttendees;
    }
}
