/*
 * Holds the list-level fields of one event: ids, downloadability, banner, configuration, dates,
 * time zone, languages, tracks and venue. Its field names match EventData's, so a summary can be
 * filled field by field from a full event through the setters. Getters exist only for id,
 * organizer id, downloadable and the multilingual list.
 */
package com.daldenix.model.appdata;

import com.daldenix.model.eventdata.EventConfiguration;
import com.daldenix.model.eventdata.EventDataImage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Summary of one event in the app's event list.
 */
public class AppConfigEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String organizerId;
    /**
     * A primitive flag with no setter: it keeps whatever deserialization gave it and is false
     * otherwise.
     */
    private boolean downloadable;
    private EventDataImage banner;
    private EventConfiguration eventConfiguration;
    /**
     * eventDates and venue are typed Object, so a Gson parse gives them generic maps, lists or
     * primitives rather than model classes.
     */
    private Object eventDates;
    private String eventTimeZone;
    private ArrayList<AppConfigEventsMultilingual> multiLingual;
    /**
     * Gson uses the field name as written, underscore included, as its JSON key.
     */
    private String selected_language;
    private ArrayList<AppConfigEventsTracks> tracks;
    private Object venue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganizerId() {
        return organizerId;
    }

    public void setOrganizerId(String organizerId) {
        this.organizerId = organizerId;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setBanner(EventDataImage banner) {
        this.banner = banner;
    }

    public void setEventConfiguration(EventConfiguration eventConfiguration) {
        this.eventConfiguration = eventConfiguration;
    }

    public void setEventDates(Object eventDates) {
        this.eventDates = eventDates;
    }

    public void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }

    public ArrayList<AppConfigEventsMultilingual> getMultiLingual() {
        return multiLingual;
    }

    public void setMultiLingual(ArrayList<AppConfigEventsMultilingual> multiLingual) {
        this.multiLingual = multiLingual;
    }

    public void setSelected_language(String selected_language) {
        this.selected_language = selected_language;
    }

    public void setTracks(ArrayList<AppConfigEventsTracks> tracks) {
        this.tracks = tracks;
    }

    public void setVenue(Object venue) {
        this.venue = venue;
    }
}
