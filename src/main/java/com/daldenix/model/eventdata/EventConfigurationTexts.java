/*
 * Wraps an event's list of key-text pairs, the same AppConfigTextArray type that AppConfig uses.
 */
package com.daldenix.model.eventdata;

import com.daldenix.model.appdata.AppConfigTextArray;

import java.io.Serializable;
import java.util.ArrayList;

public class EventConfigurationTexts implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<AppConfigTextArray> texts;

    public ArrayList<AppConfigTextArray> getTexts() {
        return texts;
    }
}
