package com.daldenix.attendi.profile;

import java.io.Serializable;

public class AttendeeDetail implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
