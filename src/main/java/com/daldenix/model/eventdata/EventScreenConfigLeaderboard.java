/*
 * Holds two leaderboard flags, both false unless filled in, read through getIsShowAttendees and
 * getIsShowTeams.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigLeaderboard implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean isShowAttendees;
    private boolean isShowTeams;

    public boolean getIsShowAttendees() {
        return isShowAttendees;
    }

    public boolean getIsShowTeams() {
        return isShowTeams;
    }
}
