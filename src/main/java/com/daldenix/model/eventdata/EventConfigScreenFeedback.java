/*
 * Link, view setting and icon id for a feedback screen, all plain strings with no setters.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventConfigScreenFeedback implements Serializable {

    private static final long serialVersionUID = 1L;

    private String link;
    private String view;
    private String iconId;

    public String getLink() {
        return link;
    }

    public String getView() {
        return view;
    }

    public String getIconId() {
        return iconId;
    }
}
