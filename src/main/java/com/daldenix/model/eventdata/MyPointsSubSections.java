/*
 * A named points entry: a name string and an int points value, which is 0 when absent.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class MyPointsSubSections implements Serializable {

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
