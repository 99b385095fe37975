/*
 * Describes one resource: an id, a type, an attachment URL, a listForEvent flag and
 * AppConfigEventsMultilingual entries, all with getters only.
 */
package com.daldenix.model.eventdata;

import com.daldenix.model.appdata.AppConfigEventsMultilingual;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDataResource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    /**
     * Held as a plain string, and no URL check happens in this class.
     */
    private String attachmentURL;
    private boolean listForEvent;
    private ArrayList<AppConfigEventsMultilingual> multiLingual;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    /**
     * Returns false when the flag was never filled in, because that is the default for a boolean
     * field.
     */
    public boolean getListForEvent() {
        return listForEvent;
    }

    public ArrayList<AppConfigEventsMultilingual> getMultiLingual() {
        return multiLingual;
    }
}
