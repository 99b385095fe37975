/*
 * Names a personnel type by id together with its AppConfigEventsMultilingual entries. Both are
 * read only through this class, and the list is returned as stored.
 */
package com.daldenix.model.eventdata;

import com.daldenix.model.appdata.AppConfigEventsMultilingual;

import java.io.Serializable;
import java.util.ArrayList;

public class EventPersonalType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private ArrayList<AppConfigEventsMultilingual> multilingual;

    public String getId() {
        return id;
    }

    public ArrayList<AppConfigEventsMultilingual> getMultilingual() {
        return multilingual;
    }
}
