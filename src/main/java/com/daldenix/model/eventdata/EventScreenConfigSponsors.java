/*
 * Keeps one AdBannerGroup in a serializable object; the setter assigns the reference unchanged,
 * and the getter returns it, or null if never set.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigSponsors implements Serializable {


    private static final long serialVersionUID = 1611323562647598442L;
    AdBannerGroup adBannerGroup;


    public AdBannerGroup getAdBannerGroup() {
        return adBannerGroup;
    }

    public void setAdBannerGroup(AdBannerGroup adBannerGroup) {
        this.adBannerGroup = adBannerGroup;
    }

}
