/*
 * Wraps one AdBannerGroup in a serializable object; the setter stores the reference as given and
 * the getter returns it, null until set.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigExhibitors implements Serializable {

    private static final long serialVersionUID = 1611323562647598442L;
    AdBannerGroup adBannerGroup;

    public AdBannerGroup getAdBannerGroup() {
        return adBannerGroup;
    }

    public void setAdBannerGroup(AdBannerGroup adBannerGroup) {
        this.adBannerGroup = adBannerGroup;
    }


}
