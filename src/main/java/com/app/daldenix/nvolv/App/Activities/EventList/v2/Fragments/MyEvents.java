package com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments;

import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfigEvent;

/**
 * The joined events tab: the events of the list that are downloaded on this device.
 */
public class MyEvents extends UpcomingEvents {

    public MyEvents() {
    }

    @Override
    protected boolean isListed(AppConfigEvent event) {
        return DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(event.getId());
    }
}
