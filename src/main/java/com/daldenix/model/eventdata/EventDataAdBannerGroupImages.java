/*
 * One banner image in a group: an id and name, the large image URL, a link target and an action
 * string, all read only through getters.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventDataAdBannerGroupImages implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String urlLarge;
    private String href;
    private String action;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

    public String getHref() {
        return href;
    }

    public String getAction() {
        return action;
    }
}
