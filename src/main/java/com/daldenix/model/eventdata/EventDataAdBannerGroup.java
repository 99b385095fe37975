/*
 * A group of ad banner images with an id and an int rotation duration. The images list keeps the
 * order it was filled in.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDataAdBannerGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private int rotationDuration;
    private ArrayList<EventDataAdBannerGroupImages> images;

    public String getId() {
        return id;
    }

    public int getRotationDuration() {
        return rotationDuration;
    }

    public ArrayList<EventDataAdBannerGroupImages> getImages() {
        return images;
    }
}
