/*
 * A single shared instance keeps the app id, backend choice and device token, plus an in-memory
 * AppData and one current EventData. Getters fall back to the JSON files when nothing is cached,
 * and saves replace the cache and the file together. Network requests go through AndroidHTTP with
 * this object as listener, and the request tag routes each answer to the AppDataListener.
 * DALDENIXFeedManager pushes server changes in through mergeAndSaveEventData, which merges JSON
 * trees before saving. Both the app id and DALDENIXDbManager's context feed into every file path,
 * so they are needed before any file access.
 */
package com.daldenix.managers;

import com.daldenix.eventsearch.SearchEvent;
import com.daldenix.listeners.AppDataListener;
import com.daldenix.model.appdata.AppConfigEvent;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.Map;

/**
 * The app's data: its id and backend, the app data and each downloaded event, saved as JSON files
 * under the app's files folder and read back from there.
 */
public class DALDENIXDataManager implements AndroidHttpListener {

    /**
     * Request tags that dataRecieved and exception use to tell a search answer from an app data
     * answer, so the two values have to differ.
     */
    private static final int SEARCH_EVENTS = 40;
    private static final int APP_DATA = 41;
    private static DALDENIXDataManager daldenixDataManager;

    private final Gson gson = new Gson();
    private String appId;
    /**
     * Defaults to the production backend; getBaseUrl reads this on every call, so changing it
     * affects only requests built afterwards.
     */
    private boolean production = true;
    /**
     * Starts empty, so requests send an empty deviceToken parameter until setDeviceToken is
     * called.
     */
    private String deviceToken = "";
    private AppData appData;
    /**
     * The one event held in memory: getEventData(id) replaces it with an event loaded from disk,
     * while saveEventData replaces it only when it is empty or holds the same id.
     */
    private EventData eventData;
    private AppDataListener appDataListener;

    /**
     * Synchronized, so concurrent first calls still create exactly one instance.
     */
    public static synchronized DALDENIXDataManager getDALDENIXManager() {
        if (daldenixDataManager == null) {
            daldenixDataManager = new DALDENIXDataManager();
        }
        return daldenixDataManager;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isProduction() {
        return production;
    }

    public void setProduction(boolean production) {
        this.production = production;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Both bases end with a slash, so callers append paths such as apps/ or events/ directly.
     */
    public String getBaseUrl() {
        if (production) {
            return "http://api.backend.example/v2/mobile/";
        }
        return "http://apidev.backend.example/v2/mobile/";
    }

    public void setAppDataListener(AppDataListener appDataListener) {
        this.appDataListener = appDataListener;
    }

    public synchronized AppData getAppData() {
        if (appData == null) {
            // The file is read only while nothing is cached; a null or empty result leaves appData
            // null, so the next call tries the file again.
            String dt = PreferenceUtils.readAnyDataFromFile(getDataFolder() + "/appData.iqs");
            if (dt != null && !dt.equalsIgnoreCase("")) {
                appData = gson.fromJson(dt, AppData.class);
            }
        }
        return appData;
    }

    public synchronized void parseAndSaveAppData(AppData appData) {
        this.appData = appData;
        // Cache and file are replaced together, so later getAppData calls return this object
        // without reading the file.
        PreferenceUtils.writeAnyDataToFile(getDataFolder(), "/appData.iqs", gson.toJson(appData), false);
    }

    public boolean isAppDataAvailable(String eventId) {
        AppData data = getAppData();
        // Ids are compared ignoring case, null entries and null ids are skipped, and a null
        // eventId never matches because equalsIgnoreCase(null) is false.
        if (data != null && data.getEvents_list() != null) {
            for (AppConfigEvent event : data.getEvents_list()) {
                if (event != null && event.getId() != null && event.getId().equalsIgnoreCase(eventId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns only the in-memory event and never touches the disk.
     */
    public synchronized EventData getEventData() {
        return eventData;
    }

    public synchronized EventData getEventData(String eventId) {
        // A cached event with the same id, in any case, is returned without disk access; otherwise
        // the file is read, and a found event becomes the current one, so asking for another event
        // switches the cache.
        if (eventData != null && eventData.getId() != null && eventData.getId().equalsIgnoreCase(eventId)) {
            return eventData;
        }
        EventData saved = readEventData(eventId);
        if (saved != null) {
            eventData = saved;
        }
        // Returns null when nothing is saved for the id, and the previous cached event then stays
        // current.
        return saved;
    }

    public synchronized void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public boolean isEventDownloaded(String eventId) {
        if (eventId == null || eventId.equalsIgnoreCase("")) {
            return false;
        }
        // The file name is the event id followed directly by eventData.iqs, so event abc is stored
        // as abceventData.iqs in the data folder.
        String dt = PreferenceUtils.readAnyDataFromFile(getDataFolder() + "/" + eventId + "eventData.iqs");
        return dt != null && !dt.equalsIgnoreCase("");
    }

    public void parseAndSaveEventData(EventData eventData) {
        // Events without an id are skipped because their file name is built from the id; the
        // EVENT_DATA notification fires only after a save.
        if (eventData != null && eventData.getId() != null) {
            saveEventData(eventData);
            PreferenceUtils.notifyCallback("EVENT_DATA");
        }
    }

    public void addtoFavActivity(String activityId) {
        setFavourite(activityId, true);
    }

    public void removeFavActivty(String activityId) {
        setFavourite(activityId, false);
    }

    /**
     * Fetches the app data (app config and events list) and saves it. The listener's appDataArrived
     * gets it, or the saved app data (null when there is none) when the fetch fails.
     */
    public void fetchAppData(String appId, String organizerId) {
        // Every parameter goes through encode, so a null id or token is sent as an empty value
        // rather than the text null.
        String url = getBaseUrl() + "apps/" + encode(appId) + "?organizerId=" + encode(organizerId) + "&deviceToken=" + encode(deviceToken);
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, APP_DATA);
        androidHttp.start();
    }

    public void searchEvents(String keyword, String location, String appId, String organizerId) {
        String url = getBaseUrl() + "events/search?keyword=" + encode(keyword) + "&location=" + encode(location)
                + "&appId=" + encode(appId) + "&organizerId=" + encode(organizerId) + "&deviceToken=" + encode(deviceToken);
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, SEARCH_EVENTS);
        androidHttp.start();
    }

    @Override
    public void dataRecieved(byte[] data) throws Exception {

    }

    @Override
    public void dataRecieved(byte[] data, int requesTag) throws Exception {
        // Search answers are parsed only when a listener is set, and the parse is not caught, so a
        // bad body makes the exception propagate out of this method.
        if (requesTag == SEARCH_EVENTS && appDataListener != null) {
            appDataListener.searchedEvents(gson.fromJson(new String(data, "UTF-8"), SearchEvent.class));
        } else if (requesTag == APP_DATA) {
            // A body that fails to parse, or parses to null, is handled like a failed fetch and
            // falls back to the saved app data.
            AppData fetched = null;
            try {
                fetched = gson.fromJson(new String(data, "UTF-8"), AppData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a parsed answer replaces the saved data, so a bad response leaves the existing
            // file untouched.
            if (fetched != null) {
                parseAndSaveAppData(fetched);
            } else {
                fetched = getAppData();
            }
            if (appDataListener != null) {
                appDataListener.appDataArrived(fetched);
            }
        }
    }

    @Override
    public void exception(Exception exp, int requesTag) throws Exception {
        // Mirrors dataRecieved: search failures are passed on, while app data failures answer with
        // the saved app data, which may be null.
        if (requesTag == SEARCH_EVENTS && appDataListener != null) {
            appDataListener.searchedEventsError(exp);
        } else if (requesTag == APP_DATA && appDataListener != null) {
            appDataListener.appDataArrived(getAppData());
        }
    }

    /**
     * Merges changes sent by the backend into the saved event and saves the result: objects are merged
     * member by member, a list entry with an id replaces the entry with that id, other new entries are added.
     */
    synchronized EventData mergeAndSaveEventData(String eventId, JsonObject changes) {
        // A null or empty id falls back to the in-memory event; otherwise the event is looked up
        // by id, which may load it from disk and make it current.
        EventData saved = eventId == null || eventId.equalsIgnoreCase("") ? eventData : getEventData(eventId);
        // With no event to merge into, or no changes, the event is returned as it was (possibly
        // null) and nothing is written.
        if (saved == null || saved.getId() == null || changes == null) {
            return saved;
        }
        // Going through a Gson tree lets changes reach any field by its JSON name; fields Gson
        // does not serialize, such as transient ones, come back at their defaults.
        JsonObject merged = gson.toJsonTree(saved).getAsJsonObject();
        merge(merged, changes);
        EventData result = gson.fromJson(merged, EventData.class);
        // The result is always written to its file, but it becomes the current event only if the
        // cache is empty or holds the same id.
        saveEventData(result);
        return result;
    }

    /**
     * Also used by DALDENIXFeedManager; null becomes an empty string and spaces become plus signs,
     * so "New York" is sent as New+York.
     */
    static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The folder is the files directory path with appId appended directly, so files dir .../files
     * and app id 7 give .../files7; an unset appId appends the text null, and with no context
     * stored in DALDENIXDbManager the getFilesDir call throws a NullPointerException.
     */
    private String getDataFolder() {
        return DALDENIXDbManager.getIQVISDBManager().getAppContext().getFilesDir() + appId;
    }

    private synchronized void saveEventData(EventData data) {
        // Ids are compared ignoring case, so saving a different event writes its file without
        // switching the current event.
        if (eventData == null || data.getId().equalsIgnoreCase(eventData.getId())) {
            eventData = data;
        }
        PreferenceUtils.writeAnyDataToFile(getDataFolder(), "/" + data.getId() + "eventData.iqs", gson.toJson(data), false);
    }

    private EventData readEventData(String eventId) {
        if (eventId == null || eventId.equalsIgnoreCase("")) {
            return null;
        }
        String dt = PreferenceUtils.readAnyDataFromFile(getDataFolder() + "/" + eventId + "eventData.iqs");
        if (dt == null || dt.equalsIgnoreCase("")) {
            return null;
        }
        return gson.fromJson(dt, EventData.class);
    }

    private void setFavourite(String activityId, boolean favourite) {
        // Works only on the in-memory event, so with no current event the call does nothing;
        // activity ids match ignoring case, and every matching activity is changed.
        EventData current = getEventData();
        if (current == null || current.getActivities() == null || activityId == null) {
            return;
        }
        for (EventDataActivities activity : current.getActivities()) {
            if (activity != null && activityId.equalsIgnoreCase(activity.getId())) {
                activity.setFavourite(favourite);
            }
        }
        // Saving afterwards rewrites the event's file and fires the EVENT_DATA notification.
        parseAndSaveEventData(current);
    }

    /**
     * Nested objects merge member by member, arrays made only of objects go to mergeList, and
     * anything else (scalars, JSON null, mixed arrays, a change of type) replaces the old value;
     * for example, target {a:{x:1,y:2}} with changes {a:{y:3}} gives {a:{x:1,y:3}}.
     */
    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
            JsonElement old = target.get(entry.getKey());
            JsonElement value = entry.getValue();
            if (old != null && old.isJsonObject() && value.isJsonObject()) {
                merge(old.getAsJsonObject(), value.getAsJsonObject());
            } else if (old != null && old.isJsonArray() && value.isJsonArray() && isObjectList(value.getAsJsonArray())) {
                mergeList(old.getAsJsonArray(), value.getAsJsonArray());
            } else {
                target.add(entry.getKey(), value);
            }
        }
    }

    /**
     * A change with an id replaces the whole matching target object rather than merging into it,
     * and ids match only as equal JSON values, so 5 and "5" differ; a change without an id is
     * appended unless an equal element already exists. For example, target [{id:1,n:a}] with
     * changes [{id:1,n:b},{id:2}] gives [{id:1,n:b},{id:2}].
     */
    private static void mergeList(JsonArray target, JsonArray changes) {
        for (JsonElement item : changes) {
            JsonObject change = item.getAsJsonObject();
            JsonElement id = change.get("id");
            boolean found = false;
            // The search stops at the first match, so when the target holds duplicate ids only the
            // first is replaced.
            for (int i = 0; i < target.size() && !found; i++) {
                JsonElement old = target.get(i);
                if (id != null && old.isJsonObject() && id.equals(old.getAsJsonObject().get("id"))) {
                    target.set(i, change);
                    found = true;
                } else if (id == null && old.equals(change)) {
                    found = true;
                }
            }
            if (!found) {
                // Added entries are searched by later changes too, so a second change with the
                // same new id replaces the entry just added.
                target.add(change);
            }
        }
    }

    /**
     * Returns true for an empty array.
     */
    private static boolean isObjectList(JsonArray array) {
        for (JsonElement item : array) {
            if (!item.isJsonObject()) {
                return false;
            }
        }
        return true;
    }
}
