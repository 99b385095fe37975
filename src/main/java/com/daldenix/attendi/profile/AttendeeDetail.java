/*
 * Serializable attendee record exposing only an id and a name, with no setters.
 */
package com.daldenix.attendi.profile;

import java.io.Serializable;

public class AttendeeDetail implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
