/*
 * Serializable team profile holding only an event id, which can be set but not read here.
 */
package com.daldenix.leaderboard;

import java.io.Serializable;

public class AttendeeTeamProfile implements Serializable {

    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
