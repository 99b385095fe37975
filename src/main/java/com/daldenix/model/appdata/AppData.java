/*
 * Top of the stored app data: the app configuration, the list of event summaries, and a list of
 * alarm request codes. Only the alarm list has a setter, so it is the one part code can replace
 * after loading.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;
import java.util.ArrayList;

public class AppData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Gson takes the underscore field names as the JSON keys, so renaming them loses the stored
     * values on load.
     */
    private AppConfig app_config;
    private ArrayList<AppConfigEvent> events_list;
    private ArrayList<AlarmRequestCodes> alarmRequestCodes;

    public AppConfig getApp_config() {
        return app_config;
    }

    public ArrayList<AppConfigEvent> getEvents_list() {
        return events_list;
    }

    public ArrayList<AlarmRequestCodes> getAlarmRequestCodes() {
        return alarmRequestCodes;
    }

    public void setAlarmRequestCodes(ArrayList<AlarmRequestCodes> alarmRequestCodes) {
        this.alarmRequestCodes = alarmRequestCodes;
    }
}
