/*
 * Holds the payload of a sponsor detail screen-view event: screen name, event ID, sponsor ID and
 * attendee ID, on top of inherited fields such as generator and action.
 * VendorsAndSponsorsAnalytics creates it with the no-argument constructor, fills it through the
 * setters and hands it to the analytics manager for logging.
 */
package com.app.daldenix.nvolv.Event.Tabs.Expo.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

public class SponsorDetailScreen extends DALDENIXAnyliticsClientCollection {
    String screenName;
    String eventId;
    String sponsorId;
    String attendeeId;
    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public SponsorDetailScreen() {}
    public SponsorDetailScreen(String screenName, String eventId, String sponsorId, String attendeeId) {
        this.screenName = screenName;
        this.eventId = eventId;
        this.sponsorId = sponsorId;
        this.attendeeId = attendeeId;
    }
    public String getScreenName() { return screenName; }
    public void setScreenName(String screenName) { this.screenName = screenName; }
    public String getEventId() {
        return eventId;
    }
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    @Override
    public String getSponsorId() {
        return sponsorId;
    }
    @Override
    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }
    @Override
    public String getAttendeeId() {
        return attendeeId;
    }
    @Override
    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }
}
