package com.app.daldenix.nvolv.App.Activities.EventDetail;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

/**
 * Analytics payload logged when an event's data has been downloaded.
 */
public class EventDataDownload extends DALDENIXAnyliticsClientCollection {

    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
