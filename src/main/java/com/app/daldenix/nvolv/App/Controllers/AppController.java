/*
 * Starts once per process before any activity. onCreate keeps the instance for getInstance, sets
 * production mode from the build type, and initialises the database manager, the data manager's
 * app id and production flag, and analytics. Everything else is process-wide static state that
 * screens write and read through plain setters, getters and public fields. Values last until
 * overwritten or until the process ends, and the setters do no locking. One Volley request queue
 * and one image loader with an in-memory bitmap cache are built on first use.
 */
package com.app.daldenix.nvolv.App.Controllers;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.app.daldenix.nvolv.App.Models.SNSPushParser;
import com.app.daldenix.nvolv.App.Utils.GlobalAnalytics;
import com.app.daldenix.nvolv.BuildConfig;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXDbManager;
import com.daldenix.model.appdata.AppConfigEvent;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataResource;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.model.eventdata.EventevntPersonnelsList;
import com.daldenix.model.eventdata.EvntScreenConfigProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: it starts the data, database and analytics managers and holds the state the
 * screens share (current event, bottom bar, routing of pushes and polls, favourites, filters).
 */
public class AppController extends Application {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static AppController mInstance;

    /**
     * The current event id. It is public, so it can be written directly as well as through
     * setEventId.
     */
    public static String eventId;
    /**
     * true in release builds, false in debug builds.
     */
    public static boolean isProduction;
    /**
     * Recomputed from each event's configuration by setIsRestrictSchedule.
     */
    public static boolean isRestrictSchedule;
    public static boolean isEventPoll;
    /**
     * SplashActivity sets it true when launched by an SNS push for an event already downloaded.
     */
    public static boolean isLaunchedBypush;
    /**
     * SplashActivity sets it true when a plain launch reopens the saved last event.
     */
    public static boolean isLastOpendEvent;
    public static int isBranchIO;
    public static boolean IS_FILTER_APPLY;
    /**
     * Public and mutable; getFav_activities returns this same list.
     */
    public static ArrayList<EventDataActivities> fav_activities = new ArrayList<>();
    public static ArrayList<String> alLikes = new ArrayList<>();

    private static String latitude;
    private static String longitude;
    private static int tabPosition;
    /**
     * Starts as an empty list, so getBottmBarItems returns a list until a caller stores null.
     */
    private static ArrayList<AHBottomNavigationItem> bottmBarItems = new ArrayList<>();
    private static int unReadAlerts;
    private static String eventTheme;
    /**
     * Read by getOrganizerId; set when an event row is tapped.
     */
    private static AppConfigEvent selected_event;
    private static Bitmap viewImage;
    private static String socialMediaURL;

    private static boolean isSNSPush;
    private static SNSPushParser snsPushParser;
    private static ActivityListAdapterModel currentActivityModel;
    /**
     * alertNotification through questionTitle hold notification and poll routing. SplashActivity
     * fills them from the launch extras, and they keep their values until written again.
     */
    private static String alertNotification;
    private static String isLocalNotification;
    private static String activityId;
    private static String sessionId;
    private static String sessionName;
    private static boolean isSessionPoll;
    private static String questionId;
    private static String status;
    private static String isAttempt;
    private static String eventpollType;
    private static String questionTitle;
    private static String branchIOEventId;
    private static String branchIOOrganizer;

    /**
     * Set only through setFavSessionList, and separate from fav_activities.
     */
    private static ArrayList<EventDataActivities> favSessionList;
    private static ArrayList<FilterModel> filters;
    private static ArrayList<FilterModel> updatedFilters;
    /**
     * Starts empty, while filters and updatedFilters stay null until set.
     */
    private static ArrayList<FilterModel> myScheduleFilters = new ArrayList<>();
    private static ArrayList<FilterModel> mySchedule_updatedFilters;
    private static ArrayList<String> speakerSessions;
    private static ArrayList<EventevntPersonnelsList> personnelsList;
    private static ArrayList<EventDataResource> sessionResources;
    /**
     * Holds a single feed item handed between screens through setFeedItem and getFeedItem.
     */
    private static EventFeedItem feedItem;
    private static boolean feedImageTapComment;
    private static String createFeedType;
    /**
     * Replaced by BeaconSetup with the current event's beacons.
     */
    private static List<Object> monitoredBeacons;

    /**
     * Both are built on first use by their getters and kept for the life of the process.
     */
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // BuildConfig.DEBUG is true for debug builds, so production mode is on for release builds
        // only.
        isProduction = !BuildConfig.DEBUG;
        // Application.onCreate runs before any activity, so these managers are configured before
        // SplashActivity fetches the app data.
        DALDENIXDbManager.getIQVISDBManager().InitDALDENIXDbManager(this);
        DALDENIXDataManager.getDALDENIXManager().setAppId(getString(R.string.app_id));
        DALDENIXDataManager.getDALDENIXManager().setProduction(isProduction);
        GlobalAnalytics.init(this);
    }

    /**
     * Returns the instance stored by onCreate; synchronized only guards this read.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on the application context, so the queue holds no activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // The limit, 4 * 1024 * 1024 = 4,194,304, is in bytes because sizeOf returns each
                // bitmap's byte count. For example, a 512 x 512 ARGB_8888 bitmap takes 512 * 512 *
                // 4 = 1,048,576 bytes, so four fit before the least recently used one is evicted.
                private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
                    @Override
                    protected int sizeOf(String key, Bitmap value) {
                        return value.getByteCount();
                    }
                };

                @Override
                public Bitmap getBitmap(String url) {
                    // Returns null on a miss, which makes ImageLoader fetch the image over the
                    // network.
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    /**
     * Keeps the beacons of the event as the ones to watch for.
     */
    public void BeaconSetup(EventData eventData) {
        // Replaces any earlier event's beacons rather than adding to them; eventData must not be
        // null.
        monitoredBeacons = eventData.getBeacon();
    }

    public static String getEventId() {
        return eventId;
    }

    public static void setEventId(String eventId) {
        // No validation is done; null clears the current event id.
        AppController.eventId = eventId;
    }

    /**
     * Prefers the organizer of the selected event and falls back to the app's organizer_id
     * resource, which needs onCreate to have set mInstance. For example, with no event tapped yet
     * it returns the resource value.
     */
    public static String getOrganizerId() {
        if (selected_event != null && selected_event.getOrganizerId() != null) {
            return selected_event.getOrganizerId();
        }
        return mInstance.getString(R.string.organizer_id);
    }

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String latitude) {
        AppController.latitude = latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static void setLongitude(String longitude) {
        AppController.longitude = longitude;
    }

    public static int getTabPosition() {
        return tabPosition;
    }

    public static void setTabPosition(int tabPosition) {
        AppController.tabPosition = tabPosition;
    }

    public static ArrayList<AHBottomNavigationItem> getBottmBarItems() {
        // Returns the stored list itself, not a copy.
        return bottmBarItems;
    }

    public static void setBottmBarItems(ArrayList<AHBottomNavigationItem> bottmBarItems) {
        // Stores the caller's list itself, so later edits by the caller show through the getter.
        AppController.bottmBarItems = bottmBarItems;
    }

    public static void setUnReadAlerts(int unReadAlerts) {
        AppController.unReadAlerts = unReadAlerts;
    }

    public static void setEventTheme(String eventTheme) {
        AppController.eventTheme = eventTheme;
    }

    public static void setSelected_event(AppConfigEvent selected_event) {
        AppController.selected_event = selected_event;
    }

    public static void setViewImage(Bitmap viewImage) {
        AppController.viewImage = viewImage;
    }

    public static String getSocialMediaURL() {
        return socialMediaURL;
    }

    /**
     * Read by SocialMediaWebViewFragment when it loads, so it must be set before that fragment
     * creates its view.
     */
    public static void setSocialMediaURL(String socialMediaURL) {
        AppController.socialMediaURL = socialMediaURL;
    }

    /**
     * A restricted schedule shows attendees only their own plan; the event's PROGRAM screen
     * configuration turns it on.
     */
    public static void setIsRestrictSchedule(EventData eventData) {
        // Any missing level of the configuration, or a null PROGRAM, leaves program null, which
        // means unrestricted. For example, null eventData sets isRestrictSchedule to false.
        EvntScreenConfigProgram program = null;
        if (eventData != null && eventData.getEventConfiguration() != null
                && eventData.getEventConfiguration().getScreensConfiguration() != null) {
            program = eventData.getEventConfiguration().getScreensConfiguration().getPROGRAM();
        }
        // Overwrites the public field on each call, so the last event passed wins.
        isRestrictSchedule = program != null && program.isRestrictSchedule();
    }

    public static boolean isSNSPush() {
        return isSNSPush;
    }

    public static void setIsSNSPush(boolean isSNSPush) {
        AppController.isSNSPush = isSNSPush;
    }

    public static SNSPushParser getSnsPushParser() {
        return snsPushParser;
    }

    public static void setSnsPushParser(SNSPushParser snsPushParser) {
        AppController.snsPushParser = snsPushParser;
    }

    public static void setCurrentActivityModel(ActivityListAdapterModel currentActivityModel) {
        AppController.currentActivityModel = currentActivityModel;
    }

    public static void setAlertNotification(String alertNotification) {
        AppController.alertNotification = alertNotification;
    }

    public static void setIsLocalNotification(String isLocalNotification) {
        AppController.isLocalNotification = isLocalNotification;
    }

    public static String getActivityId() {
        return activityId;
    }

    public static void setActivityId(String activityId) {
        AppController.activityId = activityId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        AppController.sessionId = sessionId;
    }

    public static String getSessionName() {
        return sessionName;
    }

    public static void setSessionName(String sessionName) {
        AppController.sessionName = sessionName;
    }

    /**
     * When this is false, the session poll fields may still hold values from an earlier route.
     */
    public static boolean isSessionPoll() {
        return isSessionPoll;
    }

    public static void setIsSessionPoll(boolean isSessionPoll) {
        AppController.isSessionPoll = isSessionPoll;
    }

    public static boolean isEventPoll() {
        return isEventPoll;
    }

    public static void setIsEventPoll(boolean isEventPoll) {
        AppController.isEventPoll = isEventPoll;
    }

    public static String getQuestionId() {
        return questionId;
    }

    public static void setQuestionId(String questionId) {
        AppController.questionId = questionId;
    }

    public static String getStatus() {
        return status;
    }

    public static void setStatus(String status) {
        AppController.status = status;
    }

    public static String getIsAttempt() {
        return isAttempt;
    }

    public static void setIsAttempt(String isAttempt) {
        AppController.isAttempt = isAttempt;
    }

    public static String getEventpollType() {
        return eventpollType;
    }

    public static void setEventpollType(String eventpollType) {
        AppController.eventpollType = eventpollType;
    }

    public static String getQuestionTitle() {
        return questionTitle;
    }

    public static void setQuestionTitle(String questionTitle) {
        AppController.questionTitle = questionTitle;
    }

    public static void setIsBranchIO(int isBranchIO) {
        AppController.isBranchIO = isBranchIO;
    }

    public static void setBranchIOEventId(String branchIOEventId) {
        AppController.branchIOEventId = branchIOEventId;
    }

    public static void setBranchIOOrganizer(String branchIOOrganizer) {
        AppController.branchIOOrganizer = branchIOOrganizer;
    }

    /**
     * Returns the same list as the public fav_activities field.
     */
    public static ArrayList<EventDataActivities> getFav_activities() {
        return fav_activities;
    }

    public static void setFavSessionList(ArrayList<EventDataActivities> favSessionList) {
        AppController.favSessionList = favSessionList;
    }

    /**
     * null until setFilters is called.
     */
    public static ArrayList<FilterModel> getFilters() {
        return filters;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public static void setFilters(ArrayList<FilterModel> filters) {
        AppController.filters = filters;
    }

    /**
     * null until setUpdatedFilters is called.
     */
    public static ArrayList<FilterModel> getUpdatedFilters() {
        return updatedFilters;
    }

    public static void setUpdatedFilters(ArrayList<FilterModel> updatedFilters) {
        AppController.updatedFilters = updatedFilters;
    }

    /**
     * Always the list created when the class loaded, since nothing here reassigns
     * myScheduleFilters; callers fill it in place.
     */
    public static ArrayList<FilterModel> getMyScheduleFilters() {
        return myScheduleFilters;
    }

    /**
     * Writes mySchedule_updatedFilters, not the list that getMyScheduleFilters returns.
     */
    public static void setMySchedule_updatedFilters(ArrayList<FilterModel> mySchedule_updatedFilters) {
        AppController.mySchedule_updatedFilters = mySchedule_updatedFilters;
    }

    public static void setSpeakerSessions(ArrayList<String> speakerSessions) {
        AppController.speakerSessions = speakerSessions;
    }

    public static ArrayList<EventevntPersonnelsList> getPersonnelsList() {
        return personnelsList;
    }

    public static void setPersonnelsList(ArrayList<EventevntPersonnelsList> personnelsList) {
        AppController.personnelsList = personnelsList;
    }

    public static ArrayList<EventDataResource> getSessionResources() {
        return sessionResources;
    }

    /**
     * Same list as the public alLikes field.
     */
    public static ArrayList<String> getAlLikes() {
        return alLikes;
    }

    /**
     * The feed item stored by setFeedItem, null until then.
     */
    public static EventFeedItem getFeedItem() {
        return feedItem;
    }

    public static void setFeedItem(EventFeedItem feedItem) {
        AppController.feedItem = feedItem;
    }

    public static void setFeedImageTapComment(boolean feedImageTapComment) {
        AppController.feedImageTapComment = feedImageTapComment;
    }

    public static void setCreateFeedType(String createFeedType) {
        AppController.createFeedType = createFeedType;
    }
}
