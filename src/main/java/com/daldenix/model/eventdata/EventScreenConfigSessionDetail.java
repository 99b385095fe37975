/*
 * Holds an AdBannerGroup, a showAttendees flag and an EventDataSessionDetailHeadShot in one
 * serializable object, with accessors that store and return references unchanged.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigSessionDetail implements Serializable {


    private static final long serialVersionUID = 1611323562647598442L;
    AdBannerGroup adBannerGroup;
    /**
     * Boxed Boolean, so it stays null until set; unboxing it into a boolean while null throws
     * NullPointerException.
     */
    Boolean showAttendees;
    EventDataSessionDetailHeadShot headshots;

    public Boolean getShowAttendees() {
        return showAttendees;
    }

    public void setShowAttendees(Boolean showAttendees) {
        this.showAttendees = showAttendees;
    }

    public EventDataSessionDetailHeadShot getHeadshots() {
        return headshots;
    }

    public void setHeadshots(EventDataSessionDetailHeadShot headshots) {
        this.headshots = headshots;
    }

    public AdBannerGroup getAdBannerGroup() {
        return adBannerGroup;
    }

    public void setAdBannerGroup(AdBannerGroup adBannerGroup) {
        this.adBannerGroup = adBannerGroup;
    }
}
