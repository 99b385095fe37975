/*
 * Holds the fields recorded when an ad banner is tapped: screen section, tapped object, event,
 * banner, banner group, attendee and banner name. They sit as plain string properties on the
 * analytics client record type it extends. Compared with the impression record, it records a
 * screen section and object where that one records a screen name.
 */
package com.app.daldenix.nvolv.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

public class AdBannerTapAnalytics extends DALDENIXAnyliticsClientCollection {


    public String getScreenSection() {
        return screenSection;
    }

    public void setScreenSection(String screenSection) {
        this.screenSection = screenSection;
    }

    String screenSection;


    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    /**
     * The field has package access, so code in the same package can assign it without going
     * through the setter.
     */
    String object;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getAdBannerGroupId() {
        return adBannerGroupId;
    }

    public void setAdBannerGroupId(String adBannerGroupId) {
        this.adBannerGroupId = adBannerGroupId;
    }

    String eventId;
    String bannerId;
    String adBannerGroupId;

    /**
     * This override and its setter keep attendeeId in this class's field without calling the
     * superclass accessors.
     */
    @Override
    public String getAttendeeId() {
        return attendeeId;
    }

    @Override
    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    String attendeeId;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    String bannerName;

}
