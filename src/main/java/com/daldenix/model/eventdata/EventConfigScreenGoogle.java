/*
 * Link and view setting for this screen, both plain strings with getters only.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventConfigScreenGoogle implements Serializable {

    private static final long serialVersionUID = 1L;

    private String link;
    private String view;

    public String getLink() {
        return link;
    }

    public String getView() {
        return view;
    }
}
