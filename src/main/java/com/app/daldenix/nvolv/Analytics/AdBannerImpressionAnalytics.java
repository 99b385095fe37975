/*
 * Holds the fields recorded when an ad banner is shown: screen name, event, banner, banner group,
 * attendee and banner name. They sit as plain string properties on top of the analytics client
 * record type it extends. No setter validates its input, so any field never set stays null.
 */
package com.app.daldenix.nvolv.Analytics;

import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;

public class AdBannerImpressionAnalytics extends DALDENIXAnyliticsClientCollection {


    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    String screenName;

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
     * attendeeId is stored in this class's own field, because neither overridden accessor calls
     * the superclass version.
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
