/*
 * Requests the changes made to an event since its recorded sync time and hands the raw change
 * object to DALDENIXDataManager to merge and save. startSync takes the event id, organizer and
 * sync time from the data manager's current event; startSyncForSpecificEvent takes them as
 * arguments. Each request gets its own anonymous AndroidHttpListener, so the event id travels with
 * the request. The shared listener field decides who hears the result.
 */
package com.daldenix.managers;

import com.daldenix.listeners.SyncListener;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.sync.SyncMain;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Fetches what changed in an event since its sync time and merges it into the saved event.
 */
public class DALDENIXSyncManager {

    private static final int SYNC = 70;
    private static DALDENIXSyncManager daldenixSyncManager;

    private final Gson gson = new Gson();
    private SyncListener syncListener;

    public static synchronized DALDENIXSyncManager getDALDENIXSyncManager() {
        if (daldenixSyncManager == null) {
            daldenixSyncManager = new DALDENIXSyncManager();
        }
        return daldenixSyncManager;
    }

    public void setSyncListener(SyncListener syncListener) {
        this.syncListener = syncListener;
    }

    public void startSync(String syncSource, String registrationId) {
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        // Without a loaded event there is nothing to sync against. The failure is reported through
        // syncError and no request is started.
        if (eventData == null) {
            if (syncListener != null) {
                syncListener.syncError("No event to sync");
            }
            return;
        }
        startSyncForSpecificEvent(eventData.getId(), eventData.getOrganizerId(), eventData.getSyncTime(), syncSource, registrationId);
    }

    public void startSyncForSpecificEvent(final String eventId, String organizerId, String syncTime, String syncSource, String deviceToken) {
        // Every query value goes through DALDENIXDataManager.encode, the app id included. The
        // deviceToken value is the registrationId given to startSync.
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "events/" + DALDENIXDataManager.encode(eventId)
                + "/sync?appId=" + DALDENIXDataManager.encode(DALDENIXDataManager.getDALDENIXManager().getAppId())
                + "&organizerId=" + DALDENIXDataManager.encode(organizerId) + "&syncTime=" + DALDENIXDataManager.encode(syncTime)
                + "&syncSource=" + DALDENIXDataManager.encode(syncSource) + "&deviceToken=" + DALDENIXDataManager.encode(deviceToken);
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, new AndroidHttpListener() {
            @Override
            public void dataRecieved(byte[] data) throws Exception {

            }

            @Override
            public void dataRecieved(byte[] data, int requesTag) throws Exception {
                // The reply must be a JSON object; anything else throws from getAsJsonObject.
                JsonObject changes = JsonParser.parseString(new String(data, "UTF-8")).getAsJsonObject();
                // Parsed into SyncMain before messageCode is removed. The listener can therefore
                // still see that field if SyncMain maps it, while the merge never receives it.
                SyncMain syncMain = gson.fromJson(changes, SyncMain.class);
                changes.remove("messageCode");
                // eventId is the captured final parameter, so the merge targets the event this
                // request was made for even if the current event has changed since.
                DALDENIXDataManager.getDALDENIXManager().mergeAndSaveEventData(eventId, changes);
                // syncListener is read when the reply arrives, not when the request was started.
                if (syncListener != null) {
                    syncListener.syncCompleted(syncMain);
                }
            }

            @Override
            public void exception(Exception exp, int requesTag) throws Exception {
                if (syncListener != null) {
                    syncListener.syncError(exp.getMessage());
                }
            }
        }, SYNC);
        androidHttp.start();
    }
}
