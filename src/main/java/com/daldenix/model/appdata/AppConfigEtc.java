/*
 * Extra app settings: the primary event, whether event search is allowed, and the profile
 * connectors. allowEventsSearch is a primitive, so it reads false when the source leaves it out.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigEtc implements Serializable {

    private static final long serialVersionUID = 1L;

    private String primaryEvent;
    private boolean allowEventsSearch;
    private ArrayList<AppConfigEtcProfileConnectors> profileConnectors;

    public String getPrimaryEvent() {
        return primaryEvent;
    }

    public boolean isAllowEventsSearch() {
        return allowEventsSearch;
    }

    public ArrayList<AppConfigEtcProfileConnectors> getProfileConnectors() {
        return profileConnectors;
    }
}
