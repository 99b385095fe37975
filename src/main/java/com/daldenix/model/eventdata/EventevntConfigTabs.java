/*
 * A tab setting: a tab string and its AppConfigEventsMultilingual entries, both read through
 * getters. The list comes back as the same object.
 */
package com.daldenix.model.eventdata;

import com.daldenix.model.appdata.AppConfigEventsMultilingual;

import java.io.Serializable;
import java.util.ArrayList;

public class EventevntConfigTabs implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tab;
    private ArrayList<AppConfigEventsMultilingual> multiLingual;

    public String getTab() {
        return tab;
    }

    public ArrayList<AppConfigEventsMultilingual> getMultiLingual() {
        return multiLingual;
    }
}
