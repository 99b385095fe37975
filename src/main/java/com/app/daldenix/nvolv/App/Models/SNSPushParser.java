package com.app.daldenix.nvolv.App.Models;

/**
 * The "extra" JSON of a push: the event and the object (alert) it is about.
 */
public class SNSPushParser {
    private String eventId;
    private String objectId;
    private String objectType;

    public String getEventId() {
        return eventId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }
}
