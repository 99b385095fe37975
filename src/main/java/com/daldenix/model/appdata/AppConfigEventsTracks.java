/*
 * One event track with an id, a display name and a colour code, kept in lists on AppConfigEvent
 * and EventData.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;

public class AppConfigEventsTracks implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String colorCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
    }
}
