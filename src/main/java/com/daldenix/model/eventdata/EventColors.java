/*
 * A key paired with a colour value, used in the colour lists of both AppConfig and
 * EventConfiguration.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventColors implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String color;

    public String getKey() {
        return key;
    }

    public String getColor() {
        return color;
    }
}
