/*
 * An event's brand ambassador: attendee id, name, title, picture and a list of promotional
 * messages. Every field is read-only here and comes from deserialization.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventBrandAmbassador implements Serializable {

    private static final long serialVersionUID = 1L;

    private String attendeeId;
    private String name;
    private String title;
    private EventDataImage picture;
    private ArrayList<EventPromotionalMessage> promotionalMessages;

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public EventDataImage getPicture() {
        return picture;
    }

    public ArrayList<EventPromotionalMessage> getPromotionalMessages() {
        return promotionalMessages;
    }
}
