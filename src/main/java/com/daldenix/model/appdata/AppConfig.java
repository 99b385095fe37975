/*
 * App-level configuration held in AppData: its id and organizer, extra settings in AppConfigEtc,
 * and lists of colour entries and keyed texts. There are no setters, so the values come only from
 * deserialization.
 */
package com.daldenix.model.appdata;

import com.daldenix.model.eventdata.EventColors;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String organizerId;
    private AppConfigEtc etc;
    private ArrayList<EventColors> colours;
    private ArrayList<AppConfigTextArray> texts;

    public String getId() {
        return id;
    }

    public String getOrganizerId() {
        return organizerId;
    }

    public AppConfigEtc getEtc() {
        return etc;
    }

    public ArrayList<EventColors> getColours() {
        return colours;
    }

    public ArrayList<AppConfigTextArray> getTexts() {
        return texts;
    }
}
