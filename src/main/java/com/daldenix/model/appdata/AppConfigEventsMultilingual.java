/*
 * Title and short description of an event in one language. AppConfigEvent and EventData each keep
 * a list of these.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;

public class AppConfigEventsMultilingual implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String descriptionShort;

    public String getTitle() {
        return title;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }
}
