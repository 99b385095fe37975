/*
 * Groups personnel id strings under one type id. EventDataActivities holds a list of these groups
 * for each activity.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventevntPersonnelsList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeId;
    private ArrayList<String> personnels;

    public String getTypeId() {
        return typeId;
    }

    public ArrayList<String> getPersonnels() {
        return personnels;
    }
}
