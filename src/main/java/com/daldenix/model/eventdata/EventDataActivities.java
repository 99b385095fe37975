/*
 * Holds one activity as plain data: an id, name and type, the event date, start and end times and
 * time-zone offset, a location id, questionnaire references, tracks, and personnel grouped by
 * type. Only the favourite flag can be changed once the object is filled. Every other field has
 * just a getter, and the lists come back as the stored objects rather than copies.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDataActivities implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String type;
    /**
     * The date, times and time-zone offset are kept as unparsed strings, and this class does no
     * date arithmetic.
     */
    private String eventDate;
    private String startTime;
    private String endTime;
    private String timeZoneOffSet;
    private String locationId;
    private String questionnaireType;
    private ArrayList<String> questionnaireIds;
    private ArrayList<String> tracks;
    /**
     * Each entry pairs one personnel type id with the personnel id strings under it.
     */
    private ArrayList<EventevntPersonnelsList> personnelsList;
    private boolean favourite;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimeZoneOffSet() {
        return timeZoneOffSet;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getQuestionnaireType() {
        return questionnaireType;
    }

    public ArrayList<String> getQuestionnaireIds() {
        return questionnaireIds;
    }

    public ArrayList<String> getTracks() {
        return tracks;
    }

    public ArrayList<EventevntPersonnelsList> getPersonnelsList() {
        return personnelsList;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
