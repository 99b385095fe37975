/*
 * Holds the payload of a tap on an entry in the expo vendors list: screen section, tapped object
 * type, event ID, vendor ID and attendee ID, alongside inherited fields such as generator and
 * action. VendorsAndSponsorsAnalytics builds one with the empty constructor, sets
 * EXPO_VENDORS_LIST as the section and VENDOR as the object, and logs it.
 */
package com.app.daldenix.nvolv.Event.Tabs.Expo.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

public class VendorsListTapAnalytics extends DALDENIXAnyliticsClientCollection {
    String screenSection;
    String object;
    String eventId;
    String vendorId;
    String attendeeId;
    public VendorsListTapAnalytics() {}
    /**
     * Takes its values in field order; it sets none of the inherited generator or action fields,
     * so those stay unset unless their setters are called.
     */
    public VendorsListTapAnalytics(String screenSection, String object, String eventId, String vendorId, String attendeeId) {
        this.screenSection = screenSection;
        this.object = object;
        this.eventId = eventId;
        this.vendorId = vendorId;
        this.attendeeId = attendeeId;
    }
    public String getScreenSection() { return screenSection; }
    public void setScreenSection(String screenSection) { this.screenSection = screenSection; }
    public String getObject() { return object; }
    public void setObject(String object) { this.object = object; }
    public String getEventId() {
        return eventId;
    }
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    @Override
    public String getVendorId() {
        return vendorId;
    }
    @Override
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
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
