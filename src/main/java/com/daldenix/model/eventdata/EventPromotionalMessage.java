/*
 * A promotional message with its text, a type string, a URL and an EventDataImage picture, all
 * read through getters only.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventPromotionalMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    private String type;
    private String url;
    private EventDataImage picture;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public EventDataImage getPicture() {
        return picture;
    }
}
