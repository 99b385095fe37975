/*
 * Per-event configuration: theme, landing screen, colour list, texts, tabs, screen settings,
 * exhibitor QR settings and my-points sections. It is read-only here and gets its values from
 * deserialization. EventData and AppConfigEvent each hold one.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private String themeId;
    /**
     * Gson maps this field by its exact name, underscore included.
     */
    private String landing_screen;
    private ArrayList<EventColors> colours;
    private EventConfigurationTexts texts;
    private ArrayList<EventevntConfigTabs> tabs;
    private EventDataScreenConfig screensConfiguration;
    private EventConfigurationExhibitorQR exhibitorQR;
    private EventConfigurationMyPoints myPoints;

    public String getThemeId() {
        return themeId;
    }

    public String getLanding_screen() {
        return landing_screen;
    }

    public ArrayList<EventColors> getColours() {
        return colours;
    }

    public EventConfigurationTexts getTexts() {
        return texts;
    }

    public ArrayList<EventevntConfigTabs> getTabs() {
        return tabs;
    }

    public EventDataScreenConfig getScreensConfiguration() {
        return screensConfiguration;
    }

    public EventConfigurationExhibitorQR getExhibitorQR() {
        return exhibitorQR;
    }

    public EventConfigurationMyPoints getMyPoints() {
        return myPoints;
    }
}
