package com.app.daldenix.nvolv.Event.Tabs.Settings;

/**
 * One settings row: type "header" or "item", and the label shown.
 */
public class SettingsModel {

    private String type;
    private String value;

    public SettingsModel(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
