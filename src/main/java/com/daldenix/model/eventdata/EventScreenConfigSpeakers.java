/*
 * Serializable wrapper around a single AdBannerGroup; its accessors store and return the same
 * reference, which stays null until the setter runs.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigSpeakers implements Serializable {

    private static final long serialVersionUID = 1611323562647598442L;
    AdBannerGroup adBannerGroup;

    public AdBannerGroup getAdBannerGroup() {
        return adBannerGroup;
    }

    public void setAdBannerGroup(AdBannerGroup adBannerGroup) {
        this.adBannerGroup = adBannerGroup;
    }


}
