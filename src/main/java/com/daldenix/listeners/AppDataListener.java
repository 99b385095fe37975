/*
 * Callbacks for DALDENIXDataManager; appDataArrived may receive saved data, or null, after a
 * failed fetch.
 */
package com.daldenix.listeners;

import com.daldenix.eventsearch.SearchEvent;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.EventData;

public interface AppDataListener {

    void appDataArrived(AppData appData);
    void eventDataDownloaded(EventData eventData);
    void searchedEvents(SearchEvent searchEvent);
    void searchedEventsError(Exception e);
}
