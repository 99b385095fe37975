/*
 * Serializable event search result: DALDENIXDataManager parses a search response into it, and its
 * content lists the AppConfigEvent entries that were found.
 */
package com.daldenix.eventsearch;

import com.daldenix.model.appdata.AppConfigEvent;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<AppConfigEvent> content;

    public ArrayList<AppConfigEvent> getContent() {
        return content;
    }
}
