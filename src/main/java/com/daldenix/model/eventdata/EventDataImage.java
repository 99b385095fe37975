package com.daldenix.model.eventdata;

import java.io.Serializable;

/**
 * An image the server sends for a banner, logo or picture, in its sizes.
 */
public class EventDataImage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String urlLarge;
    private String urlThumb;

    public String getUrl() {
        return url;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

    public String getUrlThumb() {
        return urlThumb;
    }
}
