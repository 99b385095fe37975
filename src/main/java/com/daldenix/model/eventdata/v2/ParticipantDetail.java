/*
 * One participant's name and int points, read only. points is 0 when absent.
 */
package com.daldenix.model.eventdata.v2;

import java.io.Serializable;

public class ParticipantDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private int points;

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }
}
