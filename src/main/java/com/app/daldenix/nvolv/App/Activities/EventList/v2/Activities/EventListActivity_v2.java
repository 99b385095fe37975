/*
 * Hosts the event list screen: two tabs of upcoming and joined events, a keyword and location
 * search, and the hub that sends the user into one event's screens. During creation it reads
 * notification extras and shared AppController state. From these it may jump straight to messages,
 * discover, schedule, survey or session screens, or start downloading the configured primary event
 * after a storage permission check. Events come either from local storage through the data
 * manager, or from Retrofit fetches started by the primary-event path or a Branch deep link,
 * answered in onResponse. Each route ends in a landing-tab router that picks the activity from the
 * event's landing_screen setting. Flags such as isResume, isMessage and isPrimeryEvent, plus
 * static AppController fields, carry state from onCreate to onResume, and the eventData field
 * holds a fetched event across the location permission round trip.
 */
package com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.EventDetail.EventDataDownload;
import com.app.daldenix.nvolv.App.Activities.EventDetail.v2.EventDetailV2;
import com.app.daldenix.nvolv.App.Activities.EventDetail.v2.Networking.EventDataAPIs;
import com.app.daldenix.nvolv.App.Activities.EventDetail.v2.TopicSelectionAfterJoinEventScreen;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Adapter.EventsListAdapter;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments.MyEvents;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments.UpcomingEvents;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.utils.EventListUtils;
import com.app.daldenix.nvolv.App.Activities.Profile.v2.ProfileSignupAboutScreen;
import com.app.daldenix.nvolv.App.Activities.SuperBase.SuperBaseActivity;
import com.app.daldenix.nvolv.App.Constants.AppConstants;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.BlockClick;
import com.app.daldenix.nvolv.App.Utils.GPSTracker;
import com.app.daldenix.nvolv.App.Utils.UtilActivityAlarms;
import com.app.daldenix.nvolv.App.Utils.UtilFunctions;
import com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.App.Utils.v2.GCMUtils;
import com.app.daldenix.nvolv.CustomAnimations.DepthPageTransformer;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.MessagingControl.MessagesInboxActivity;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity.AttendeesList;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivity;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SponsorListingActivity;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Discover.DiscoverActivity;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedListActivity;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity.EventTeamLeaderBoard;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils.LeaderBoardUtility;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapActivity;
import com.app.daldenix.nvolv.Event.Tabs.More.Activity.MoreActivity;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Activity.NotificationActivity;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Activity.NotificationDetail;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Constants.NotificationConstants;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.MyScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ProgramUtils;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.ResourcesMainActivity;
import com.app.daldenix.nvolv.Event.Tabs.Settings.SettingsActivity;
import com.app.daldenix.nvolv.Event.Tabs.Surveys.Activity.SurveyActivity;
import com.app.daldenix.nvolv.Event.Tabs.Topics.TopicsActivity;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.PermissionCallback;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.Permissions;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.attendi.v2.EventAttendeeDataManager;
import com.daldenix.attendi.v2.iEventAttendeeDataListener;
import com.daldenix.eventsearch.SearchEvent;
import com.daldenix.listeners.AppDataListener;
import com.daldenix.listeners.SyncListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.managers.DALDENIXSyncManager;
import com.daldenix.model.appdata.AppConfigEvent;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.EventConfiguration;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.daldenix.model.eventdata.EventevntConfigTabs;
import com.daldenix.model.eventdata.MyPlanActivities;
import com.daldenix.model.eventdata.MyPointsSubSections;
import com.daldenix.model.eventdata.v2.ParticipantData;
import com.daldenix.model.sync.SyncMain;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is also the listener for four callback sources. AppDataListener delivers search
 * results and downloaded events, PermissionCallback drives the storage and location permission
 * chain, SyncListener answers syncs started for a push, and the Retrofit callback receives the
 * direct event fetches. All of them share the fields declared at the end of the class, so the
 * order in which they fire decides what state each one sees.
 */
public class EventListActivity_v2 extends SuperBaseActivity implements AppDataListener, PermissionCallback, SyncListener, retrofit2.Callback<EventData> {

    /**
     * Views bound in InitResource. The click listeners set up in onCreate read these fields, so
     * InitResource has to run before those listeners are registered.
     */
    private RelativeLayout event_list_root_layout, container_search, search_layout;
    private TextView app_bar_title, searched_keyword;
    private Toolbar toolbar;
    /**
     * Spinner shown during searches, syncs and event fetches, and hidden again by the matching
     * result, error or failure callback.
     */
    private CircularProgressView circular_progress_view;
    private RecyclerView events_list;
    private Button search_btn;
    private ImageView btn_search, close, search_close_btn;
    private EditText location, keyword;

    private EventsListAdapter eventListAdapter;
    /**
     * Set true in onCreate when the screen was opened by a push or to reopen the last event.
     * onResume reads it to choose between storing an empty event preference and only resetting the
     * notification flags.
     */
    private boolean isResume;
    private LinearLayoutManager mLayoutManager;
    /**
     * Theme popup color string, read when the activity object is constructed. It tints the status
     * bar, spinner, search button, custom toolbar view and selected tab.
     */
    String popColor = AppTextUtils.getColor(EventListActivity_v2.this,"THEME_POPUP_COLOR");
    /**
     * Notification kinds taken from the launch intent. The extras are tested in one else-if chain,
     * so at most one of isMessage, isBeacon and isCheckIn becomes true per launch. onResume clears
     * them once their screen has been handled.
     */
    private boolean isMessage = false, isBeacon = false,isCheckIn =false,isSameRoom = false;
    /**
     * Event targeted by a message, beacon or check-in notification. It stays null when the eventId
     * extra is absent or empty, which disables those three routes.
     */
    private String messageEventId;
    private boolean isEventPollNotification = false;
    boolean isEventPoll = false, isSessionPoll = false;
    private boolean isSession = false;
    /**
     * True once onCreate has started the primary-event download. It keeps onCreate and onResume
     * from also reopening the last opened event while that download is pending.
     */
    boolean isPrimeryEvent = false;
    private String questionId = "", sessionId = "", sessionName = "", feedbackType = "";
    private String pollType = "", EventpollType = "", Status = "", isAttempt = "", questionTitle = "";
    /**
     * Tab configuration of the event being opened, refreshed from its EventConfiguration before
     * each landing-tab lookup. TextUtils.getIndexByTabname turns a tab name into a position within
     * this list, and that position is what AppController.setTabPosition stores.
     */
    private ArrayList<EventevntConfigTabs> moreList;
    /**
     * Profile completion score on a 0 to 100 scale. It keeps this starting value unless
     * calculatePercentage finds a loaded profile with a name. dataDownloaded multiplies it into
     * the points awarded for completing the profile.
     */
    private int completionCount = 25;

    // Header Variables
    private int inactiveColor ;
    /**
     * Header colors loaded in InitResource from theme keys, with white passed as the default
     * resource color. The inactive one tints the toolbar title and the search icon.
     */
    private int activeColor;
    /**
     * Two-tab pager of upcoming and joined events. It is rebuilt through setupViewPager whenever
     * the searched-events value in EventListUtils is changed.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;

    //branchio
    private Branch branch;

    /**
     * Order matters here. calculatePercentage runs early and, for a profile with no name, starts
     * the signup screen and finishes this one. appData and the intent extras are read before
     * routing, and routing may start another screen or the primary-event download. Only after
     * InitResource binds the views are the Branch session, the listeners and the pager set up, and
     * the activity is then registered as the data manager's listener.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor and the system-bar flag exist from Lollipop on; older devices keep the
        // default status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor(popColor));
        }
        setContentView(R.layout.activity_event_list_activity_v2);
        circular_progress_view = (CircularProgressView) findViewById(R.id.circular_progress_view);
        circular_progress_view.setColor(Color.parseColor(popColor));
        /*=============for check marshmaloo permission===========*/
        pm = new Permissions();

        /*=============for percentage================*/
        calculatePercentage();

        // App configuration from the data manager. The primary-event check below and the
        // page-change analytics both read it.
        appData = DALDENIXDataManager.getDALDENIXManager().getAppData();
        /*=============notification handling=============*/
        if(getIntent()!=null && getIntent().getExtras()!=null )
        {
            // isCheckIn is tested first. If that extra is present but is not "true", the else-if
            // chain ends here, and the message, beacon, poll and session extras are not examined
            // for this launch.
            if (getIntent().getExtras().getString("isCheckIn")!=null && !getIntent().getExtras().getString("isCheckIn").equalsIgnoreCase(""))
            {
                if (getIntent().getExtras().getString("isCheckIn").equalsIgnoreCase("true"))
                {
                    isCheckIn =true;
                    // Check-in details are stored in fields because the schedule intent built
                    // further down forwards them unchanged.
                    isSameRoom =getIntent().getExtras().getBoolean("isSameRoom");
                    ActivityId =getIntent().getExtras().getString("ActivityId");
                    ActivityName =getIntent().getExtras().getString("ActivityName");
                    LocationId =getIntent().getExtras().getString("LocationId");

                }
            }
            else if(getIntent().getExtras().getString("isMessage")!=null && !getIntent().getExtras().getString("isMessage").equalsIgnoreCase(""))
            {
                if (getIntent().getExtras().getString("isMessage").equalsIgnoreCase("true"))
                {
                    isMessage =true;
                }
            }
            else if(getIntent().getExtras().getString("isBeacon")!=null && !getIntent().getExtras().getString("isBeacon").equalsIgnoreCase(""))
            {
                if (getIntent().getExtras().getString("isBeacon").equalsIgnoreCase("true"))
                {
                    isBeacon =true;
                }
            }
            /*=========Event Poll===============*/
            else if (getIntent().getExtras().getString("isEventPoll")!=null && !getIntent().getExtras().getString("isEventPoll").equalsIgnoreCase("")
                    && getIntent().getExtras().getString("isEventPoll").equalsIgnoreCase("true"))
            {
                isEventPoll =true;
                questionId = getIntent().getExtras().getString("questionId");
                feedbackType = getIntent().getExtras().getString("feedbackType");
                pollType =  getIntent().getExtras().getString("pollType");
                EventpollType =  getIntent().getExtras().getString("EventPollType");
                Status =  getIntent().getExtras().getString("status");
                isAttempt =  getIntent().getExtras().getString("isAttempt");
                questionTitle =  getIntent().getExtras().getString("questionTitle");
            }
            /*=========Session Poll==============*/
            else if (getIntent().getExtras().getString("isSessionPoll")!=null && !getIntent().getExtras().getString("isSessionPoll").equalsIgnoreCase("")
                    && getIntent().getExtras().getString("isSessionPoll").equalsIgnoreCase("true"))
            {
                isSessionPoll =true;
                questionId = getIntent().getExtras().getString("questionId");
                sessionId = getIntent().getExtras().getString("sessionId");
                sessionName = getIntent().getExtras().getString("sessionTitle");
                feedbackType = getIntent().getExtras().getString("feedbackType");
            }
            /*=========Session===============*/
            else if (getIntent().getExtras().getString("isSession")!=null && !getIntent().getExtras().getString("isSession").isEmpty()
                    && getIntent().getExtras().getString("isSession").equalsIgnoreCase("true"))
            {
                isSession = true;
            }

            // eventId is read whichever notification kind matched. An absent or empty value leaves
            // messageEventId null, so the message, beacon and check-in routes below are skipped.
            if (getIntent().getExtras().getString("eventId")!=null && !getIntent().getExtras().getString("eventId").equalsIgnoreCase("")) {
                messageEventId = getIntent().getExtras().getString("eventId");
            }
        }
        // At most one destination is started from this chain. Each notification route needs its
        // event to be stored on the device already; when it is not, nothing opens and the event
        // list stays in front.
        if(isMessage && messageEventId!=null && !messageEventId.equalsIgnoreCase(""))
        {
            boolean isEventExisted = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(messageEventId);
            if (isEventExisted)
            {
                DALDENIXDataManager.getDALDENIXManager().getEventData(messageEventId);
                // AppController's event id is set to the message's event before the inbox starts,
                // so the shared current-event state matches the notification.
                AppController.setEventId(messageEventId);

                Intent messageListingIntent = new Intent(EventListActivity_v2.this,MessagesInboxActivity.class);
                startActivity(messageListingIntent);
            }
        }
        else if(isBeacon && messageEventId!=null && !messageEventId.equalsIgnoreCase(""))
        {
            boolean isEventExisted = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(messageEventId);
            if (isEventExisted)
            {
                EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(messageEventId);
                // genericNavigation receives the event before its tab list is read, and the tab
                // list then decides where the beacon push lands.
                TextUtils.genericNavigation(ed);

                moreList = ed.getEventConfiguration().getTabs();


                // The pos>=0 check below skips navigation when getIndexByTabname returns a
                // negative value for DISCOVER.
                int pos = TextUtils.getIndexByTabname("DISCOVER", moreList);
                AppController.setEventId(messageEventId);
                if(pos>=0){
                    // Positions 0 to 3 open DiscoverActivity directly. From 4 up, MoreActivity is
                    // started with the isFromBeaconpush extra, and the stored tab position is
                    // overwritten with 4 after the start call. For DISCOVER at position 6: 6 is
                    // stored, MoreActivity starts, then 4 is stored.
                    if (pos<4) {
                        AppController.setTabPosition(pos);
                        Intent messageListingIntent = new Intent(EventListActivity_v2.this,DiscoverActivity.class);
                        startActivity(messageListingIntent);
                    } else {
                        AppController.setTabPosition(pos);
                        Intent messageListingIntent = new Intent(EventListActivity_v2.this,MoreActivity.class);
                        messageListingIntent.putExtra("isFromBeaconpush","true");
                        startActivity(messageListingIntent);
                        AppController.setTabPosition(4);
                    }
                }
            }
        }
        else if(isCheckIn && messageEventId!=null && !messageEventId.equalsIgnoreCase(""))
        {
            boolean isEventExisted = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(messageEventId);
            if (isEventExisted)
            {
                EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(messageEventId);
                TextUtils.genericNavigation(ed);
                moreList = ed.getEventConfiguration().getTabs();
                AppController.setEventId(messageEventId);

                // With a restricted schedule the check-in opens MyScheduleActivity, which also
                // receives the PROGRAM tab position as a string. Otherwise ScheduleActivity gets
                // an empty activity extra. Both intents carry the same check-in extras read from
                // the launch intent.
                if (AppController.isRestrictSchedule){
                    int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                    Intent CheckInIntent = new Intent(EventListActivity_v2.this, MyScheduleActivity.class);
                    CheckInIntent.putExtra("tabposition", "" + pos);
                    CheckInIntent.putExtra("eventId", AppController.getEventId());
                    CheckInIntent.putExtra("IsLocalCheckInNotification","true");
                    CheckInIntent.putExtra("isSameRoom",isSameRoom);
                    CheckInIntent.putExtra("ActivityId",ActivityId);
                    CheckInIntent.putExtra("ActivityName",ActivityName);
                    CheckInIntent.putExtra("LocationId",LocationId);
                    startActivity(CheckInIntent);
                } else {
                    Intent CheckInIntent =  new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                    CheckInIntent.putExtra("activity", "");
                    CheckInIntent.putExtra("eventId", AppController.getEventId());
                    CheckInIntent.putExtra("IsLocalCheckInNotification","true");
                    CheckInIntent.putExtra("isSameRoom",isSameRoom);
                    CheckInIntent.putExtra("ActivityId",ActivityId);
                    CheckInIntent.putExtra("ActivityName",ActivityName);
                    CheckInIntent.putExtra("LocationId",LocationId);
                    startActivity(CheckInIntent);
                }
            }
        }
        else if(AppController.isSessionPoll() && AppController.getEventId()!=null && !AppController.getEventId().equalsIgnoreCase(""))
        {
            boolean isEventExisted = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(AppController.getEventId());
            if (isEventExisted)
            {
                // Session poll opens SurveyActivity with the session id turned into a string, the
                // session title and the poll feedback type.
                Intent SessionPollListingIntent = new Intent(EventListActivity_v2.this, SurveyActivity.class);
                SessionPollListingIntent.putExtra("eventId", AppController.getEventId());
                SessionPollListingIntent.putExtra("isSessionPoll",  AppController.isSessionPoll());
                SessionPollListingIntent.putExtra("questionId", AppController.getQuestionId());
                SessionPollListingIntent.putExtra("sessionId", "" + AppController.getSessionId());
                SessionPollListingIntent.putExtra("sessionTitle", AppController.getSessionName());
                SessionPollListingIntent.putExtra("feedbackType", EventConstants.POLL);
                startActivity(SessionPollListingIntent);
            }
        }
        else if(AppController.isEventPoll() && AppController.getEventId()!=null && !AppController.getEventId().equalsIgnoreCase(""))
        {
            boolean isEventExisted = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(AppController.getEventId());
            if (isEventExisted)
            {
                // Event poll forwards status, attempt flag, poll type and title from AppController
                // to SurveyActivity, marked with the event poll type constant.
                Intent EventPollIntent = new Intent(EventListActivity_v2.this, SurveyActivity.class);
                EventPollIntent.putExtra("isEventPoll",AppController.isEventPoll());
                EventPollIntent.putExtra("questionId", AppController.getQuestionId());
                EventPollIntent.putExtra("feedbackType", EventConstants.POLL);
                EventPollIntent.putExtra("eventId", AppController.getEventId());
                EventPollIntent.putExtra("pollType", EventConstants.EVENT_POLL);
                EventPollIntent.putExtra("status", AppController.getStatus());
                EventPollIntent.putExtra("isAttempt", AppController.getIsAttempt());
                EventPollIntent.putExtra("EventPollType", AppController.getEventpollType());
                EventPollIntent.putExtra("questionTitle", AppController.getQuestionTitle());
                startActivity(EventPollIntent);
            }
        }
        else if(isSession)
        {
            // The session route checks AppController's current event id. Activity and session ids
            // also come from AppController, and an empty sessionId is sent when none is stored.
            boolean isEventExisted = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(AppController.getEventId());
            if (isEventExisted)
            {
                Intent scheduleIntent = new Intent(EventListActivity_v2.this, ScheduleDetail.class);
                scheduleIntent.putExtra("alertNotification", "alertNotification");
                scheduleIntent.putExtra("ActivityId", "" + AppController.getActivityId());
                scheduleIntent.putExtra("IsLocalNotification", "true");
                if (AppController.getSessionId() != null && !AppController.getSessionId().isEmpty()) {
                    scheduleIntent.putExtra("sessionId", AppController.getSessionId());
                } else {
                    scheduleIntent.putExtra("sessionId", "");
                }
                startActivity(scheduleIntent);
            }
        }
        //primery event start
        else if(appData !=null && appData.getApp_config() !=null && appData.getApp_config().getEtc()!=null && appData.getApp_config().getEtc().getPrimaryEvent() !=null && !appData.getApp_config().getEtc().getPrimaryEvent().equalsIgnoreCase("") && appData !=null && appData.getEvents_list() !=null && appData.getEvents_list().size()>0) {

            // Primary-event path, reached only when no notification route above matched. The
            // configured primary event id is compared case-insensitively with each entry of the
            // app's event list.
            for (int i = 0; i < appData.getEvents_list().size(); i++) {

                if (appData.getApp_config().getEtc().getPrimaryEvent().equalsIgnoreCase(appData.getEvents_list().get(i).getId())) {
                    // A match that is not downloadable, or is already stored, does nothing and the
                    // loop goes on. The first match that needs downloading records its ids in
                    // event_id and orginzerId, which DownloadEvent sends, and starts the storage
                    // permission check.
                    if ( appData.getEvents_list().get(i).isDownloadable() && !DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(appData.getEvents_list().get(i).getId()))
                    {
                        event_id = appData.getEvents_list().get(i).getId();
                        orginzerId = appData.getEvents_list().get(i).getOrganizerId();
                        isPrimeryEvent = true;
                        AppController.setSelected_event(appData.getEvents_list().get(i));
                        // permissionStatus asks for WRITE_EXTERNAL_STORAGE. When it is granted
                        // DownloadEvent runs; otherwise the answer arrives in
                        // onRequestPermissionsResult. A non-empty event_id also keeps branchInit
                        // from hiding the spinner while this download is in flight.
                        permissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                    }
                }
            }
        }
        //primery event end
        InitResource();

        //branchio
        branchInit();

        // btn_search, search_close_btn and searched_keyword are bound by InitResource, called
        // above, so these registrations have to stay after it. Opening the search form only
        // changes visibility; no request is sent until search_btn is tapped.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility change is animated with a Slide transition from Lollipop on and the
                // default transition on KitKat. Below KitKat, where TransitionManager does not
                // exist, the change is instant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout, new Slide());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout);
                }
                search_layout.setVisibility(View.VISIBLE);

            }
        });

        // Closing the search result bar hides the spinner and the bar and empties the label. It
        // then clears the searched events in EventListUtils and rebuilds the pager with fresh
        // fragment instances.
        search_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout, new Slide());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout);
                }
                circular_progress_view.setVisibility(View.GONE);
                container_search.setVisibility(View.GONE);
                searched_keyword.setText("");
                EventListUtils.setSearchedEvents(null);
                // removeAllViews drops the old page views before a new adapter is attached.
                // setupWithViewPager is then called again so the tab labels follow the new
                // adapter.
                viewPager.removeAllViews();
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        searched_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout, new Slide());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout);
                }
                search_layout.setVisibility(View.VISIBLE);

            }
        });

        // The pager and tabs are looked up only here, after the close listener above was
        // registered. That listener reads them when clicked, not when registered.
        viewPager=(ViewPager)findViewById(R.id.viewpager);
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));


        // Tab text runs from gray to the theme color when popColor is set. Without it, the black
        // and pop_color resource colors are used for text and indicator.
        if(popColor!=null && !popColor.equalsIgnoreCase("")){
            tabLayout.setTabTextColors(getResources().getColor(R.color.v2_gray),Color.parseColor(popColor));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(popColor));
        }else{
            tabLayout.setTabTextColors(getResources().getColor(R.color.v2_black),getResources().getColor(R.color.pop_color));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.pop_color));
        }
        // Indicator height is given in pixels, so its visual thickness varies with screen density.
        tabLayout.setSelectedTabIndicatorHeight(10);
        // setupViewPager sets the tab mode on tabLayout, so tabLayout must be found before this
        // call.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the upcoming-events tab and page 1 the joined-events tab, following
                // the order of the addFragment calls in setupViewPager. Both report EVENTS_LIST,
                // and the joined tab adds the JOINED label.
                if(position==0){
                    AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "EVENTS_LIST", appData.getApp_config().getId(), appData.getApp_config().getOrganizerId(), AttendeesUtils.getAttendeeId(getApplicationContext()), "");
                }else if(position==1){
                    AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "EVENTS_LIST", appData.getApp_config().getId(), appData.getApp_config().getOrganizerId(), AttendeesUtils.getAttendeeId(getApplicationContext()), "JOINED");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ---------------- Search Results Work -----------
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The spinner is hidden first so that an empty search, which sends nothing, leaves
                // no spinner from an earlier request.
                circular_progress_view.setVisibility(View.GONE);

                // Null views or null text become empty strings, so the emptiness test below never
                // sees null.
                String _keyword = "";
                if (keyword != null && keyword.getText() != null) {
                    _keyword = keyword.getText().toString();
                }
                String _location = "";
                if (location != null && location.getText() != null) {
                    _location = location.getText().toString();
                }
                // A search runs when either field has text. Keyword "jazz" with an empty location
                // runs; both empty does nothing and leaves the form open.
                if (!(_keyword.isEmpty() && _location.isEmpty())) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        TransitionManager.beginDelayedTransition(event_list_root_layout, new Slide());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        TransitionManager.beginDelayedTransition(event_list_root_layout);
                    }


                    search_layout.setVisibility(View.GONE);
                    container_search.setVisibility(View.VISIBLE);
                    // The label first shows the keyword alone and is replaced when a location was
                    // entered. Keyword "jazz" and location "harbor" give "Searched for: jazz,
                    // harbor"; an empty keyword with location "harbor" gives "Searched for: ,
                    // harbor".
                    searched_keyword.setText("Searched for: " + _keyword);


                    if(!_location.isEmpty()){
                        searched_keyword.setText("Searched for: " + _keyword + ", " + _location);
                    }

                    // The keyboard is dismissed, and the spinner stays until searchedEvents or
                    // searchedEventsError hides it.
                    TextUtils.hideKeyboard(EventListActivity_v2.this);
                    circular_progress_view.setVisibility(View.VISIBLE);
                    // App and organizer ids for the search come from string resources, not from
                    // the downloaded app configuration.
                    String app_id = getResources().getString(R.string.app_id);
                    String org_id = getResources().getString(R.string.organizer_id);
                    // Results arrive through the AppDataListener registered further down in
                    // onCreate. Clicks are handled only after onCreate returns, so that
                    // registration is already in place.
                    DALDENIXDataManager.getDALDENIXManager().searchEvents(_keyword, _location, app_id, org_id);
                }
            }
        });

        // This activity becomes the data manager's app data listener, receiving search results,
        // search errors and eventDataDownloaded.
        DALDENIXDataManager.getDALDENIXManager().setAppDataListener(this);
        // Launch from a push: the event named in AppController is loaded, its theme and unread
        // count applied, and NotificationActivity opened. isResume is set, so the first onResume
        // resets flags instead of storing an empty event preference.
        if (AppController.isLaunchedBypush)
        {
            isResume = true;
            // isLastOpendEvent is cleared so the last opened event is not reopened on top of the
            // notification screen.
            AppController.isLastOpendEvent = false;
            if (AppController.getEventId() != null && !AppController.getEventId().equalsIgnoreCase("")) {
                // The event id is stored through UtilFunctions.setPreference only when it is
                // non-empty.
                UtilFunctions.setPreference(getApplicationContext(), AppController.getEventId());
            }
            DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());
            EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

            // notification number
            int badgecount = NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, ed);
            // ShortcutBadger is called only for a positive count, so a count of zero leaves
            // whatever launcher badge is already shown.
            if (badgecount > 0) {
                Log.d("Badge Count", "" + badgecount);
                ShortcutBadger.applyCount(getApplicationContext(), badgecount);
            }

            if(ed!=null && ed.getEventConfiguration()!=null && ed.getEventConfiguration().getThemeId()!=null && !ed.getEventConfiguration().getThemeId().equals("")) {

                AppController.setEventTheme(ed.getEventConfiguration().getThemeId());
            }
            // The unread count is computed again for AppController, separately from the badge
            // value above.
            AppController.setUnReadAlerts(NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, ed));

            Intent i = new Intent(EventListActivity_v2.this,
                    NotificationActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            // The no-animation flag together with overridePendingTransition(0, 0) makes the
            // notification screen appear without any transition.
            overridePendingTransition(0, 0);
        }

        else if (AppController.isLastOpendEvent) {
            // The flag is cleared before use so the last event is reopened once for this launch
            // and not again by the isLastOpendEvent branch of onResume.
            AppController.isLastOpendEvent =false;
            isResume = true;


            // open the last opened event unless a notification or the primary event is being handled
            if(!isMessage && !isBeacon && !isCheckIn) {
                if (!isPrimeryEvent) {
                    openLastOpenedEvent();
                }
            }
        }
        // Localized texts for the title, the search fields and the result label; this needs the
        // views bound by InitResource.
        setUpDynamicTexts();

        // beacon setup for the current event
        EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData();
        // Beacons are set up for the event the data manager currently holds, which may be the one
        // routed to above, and only when that event lists beacons.
        if (ed !=null && ed.getBeacon() !=null && ed.getBeacon().size()>0)
        {
            AppController.getInstance().BeaconSetup(ed);
        }
    }

    // for initializing resources
    // like: colors, typefaces and the toolbar
    private void InitResource(){
        // White is passed as the default resource color for both header colors.
        inactiveColor = TextUtils.getColorFrom(EventListActivity_v2.this,EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        activeColor = TextUtils.getColorFrom(EventListActivity_v2.this,EventConstants.HEADER_ITEM_ACTIVE, R.color.white);

        search_btn = (Button)findViewById(R.id.search_btn);
        keyword = (EditText)findViewById(R.id.keyword);
        location = (EditText)findViewById(R.id.location);
        events_list = (RecyclerView)findViewById(R.id.events_list);

        // search_btn is tinted with popColor as soon as it is bound.
        search_btn.setBackgroundColor(Color.parseColor(popColor));
        event_list_root_layout = (RelativeLayout)findViewById(R.id.event_list_root_layout);
        container_search = (RelativeLayout)findViewById(R.id.container_search);
        searched_keyword = (TextView)findViewById(R.id.searched_keyword);
        search_close_btn = (ImageView) findViewById(R.id.search_close_btn);
        search_layout = (RelativeLayout)findViewById(R.id.search_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar with home icon and title hidden, so only the inflated
        // custom view is shown.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // for inserting custom view in the middle of toolbar
        View customView = getLayoutInflater().inflate(R.layout.custom_event_list_action_bar, null);
        // The custom view is inflated with a null parent and is attached to the toolbar by
        // setCustomView below.
        customView.setBackgroundColor(Color.parseColor(popColor));

        getSupportActionBar().setCustomView(customView);
        btn_search = (ImageView) customView.findViewById(R.id.btn_search);
        // The search icon and the title both use inactiveColor.
        btn_search.setColorFilter(inactiveColor);

        app_bar_title = (TextView) customView.findViewById(R.id.app_bar_title);
        app_bar_title.setVisibility(View.VISIBLE);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(EventListActivity_v2.this));
        app_bar_title.setTextColor(inactiveColor);
        // Title text comes from the EVENT_SCREEN_TITLE key with "Events" as the default.
        // setUpDynamicTexts applies the same key again at the end of onCreate.
        AppTextUtils.SetTexts("EVENT_SCREEN_TITLE","Events", app_bar_title);

        // check if search event is on or not
        boolean searchEvent = DALDENIXDataManager.getDALDENIXManager().getAppData().getApp_config().getEtc().isAllowEventsSearch();
        // The search icon is hidden when the app configuration disallows event search, and the
        // search form then has no way to be opened.
        if(!searchEvent){
            btn_search.setVisibility(View.GONE);
        }


        // After setCustomView the custom view's parent is the Toolbar. Zeroing its content insets
        // removes the start gap so the custom view spans the whole bar.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);

    }

    /**
     * Builds a new adapter and new fragment instances on each call. onCreate calls it for the
     * first setup; the close button, back handling and search results call it right after changing
     * the searched-events value in EventListUtils.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        UpcomingEvents upcomingEvents = new UpcomingEvents();
        // Tab labels come from alert tags. When UPCOMING_EVENTS_BUTTON yields null or empty text,
        // the literal "Upcoming Events" is itself looked up as a key, and the joined tab does the
        // same with "Joined Events".
        String upcomingEventText = AppTextUtils.getAlertTag("UPCOMING_EVENTS_BUTTON");
        if(upcomingEventText!=null && !upcomingEventText.isEmpty())
            adapter.addFragment(upcomingEvents,upcomingEventText,null);
        else{
            String upcomingEventText1 = AppTextUtils.getAlertTag("Upcoming Events");
            adapter.addFragment(upcomingEvents,upcomingEventText1,null);
        }
        MyEvents myEvents = new MyEvents();
        String myEventText = AppTextUtils.getAlertTag("MY_EVENTS_BUTTON");
        if(myEventText!=null && !myEventText.isEmpty())
            adapter.addFragment(myEvents,myEventText,null);
        else{
            String myEventText1 = AppTextUtils.getAlertTag("Joined Events");
            adapter.addFragment(myEvents,myEventText1,null);
        }
        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setAdapter(adapter);
        // DepthPageTransformer animates page swipes; true asks the pager to draw pages from last
        // to first.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    // Adding the Fragments
        class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments and titles are kept in two parallel lists. The index given by addFragment
         * order is the page position for both getItem and getPageTitle.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so the pager uses the fragment created in
            // setupViewPager rather than building one here.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * setArguments is called with the given bundle, null from setupViewPager, before the
         * fragment is handed to the pager. Fragment arguments can only be set before the fragment
         * is attached.
         */
        public void addFragment(Fragment fragment, String title,Bundle b) {
            fragment.setArguments(b);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * App data arrival needs no action on this screen.
     */
    @Override
    public void appDataArrived (AppData appData) {

    }

    /**
     * Downloads reported by the data manager get the same handling as a direct Retrofit fetch,
     * without the saving done in eventDataResponse.
     */
    @Override
    public void eventDataDownloaded (EventData eventData) {
        dataDownloaded(eventData);

    }



    /**
     * Search results may be delivered off the main thread, so all view work is posted with
     * runOnUiThread.
     */
    @Override
    public void searchedEvents (final SearchEvent searchEvent) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    circular_progress_view.setVisibility(View.GONE);
                    keyword.setText("");
                    location.setText("");
                    // Only a non-empty result list replaces the searched events and rebuilds the
                    // pager. A null or empty result leaves the previous tabs and the "Searched
                    // for" bar as they were.
                    if ((searchEvent != null && searchEvent.getContent() != null && !searchEvent.getContent().isEmpty())) {

                        EventListUtils.setSearchedEvents(searchEvent.getContent());
                        viewPager.removeAllViews();
                        setupViewPager(viewPager);
                        tabLayout.setupWithViewPager(viewPager);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed search only hides the spinner and clears both fields. The search result bar opened
     * by the click stays visible until closed.
     */
    @Override
    public void searchedEventsError (Exception e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                circular_progress_view.setVisibility(View.GONE);
                keyword.setText("");
                location.setText("");
            }
        });
    }

    /**
     * Back closes layers in order: first the search form, then active search results, and only
     * then the activity itself. Any exception is printed and the activity stays open.
     */
    @Override
    public void onBackPressed () {


        try {
            if (search_layout != null && search_layout.getVisibility() == View.VISIBLE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout, new Slide());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout);
                }
                search_layout.setVisibility(View.GONE);
            } else if (container_search.getVisibility() == View.VISIBLE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout, new Slide());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(event_list_root_layout);
                }
                // Clearing search results mirrors the close button: searched events set to null
                // and the pager rebuilt.
                circular_progress_view.setVisibility(View.GONE);
                container_search.setVisibility(View.GONE);
                searched_keyword.setText("");

                EventListUtils.setSearchedEvents(null);
                viewPager.removeAllViews();
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);

            }
            else {
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides on each resume whether a push needs a sync, the last opened event needs reopening,
     * or only the notification flags need resetting. Every branch except the !isResume one clears
     * the flags, so a handled notification does not fire again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A push for an event stored on the device starts a sync for that event, and syncCompleted
        // then opens the alert named by the push. A push for an event not on the device only
        // resets the flags.
        if(AppController.isSNSPush() && AppController.getSnsPushParser()!=null) {

            if(AppController.getSnsPushParser().getEventId() != null && !AppController.getSnsPushParser().getEventId().isEmpty() && DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(AppController.getSnsPushParser().getEventId())) {
                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getSnsPushParser().getEventId());

                if(eventData!=null)
                {
                    circular_progress_view.setVisibility(View.VISIBLE);
                    String syncSource = EventConstants.SYNC_STARTUP_ACTION;
                    String deviceToken = "";
                    // The device token is the registration id saved in the APPLICATION_REG_ID
                    // preferences, or empty when none was saved.
                    String registrationId = getSharedPreferences("APPLICATION_REG_ID", MODE_PRIVATE).getString("registration_id", "");
                    if (!registrationId.isEmpty()) {
                        deviceToken = registrationId;
                    }
                    // The sync is started with the event's id, organizer, stored sync time and the
                    // startup action as its source. This activity is registered as sync listener
                    // right after.
                    DALDENIXSyncManager.getDALDENIXSyncManager().startSyncForSpecificEvent(eventData.getId(), eventData.getOrganizerId(),
                               eventData.getSyncTime(), syncSource,
                            deviceToken);
                    DALDENIXSyncManager.getDALDENIXSyncManager().setSyncListener(this);

                }
            }
            isMessage = false;
            isBeacon = false;
            isCheckIn = false;
            isSession = false;
            isPrimeryEvent = false;
            AppController.setIsSessionPoll(false);
            AppController.setIsEventPoll(false);
            // Clearing the push flag makes later resumes skip this branch.
            AppController.setIsSNSPush(false);
        }
        else if(AppController.isLastOpendEvent && !isMessage &&  !isBeacon && !isCheckIn && !AppController.isEventPoll() && !AppController.isSessionPoll() && !isSession && !isPrimeryEvent ) {
            // Reopens the last event only when no notification route or primary download is
            // pending. openLastOpenedEvent itself does nothing while an event poll is flagged.
            openLastOpenedEvent();

            isMessage = false;
            isBeacon = false;
            isCheckIn = false;
            isSession = false;
            isPrimeryEvent = false;
            AppController.setIsSessionPoll(false);
            AppController.setIsEventPoll(false);
        }
        else if(!isResume ) {
            // On a resume not flagged by onCreate, a non-empty current event id leads to an empty
            // value being stored through UtilFunctions.setPreference.
            if (AppController.getEventId() != null && !AppController.getEventId().equalsIgnoreCase("")) {
                UtilFunctions.setPreference(getApplicationContext(), "");
            }
        }
        else if(!AppController.isLaunchedBypush && isResume && !isMessage &&  !isBeacon && !isCheckIn && !AppController.isEventPoll() && !AppController.isSessionPoll() && !isSession && !isPrimeryEvent ) {
            // A plain resume after a push or last-event launch resets isResume, so the next resume
            // takes the !isResume branch.
            isResume = false;
            isMessage = false;
            isBeacon = false;
            isCheckIn = false;
            isSession = false;
            isPrimeryEvent = false;
            AppController.setIsSessionPoll(false);
            AppController.setIsEventPoll(false);
        }
        else {
            // Remaining cases, such as a push launch or a pending notification route, reset
            // isResume and all notification flags.
            isResume  =false;
            isMessage = false;
            isBeacon = false;
            isCheckIn = false;
            isSession = false;
            isPrimeryEvent = false;
            AppController.setIsSessionPoll(false);
            AppController.setIsEventPoll(false);
        }

    }

    /**
     * Starts a Branch session each time the screen is created. A link to an event stored on the
     * device opens that event at its landing tab. For an event not yet stored, the event is
     * fetched first and onResponse continues the flow.
     */
    public void branchInit(){

        branch=Branch.getInstance(getApplicationContext());
        circular_progress_view.setVisibility(View.VISIBLE);
        // BlockClick.enableDisableView is applied to the root with true here and with false once
        // the link's event fetch is queued.
        BlockClick.enableDisableView(event_list_root_layout, true);

            branch.initSession(new Branch.BranchReferralInitListener(){
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    // referringParams hold the deep link data of the clicked link
                    try {
                        // The spinner is hidden only when no primary-event download is running;
                        // otherwise it stays until that download finishes.
                        if(event_id.equalsIgnoreCase("")){
                            circular_progress_view.setVisibility(View.GONE);}

                    if (error == null) {

                        // JSONObject.getString throws JSONException when a key is missing. The
                        // catch at the end absorbs it, so a session without these keys leaves the
                        // list screen unchanged.
                        String link = referringParams.getString("+clicked_branch_link");
                        if(link!=null && !link.isEmpty()) {
                            String eventId = referringParams.getString("eventId");
                            String branchOrganizerId = referringParams.getString("organizerId");

                            boolean isEventDownloaded = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(eventId);

                            // in case event not available we should fetch the event and open

                            if(!isEventDownloaded) {
                                // Marks the deep-link fetch path with 2. dataDownloaded later
                                // turns a 2 into 1, the value the stored-event path sets directly.
                                AppController.setIsBranchIO(2);

                                // The matching app-config event, if there is one, becomes the
                                // selected event; with no match the previous selection stays.
                                final ArrayList<AppConfigEvent> events = DALDENIXDataManager.getDALDENIXManager().getAppData().getEvents_list();
                                for(int i=0;i<events.size();i++){
                                    if(events.get(i).getId().equals(eventId)){
                                        AppController.setSelected_event(events.get(i));
                                        break;
                                    }
                                }

                                String deviceToken = "";
                                String organizerID = referringParams.getString("organizerId");
                                String attendeeId = "";
                                // The attendee id stays empty unless the networking manager holds
                                // a profile with an id.
                                if(DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId() != null)
                                    attendeeId = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId();

                                try{

                                    // A failing token lookup falls back to an empty token, and the
                                    // finally block still sends the request.
                                    deviceToken = GCMUtils.getRegistrationId(EventListActivity_v2.this);

                                }catch (Exception e){
                                    deviceToken = "";
                                }finally {

                                    DALDENIXDataManager.getDALDENIXManager().setDeviceToken(deviceToken);
                                    // Lenient Gson accepts slightly malformed JSON instead of
                                    // failing the whole event response.
                                    Gson gson = new GsonBuilder()
                                            .setLenient()
                                            .create();

                                    Retrofit retrofit = new Retrofit.Builder()
                                            .addConverterFactory(GsonConverterFactory.create(gson))
                                            .baseUrl(DALDENIXDataManager.getDALDENIXManager().getBaseUrl())
                                            .build();

                                    EventDataAPIs eventDataAPIs = retrofit.create(EventDataAPIs.class);

                                    // Arguments are the app id, the organizer id from the link,
                                    // the event id, language "EN", device token, platform
                                    // "Android" and attendee id. The answer goes to onResponse or
                                    // onFailure on this activity.
                                    Call<EventData> response = eventDataAPIs.fetchEventDataFromServer(DALDENIXDataManager.getDALDENIXManager().getAppId(),organizerID,eventId,"EN", deviceToken,"Android",attendeeId);
                                    response.enqueue(EventListActivity_v2.this);
                                }
                                // The spinner stays up while the fetch runs, and the return skips
                                // the stored-event routing below.
                                circular_progress_view.setVisibility(View.VISIBLE);
                                BlockClick.enableDisableView(event_list_root_layout, false);
                                return;
                            }

                            DALDENIXDataManager.getDALDENIXManager().getEventData(eventId);
                            // Stored-event path: AppController records the link's event and
                            // organizer ids before the event is opened.
                            AppController.setIsBranchIO(1);
                            AppController.setBranchIOEventId(eventId);
                            AppController.setBranchIOOrganizer(branchOrganizerId);
                            EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(eventId);
                            AppController.setEventId(ed.getId());

                            //  beacon for branchIO
                            if (ed!=null && ed.getBeacon() !=null && ed.getBeacon().size()>0){
                                AppController.getInstance().BeaconSetup(ed);
                            }

                            if (AppController.getEventId() != null && !AppController.getEventId().equalsIgnoreCase("")  ) {
                                UtilFunctions.setPreference(getApplicationContext(), AppController.getEventId());
                            }

                            TextUtils.genericNavigation(ed);

                            // notification number
                            int badgecount = NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, ed);
                            if (badgecount > 0) {
                                Log.d("Badge Count", "" + badgecount);
                                ShortcutBadger.applyCount(getApplicationContext(), badgecount);
                            }

                            if (ed != null && ed.getEventConfiguration() != null && ed.getEventConfiguration().getThemeId() != null && !ed.getEventConfiguration().getThemeId().equals("")) {

                                AppController.setEventTheme(ed.getEventConfiguration().getThemeId());
                            }

                            // An empty landing_screen leaves landingTab empty, which falls through
                            // to the PROGRAM default at the end of the chain.
                            String landingTab ="";
                            if (ed.getEventConfiguration().getLanding_screen() != null && !ed.getEventConfiguration().getLanding_screen().equals("")) {
                                landingTab = ed.getEventConfiguration().getLanding_screen();
                            }

                            AppController.setUnReadAlerts(NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, ed));

                            // The intent stays null for WEBLINK landing tabs, which are handled by
                            // prepareGetData instead of startActivity.
                            Intent i = null;
                            if (ed != null && ed.getEventConfiguration() != null) {
                                AppController.setIsRestrictSchedule(ed);
                                moreList = ed.getEventConfiguration().getTabs();
                            }
                            // WEBLINK_ tabs are looked up by their full name, and prepareGetData
                            // receives that tab's name and its first multilingual title.
                            if(landingTab.contains("WEBLINK_"))
                            {
                              int pos = TextUtils.getIndexByTabname(landingTab, moreList);
                              AppController.setTabPosition(pos);
                              TextUtils.prepareGetData(EventListActivity_v2.this, moreList.get(pos).getTab().toString(), moreList.get(pos).getMultiLingual().get(0).getTitle().toString());
                            }
                            else {
                            // Each branch stores the tab's position with
                            // AppController.setTabPosition and picks a screen. EXPO, DISCOVER,
                            // PERSONNEL and COMMUNITY all open DiscoverActivity and differ only in
                            // the stored position.
                            if (landingTab.equals("ALERTS")) {
                                int pos = TextUtils.getIndexByTabname("ALERTS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, NotificationActivity.class);
                            } else if (landingTab.equals("PROGRAM")) {
                                int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                                AppController.setTabPosition(pos);
                                // A restricted schedule opens MyScheduleActivity with the PROGRAM
                                // position as a string extra; otherwise ScheduleActivity gets an
                                // empty activity extra.
                                if (AppController.isRestrictSchedule) {
                                    i = new Intent(EventListActivity_v2.this, MyScheduleActivity.class);
                                    i.putExtra("tabposition", "" + pos);
                                } else {
                                    i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                                    i.putExtra("activity", "");
                                }
                            } else if (landingTab.equals("EXPO")) {
                                int pos = TextUtils.getIndexByTabname("EXPO", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                            } else if (landingTab.equals("DISCOVER")) {
                                int pos = TextUtils.getIndexByTabname("DISCOVER", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                            } else if (landingTab.equals("FEEDS")) {
                                int pos = TextUtils.getIndexByTabname("FEEDS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, FeedListActivity.class);
                            } else if (landingTab.equals("EXHIBITORS")) {
                                int pos = TextUtils.getIndexByTabname("EXHIBITORS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, SpeakerSponserExibitorListingActivity.class);
                                // Exhibitors and speakers share one listing screen, told apart by
                                // listingType. Sponsors use their own screen. Each title falls
                                // back to a constant when the event string is missing or empty.
                                i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_EXIBITOR);
                                i.putExtra("mainTab", true);
                                String titleTemp = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE);
                                if(titleTemp==null ||titleTemp.equalsIgnoreCase(""))
                                    titleTemp = EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL;
                                i.putExtra("listingTitle", titleTemp);
                            } else if (landingTab.equals("SPONSORS")) {
                                int pos = TextUtils.getIndexByTabname("SPONSORS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, SponsorListingActivity.class);
                                i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPONSOR);
                                i.putExtra("mainTab", true);
                                String title = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE);
                                if(title==null ||title.equalsIgnoreCase(""))
                                    title = EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE_VAL;
                                i.putExtra("listingTitle", title);

                            } else if (landingTab.equals("SPEAKERS")) {
                                int pos = TextUtils.getIndexByTabname("SPEAKERS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, SpeakerSponserExibitorListingActivity.class);
                                i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPEAKER);
                                i.putExtra("mainTab", true);
                                String title = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE);
                                if(title==null ||title.equalsIgnoreCase(""))
                                    title = EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL;
                                i.putExtra("listingTitle", title);
                            } else if (landingTab.equals("PERSONNEL")) {
                                int pos = TextUtils.getIndexByTabname("PERSONNEL", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                            } else if (landingTab.equals("INFO")) {
                                int pos = TextUtils.getIndexByTabname("INFO", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, EventDetailV2.class);
                            } else if (landingTab.equals("PROFILE")) {
                                int pos = TextUtils.getIndexByTabname("PROFILE", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, MoreActivity.class);
                            } else if (landingTab.equals("COMMUNITY")) {
                                int pos = TextUtils.getIndexByTabname("COMMUNITY", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                            } else if (landingTab.equals("MESSAGES")) {
                                int pos = TextUtils.getIndexByTabname("MESSAGES", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, MessagesInboxActivity.class);
                            } else if (landingTab.equals("RESOURCES")) {
                                int pos = TextUtils.getIndexByTabname("RESOURCES", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, ResourcesMainActivity.class);
                            } else if (landingTab.equals("TOPICS")) {
                                int pos = TextUtils.getIndexByTabname("TOPICS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, TopicsActivity.class);
                            } else if (landingTab.equals("LEADERBOARD")) {
                                int pos = TextUtils.getIndexByTabname("LEADERBOARD", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, EventTeamLeaderBoard.class);
                            } else if (landingTab.equals("SETTINGS")) {
                                int pos = TextUtils.getIndexByTabname("SETTINGS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, SettingsActivity.class);
                            } else if (landingTab.equals("MAPS")) {
                                int pos = TextUtils.getIndexByTabname("MAPS", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, MapActivity.class);
                            } else if (landingTab.equals("ATTENDEES")) {
                                int pos = TextUtils.getIndexByTabname("ATTENDEES", moreList);
                                AppController.setTabPosition(pos);
                                i = new Intent(EventListActivity_v2.this, AttendeesList.class);
                                // The attendee list is opened with the EventAttendee control type
                                // and as a main tab.
                                i.putExtra("controlType", "EventAttendee");
                                i.putExtra("mainTab", true);
                            } else {
                                // Any unrecognised or empty landing tab follows the PROGRAM choice
                                // above, including the restricted-schedule check.
                                int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                                AppController.setTabPosition(pos);
                                if (AppController.isRestrictSchedule) {
                                    i = new Intent(EventListActivity_v2.this, MyScheduleActivity.class);
                                    i.putExtra("tabposition", "" + pos);
                                } else {
                                    i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                                    i.putExtra("activity", "");
                                }
                            }
                            // Starts the chosen screen with the flip animations in place of the
                            // default transition; WEBLINK tabs never reach this block.
                            startActivity(i);
                            overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
                        }

                    }
                }
            }catch (Exception e){e.printStackTrace();}
                }
            });

    }

    /**
     * Marks each my-plan activity of the event as a favourite, both on the activity object and in
     * the data manager. It adds the activity to AppController's favourite list if missing and
     * schedules its alarm. Nothing happens when the event, its my-plan list or its activities are
     * missing or empty.
     */
    private void AddPreMyPlan (EventData eventData){

        MyPlanActivities myPlanActivity;

        if (eventData != null && eventData.getMyPlan() != null && !eventData.getMyPlan().isEmpty()) {
            for (int i=0;i<eventData.getMyPlan().size();i++){

                myPlanActivity = eventData.getMyPlan().get(i);

                if (myPlanActivity != null && myPlanActivity.getActivityId() !=null && !myPlanActivity.getActivityId().equalsIgnoreCase("") && eventData.getActivities() != null && !eventData.getActivities().isEmpty())
                {

                    for (EventDataActivities eventDataActivities: eventData.getActivities())
                    {
                        // Activities are matched to the plan entry by id, ignoring case. Each plan
                        // entry scans the whole activity list.
                        if (null != eventDataActivities && eventDataActivities.getId().equalsIgnoreCase(myPlanActivity.getActivityId()))
                        {
                            eventDataActivities.setFavourite(true);
                            DALDENIXDataManager.getDALDENIXManager().addtoFavActivity(myPlanActivity.getActivityId());
                            boolean f = false;
                            // AppController's favourite list is checked with an exact id match, so
                            // an activity already there is not added twice.
                            for(EventDataActivities eventActivities : AppController.getFav_activities())
                            {
                                if(eventActivities.getId().equals(myPlanActivity.getActivityId()))
                                {
                                    f = true;
                                    break;
                                }
                            }
                            if(!f)
                            {
                                AppController.fav_activities.add(eventDataActivities);

                            }

                            UtilActivityAlarms.AddAlarm(eventDataActivities, EventListActivity_v2.this);


                        }
                    }
                }
            }
        }

    }

    /**
     * Reopens AppController's current event at its landing tab; onCreate and onResume call it when
     * isLastOpendEvent is set. Nothing happens while an event poll is flagged, and no screen opens
     * when the event has no landing_screen.
     */
    private void openLastOpenedEvent(){
        if(!AppController.isEventPoll) {

            final EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());
            if (ed != null && ed.getBeacon() != null && ed.getBeacon().size() > 0) {
                AppController.getInstance().BeaconSetup(ed);
            }

            // The loop does not stop at the first match, so if ids repeat, the last matching entry
            // becomes the selected event.
            for(int i=0;i<DALDENIXDataManager.getDALDENIXManager().getAppData().getEvents_list().size();i++){
                if((ed != null && ed.getId().equalsIgnoreCase(DALDENIXDataManager.getDALDENIXManager().getAppData().getEvents_list().get(i).getId()))){
                    AppController.setSelected_event(DALDENIXDataManager.getDALDENIXManager().getAppData().getEvents_list().get(i));
                }
            }
            // notification number
            int badgecount = NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, ed);
            if (badgecount > 0) {
                Log.d("Badge Count", "" + badgecount);
                ShortcutBadger.applyCount(getApplicationContext(), badgecount);
            }

            if(ed!=null && ed.getEventConfiguration()!=null && ed.getEventConfiguration().getThemeId()!=null && !ed.getEventConfiguration().getThemeId().equals("")) {

                AppController.setEventTheme(ed.getEventConfiguration().getThemeId());
            }
            // Navigation needs a non-empty landing_screen; an event without one gets only beacon,
            // badge and theme setup.
            if (ed != null && ed.getEventConfiguration() != null && ed.getEventConfiguration().getLanding_screen() != null && !ed.getEventConfiguration().getLanding_screen().equalsIgnoreCase("")) {
                // The current event id is stored through setPreference before navigating, and
                // AppController's id is then set from the loaded event.
                if (AppController.getEventId() != null && !AppController.getEventId().equalsIgnoreCase("")) {
                    UtilFunctions.setPreference(getApplicationContext(), AppController.getEventId());
                }
                String landingTab = ed.getEventConfiguration().getLanding_screen();
                AppController.setEventId(ed.getId());
                // Starts as an empty intent and is replaced in each non-WEBLINK branch before
                // startActivity.
                Intent i = new Intent();
                if (ed != null && ed.getEventConfiguration() != null) {
                    AppController.setIsRestrictSchedule(ed);
                    moreList = ed.getEventConfiguration().getTabs();
                }
                if (landingTab.contains("WEBLINK_")) {
                    int pos = TextUtils.getIndexByTabname(landingTab, moreList);
                    AppController.setTabPosition(pos);
                    // Passes this activity as context; prepareGetData handles web-link tabs and no
                    // intent is started.
                    TextUtils.prepareGetData(this, moreList.get(pos).getTab().toString(), moreList.get(pos).getMultiLingual().get(0).getTitle().toString());
                } else {
                    if (landingTab.equals("ALERTS")) {
                        int pos = TextUtils.getIndexByTabname("ALERTS", moreList);

                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, NotificationActivity.class);
                    } else if (landingTab.equals("PROGRAM")) {
                        int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                        AppController.setTabPosition(pos);
                        if (AppController.isRestrictSchedule) {
                            i = new Intent(EventListActivity_v2.this, MyScheduleActivity.class);
                            i.putExtra("tabposition", "" + pos);
                        } else {
                            i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                            i.putExtra("activity", "");
                        }
                    } else if (landingTab.equals("EXPO")) {
                        int pos = TextUtils.getIndexByTabname("EXPO", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                    } else if (landingTab.equals("LEADERBOARD")) {
                        int pos = TextUtils.getIndexByTabname("LEADERBOARD", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, EventTeamLeaderBoard.class);
                    } else if (landingTab.equals("DISCOVER")) {
                        int pos = TextUtils.getIndexByTabname("DISCOVER", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                    } else if (landingTab.equals("FEEDS")) {
                        int pos = TextUtils.getIndexByTabname("FEEDS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, FeedListActivity.class);

                    } else if (landingTab.equals("EXHIBITORS")) {
                        int pos = TextUtils.getIndexByTabname("EXHIBITORS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, SpeakerSponserExibitorListingActivity.class);
                        i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_EXIBITOR);
                        i.putExtra("mainTab", true);
                        String titleTemp = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE);
                        if(titleTemp==null ||titleTemp.equalsIgnoreCase(""))
                            titleTemp = EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL;
                        i.putExtra("listingTitle", titleTemp);
                    } else if (landingTab.equals("SPONSORS")) {
                        int pos = TextUtils.getIndexByTabname("SPONSORS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, SponsorListingActivity.class);
                        i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPONSOR);
                        i.putExtra("mainTab", true);

                    } else if (landingTab.equals("SPEAKERS")) {
                        int pos = TextUtils.getIndexByTabname("SPEAKERS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, SpeakerSponserExibitorListingActivity.class);
                        i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPEAKER);
                        i.putExtra("mainTab", true);
                        String title = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE);
                        if(title==null ||title.equalsIgnoreCase(""))
                            title = EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL;
                        i.putExtra("listingTitle", title);


                    } else if (landingTab.equals("PROGRAM")) {
                        int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                        i.putExtra("activity", "");

                    } else if (landingTab.equals("PERSONNEL")) {
                        int pos = TextUtils.getIndexByTabname("PERSONNEL", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);

                    } else if (landingTab.equals("INFO")) {
                        int pos = TextUtils.getIndexByTabname("INFO", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, EventDetailV2.class);
                    } else if (landingTab.equals("PROFILE")) {
                        int pos = TextUtils.getIndexByTabname("PROFILE", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, MoreActivity.class);
                    } else if (landingTab.equals("COMMUNITY")) {
                        int pos = TextUtils.getIndexByTabname("COMMUNITY", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                    } else if (landingTab.equals("MESSAGES")) {
                        int pos = TextUtils.getIndexByTabname("MESSAGES", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, MessagesInboxActivity.class);
                    } else if (landingTab.equals("RESOURCES")) {
                        int pos = TextUtils.getIndexByTabname("RESOURCES", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, ResourcesMainActivity.class);
                    } else if (landingTab.equals("TOPICS")) {
                        int pos = TextUtils.getIndexByTabname("TOPICS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, TopicsActivity.class);
                    } else if (landingTab.equals("SETTINGS")) {
                        int pos = TextUtils.getIndexByTabname("SETTINGS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, SettingsActivity.class);
                    } else if (landingTab.equals("MAPS")) {
                        int pos = TextUtils.getIndexByTabname("MAPS", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, MapActivity.class);
                    } else if (landingTab.equals("ATTENDEES")) {
                        int pos = TextUtils.getIndexByTabname("ATTENDEES", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, AttendeesList.class);
                        i.putExtra("controlType", "EventAttendee");
                        i.putExtra("mainTab", true);
                    } else {
                        // Unrecognised landing tabs open ScheduleActivity at the PROGRAM position.
                        int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                        AppController.setTabPosition(pos);
                        i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                    }
                    startActivity(i);
                    overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
                }
            }

        }
    }

    /**
     * Runs after the sync started in onResume for a push. It reloads the pushed event, applies any
     * returned my-plan entries, points the tab position at ALERTS, and opens the alert whose id
     * matches the push's object id. Any exception in this work is caught and printed, leaving this
     * screen in front.
     */
    @Override
    public void syncCompleted(SyncMain syncMain) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    circular_progress_view.setVisibility(View.GONE);

                    // Event and object ids come from the push parser kept in AppController, the
                    // same one onResume used to start the sync.
                    EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getSnsPushParser().getEventId());
                    String objectId = AppController.getSnsPushParser().getObjectId();
                    // -------- Updating the AutoMyPlan data in application ---------------
                    if (syncMain.getMyPlan() != null) {
                        ProgramUtils.AddPreMyPlan(EventListActivity_v2.this, eventData);
                    }

                    if(eventData !=null && eventData.getEventConfiguration() != null) {
                        moreList = eventData.getEventConfiguration().getTabs();
                    }
                    // The tab position is set to ALERTS even when no alert matches below.
                    int pos = TextUtils.getIndexByTabname("ALERTS", moreList);
                    AppController.setTabPosition(pos);

                    if(eventData != null && eventData.getAlerts()!= null) {

                        for (EventDataAlerts alert : eventData.getAlerts()) {
                            if (null != alert) {
                                // Alert ids are compared with the push's object id, ignoring case;
                                // the first match opens and the loop stops.
                                if(alert.getId().equalsIgnoreCase(objectId)) {

                                    int badgecount = NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, eventData);
                                    if (badgecount > 0) {
                                        Log.d("Badge Count",""+badgecount);
                                        ShortcutBadger.applyCount(EventListActivity_v2.this, badgecount);
                                    }

                                    Intent i = new Intent(EventListActivity_v2.this, NotificationDetail.class);
                                    i.putExtra("description", alert.getSummary());
                                    i.putExtra("alertTitle", alert.getTitle());

                                    // isRead is sent as the string "true" or "false", not as a
                                    // boolean extra.
                                    if (alert.isRead()) {
                                        i.putExtra("isRead", "true");
                                    } else {
                                        i.putExtra("isRead", "false");
                                    }

                                    // stringToDate reads the alert start as UTC only for server
                                    // push alerts. The two formatters then render it in the device
                                    // zone as a long date, a colon, and getTime's 12-hour clock; a
                                    // time part of 14:05:00 ends as "2:05 pm".
                                    Date date = stringToDate(alert.getStartDate(), alert.getType());
                                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
                                    SimpleDateFormat sdftime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    sdf.setTimeZone(TimeZone.getDefault());
                                    sdftime.setTimeZone(TimeZone.getDefault());
                                    String dateAndTime = sdf.format(date) + ": " + getTime(sdftime.format(date));
                                    i.putExtra("type", NotificationConstants.pushNotifications);
                                    i.putExtra("dateAndTime", dateAndTime);
                                    i.putExtra("linkType", alert.getLinkType());
                                    i.putExtra("linkId", alert.getLinkId());
                                    startActivity(i);
                                    // The alert is marked read after the detail screen is started,
                                    // so the isRead extra above reflects its state before opening.
                                    NotificationsUtils.setIsRead(EventListActivity_v2.this, eventData,alert.getId());
                                    break;
                                }
                            }

                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * A failed sync only hides the spinner; no alert is opened, and the flags were already reset
     * in onResume.
     */
    @Override
    public void syncError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                circular_progress_view.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text. DateFormat.parse(String) stops once the pattern is
     * matched and ignores the rest, so the "-0" written in place of a "Z" is not read. Server push
     * alerts are read as UTC and others in the device zone. Unparseable text prints the
     * ParseException and returns null.
     */
    public Date stringToDate(String aDate,String type) {

        aDate=aDate.replace("Z", "-0");
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date stringDate = null;
        if(type.equalsIgnoreCase(EventConstants.SERVER_PUSH_NOTIFICATION)) {
            simpledateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            stringDate = simpledateformat.parse(aDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stringDate;
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into 12-hour time. The part after the space is split on
     * ":" and the hour is reduced modulo 12, with 0 shown as 12. A time part of 13:45:00 becomes
     * "1:45 pm", 00:10:00 becomes "12:10 am" and 12:30:00 becomes "12:30 pm". Null or empty input
     * returns an empty string.
     */
    private String getTime(String time) {
        String[] start_time = null;
        if(time!=null&&!time.equals("")){
            start_time = time.split(" ");
        }
        String s_time="";
        if(start_time!=null && !start_time.equals("")){
            String[] s_t_hour = start_time[1].split(":");
            String formatted_start_time = time_slot_am_pm(s_t_hour[0]);
            if(Integer.parseInt(s_t_hour[0])%12 == 0)
            {
                s_time=12+":"+s_t_hour[1]+" "+formatted_start_time;
                String st_time=12+":"+"00"+formatted_start_time;
            }else if(Integer.parseInt(s_t_hour[0])%12<10){
                s_time=Integer.parseInt(s_t_hour[0])%12+":"+s_t_hour[1]+" "+formatted_start_time;
                String st_time=Integer.parseInt(s_t_hour[0])%12+":"+"00"+formatted_start_time;
            }else{
                s_time=Integer.parseInt(s_t_hour[0])%12+":"+s_t_hour[1]+" "+formatted_start_time;
                String st_time=Integer.parseInt(s_t_hour[0])%12+":"+"00"+formatted_start_time;

            }

        }
        return s_time;
    }

    /**
     * Hours 0 to 11 are "am" and 12 to 23 "pm". The input must be a decimal integer string, since
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    public String time_slot_am_pm(String time){
        String am_pm;
        if( Integer.parseInt(time) < 12)
            am_pm = "am";
        else
            am_pm ="pm";

        return am_pm;
    }

    /**
     * Keeps the body in the eventData field; Retrofit returns a null body for an unsuccessful HTTP
     * status. An event with beacons goes through the location permission chain, which ends in
     * eventDataResponse. Other events, and a null body, go to eventDataResponse directly.
     */
    @Override
    public void onResponse (Call<EventData> call, Response<EventData> response) {
        eventData = response.body();
        if (eventData!=null && eventData.getBeacon() !=null && eventData.getBeacon().size()>0){
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Bluetooth is turned on directly through the default adapter when it is off, before
            // the location permission step.
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            // The eventData field carries the response into permissionStatus or
            // onRequestPermissionsResult, and both finish it with eventDataResponse.
            permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        else
        {
            eventDataResponse(eventData);
        }

    }

    /**
     * Stores the event in the data manager and on disk, lifts the touch block set by
     * DownloadEvent, runs dataDownloaded and hides the spinner. An empty event_id means the fetch
     * came from a Branch link, not the primary-event path. In that case the event is also appended
     * to the app's event list unless isAppDataAvailable already reports it.
     */
    private void eventDataResponse (EventData eventData){
        try {
            DALDENIXDataManager.getDALDENIXManager().setEventData(eventData);
            // To store JSON to local storage
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
            // FLAG_NOT_TOUCHABLE set in DownloadEvent is cleared here on success and in onFailure
            // on failure.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            dataDownloaded(eventData);
            circular_progress_view.setVisibility(View.GONE);

            if(eventData!=null && event_id.equalsIgnoreCase("")) {
                // The list entry is built from the event's banner, configuration, dates, time
                // zone, id, multilingual names, organizer, language, tracks and venue.
                AppConfigEvent appConfigEvent = new AppConfigEvent();
                appConfigEvent.setBanner(eventData.getBanner());
                appConfigEvent.setEventConfiguration(eventData.getEventConfiguration());
                appConfigEvent.setEventDates(eventData.getEventDates());
                appConfigEvent.setEventTimeZone(eventData.getEventTimeZone());
                appConfigEvent.setId(eventData.getId());
                appConfigEvent.setMultiLingual(eventData.getMultiLingual());
                appConfigEvent.setOrganizerId(eventData.getOrganizerId());
                appConfigEvent.setSelected_language(eventData.getSelected_language());
                appConfigEvent.setTracks(eventData.getTracks());
                appConfigEvent.setVenue(eventData.getVenue());

            /*=======Adding to event list from organiser/app list====*/

                if (!DALDENIXDataManager.getDALDENIXManager().isAppDataAvailable(eventData.getId())) {
                    // The entry is added to the event list of the current app data, which is then
                    // saved through parseAndSaveAppData; without app data or an event list nothing
                    // is added.
                    AppData appData = DALDENIXDataManager.getDALDENIXManager().getAppData();
                    if (appData != null && appData.getEvents_list() != null) {
                        appData.getEvents_list().add(appConfigEvent);
                        DALDENIXDataManager.getDALDENIXManager().parseAndSaveAppData(appData);
                    }
                }

            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies a downloaded event to shared state: navigation, my-plan favourites, current event
     * id, schedule restriction, badge, theme and unread count. When a user profile id is saved, it
     * registers the user as a participant on the server and opens the landing tab only after that
     * succeeds. It then logs an EVENT_DATA_DOWNLOAD analytics event. A null event does nothing.
     */
    private void dataDownloaded (EventData eventData)
    {
        if (null != eventData)
        {
            TextUtils.genericNavigation(eventData);
            // ---------------------------------------
            ProgramUtils.AddPreMyPlan(EventListActivity_v2.this, eventData);
            // ---------------------------------------
            AppController.setEventId(eventData.getId());
            AppController.setIsRestrictSchedule(eventData);


            int badgecount = NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, eventData);
            if (badgecount > 0) {
                Log.d("Badge Count", "" + badgecount);
                ShortcutBadger.applyCount(getApplicationContext(), badgecount);
            }
            // landingTab is a field, so an event without landing_screen keeps the previous value,
            // "" at first, which landingTabFlow maps to PROGRAM.
            if(eventData.getEventConfiguration().getLanding_screen()!=null && !eventData.getEventConfiguration().getLanding_screen().equals(""))
            {
                landingTab = eventData.getEventConfiguration().getLanding_screen();
            }

            EventConfiguration eventConfig = eventData.getEventConfiguration();
            if(eventConfig.getThemeId()!=null && !eventConfig.getThemeId().equals(""))
                AppController.setEventTheme(eventConfig.getThemeId());

            EventevntConfigTabs tabs = eventConfig.getTabs().get(0);
            // A 2 set by the Branch fetch path becomes 1 once its event has been downloaded.
            if (AppController.isBranchIO == 2) {
                AppController.setIsBranchIO(1);
            }
            AppController.setUnReadAlerts(NotificationsUtils.getUnreadNotificationCount(EventListActivity_v2.this, eventData));

            // for reading the user profile ID stored in Shared Preferences
            final SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            // The saved user profile id comes from the MyPrefs preferences. An empty id means no
            // participant call, and so no landing navigation from here.
            String userId = sharedpreferences.getString(userProfileID, "");

            if(userId !=null && !userId.equalsIgnoreCase("") && eventData.getId() !=null && !eventData.getId().equalsIgnoreCase(""))
            {
                // Only attendeeDataSucess does work; the received, first-received and error
                // callbacks are empty, so a failed participant call leaves the user on the list
                // screen.
                EventAttendeeDataManager.getUserProfileDataManager().setIeventAttendeeDataListener(new iEventAttendeeDataListener() {
                    @Override
                    public void attendeeDataRecieved(ParticipantData participantData) {

                    }

                    @Override
                    public void attendeeDataError(Exception exception) {

                    }

                    @Override
                    public void attendeeDataSucess(String data) {

                        // Points are awarded only when the event configures MyPoints; the
                        // navigation at the end runs either way once success arrives.
                        if(eventData != null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration().getMyPoints() != null)
                        {
                            int profileTotalPoints = 0;
                            int earnedPoints = 0;
                            if(eventData.getEventConfiguration().getMyPoints().getSubSections() != null && eventData.getEventConfiguration().getMyPoints().getSubSections().size()>0) {
                                for (MyPointsSubSections subsection : eventData.getEventConfiguration().getMyPoints().getSubSections()) {
                                    // The first COMPLETE_PROFILE subsection gives the points for a
                                    // fully completed profile; without one, profileTotalPoints
                                    // stays 0.
                                    if (subsection.getName().equalsIgnoreCase("COMPLETE_PROFILE")) {
                                        profileTotalPoints = subsection.getPoints();
                                        break;
                                    }
                                }
                                Log.d("profile points", String.valueOf(profileTotalPoints));
                                Log.d("Completion points", String.valueOf(completionCount));
                                // Integer share of those points by completion. 60 percent of 50
                                // points gives 3000 / 100 = 30; 45 percent of 30 points gives 1350
                                // / 100 = 13, the fraction dropped. No subsections means 0 points
                                // are submitted.
                                earnedPoints = ((completionCount * profileTotalPoints) / 100);
                            }
                            Log.d("Eanred points", String.valueOf(earnedPoints));

                            /****** for updating profile action for profile points to server **********/

                            LeaderBoardUtility.submitActionProfile(EventConstants.MY_POINTS_COMPLETE_PROFILE, eventData,earnedPoints);
                        }

                        landingTabFlow(eventData,landingTab);

                    }
                    @Override
                    public void attendeeFirstDataRecieved(ParticipantData participantData) {

                    }
                });

                // prepare params for adding the attendee on the server
                String attendeeEmail = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getEmail();

                // The participant body is a JSON object holding only the profile email.
                JSONObject json = new JSONObject();
                try {
                    json.put("email", attendeeEmail);

                }
                catch (Exception e) {
                    e.printStackTrace();

                }
                // Sends event id, saved user id and the JSON body; the listener set above receives
                // the outcome.
                EventAttendeeDataManager.getUserProfileDataManager().addParticipantOnServer(eventData.getId(), userId,String.valueOf(json));
            }

            // The analytics entry is logged as SYSTEM-generated with the event and organizer ids,
            // plus AppController's stored latitude and longitude.
            EventDataDownload analytics = new EventDataDownload();
            analytics.setGenerator("SYSTEM");
            analytics.setAction("EVENT_DATA_DOWNLOAD");

            // organizer Id
            String organizerId = eventData.getOrganizerId();
            analytics.setOrganizerId(organizerId);

            // Event ID
            String id = eventData.getId();
            Log.d("Analytics Event Id", id);
            analytics.setEventId(id);

            DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(analytics, AppController.getLatitude(), AppController.getLongitude());
        }
    }
    /**
     * A failed fetch lifts the touch block, hides the spinner and shows a toast; no retry is made.
     */
    @Override
    public void onFailure (Call<EventData> call, Throwable t) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        circular_progress_view.setVisibility(View.GONE);
        Toast.makeText(EventListActivity_v2.this, "The event could not be loaded.", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens an event after the participant call. Beacons are set up and the event id is stored
     * through setPreference, then either the topic picker or the landing tab screen starts. The
     * topic picker receives landingTab as an extra, so the tab choice is passed on to that screen.
     */
    public void landingTabFlow(EventData eventData,String landingTab)
    {
        if (eventData!=null && eventData.getBeacon() !=null && eventData.getBeacon().size()>0){
            AppController.getInstance().BeaconSetup(eventData);
        }

        if(AppController.getEventId()!=null && !AppController.getEventId().equalsIgnoreCase("") ){
            UtilFunctions.setPreference(getApplicationContext(), AppController.getEventId());
        }

        // The topic picker appears only when the event has topics and CHOOSE_TOPIC's
        // showScreenOnEventStart is true; a null flag counts as false.
        if(eventData!=null && eventData.getTopics()!=null && !eventData.getTopics().isEmpty() && eventData.getEventConfiguration()!=null && eventData.getEventConfiguration().getScreensConfiguration()!=null  && eventData.getEventConfiguration().getScreensConfiguration().getCHOOSE_TOPIC()!=null  && eventData.getEventConfiguration().getScreensConfiguration().getCHOOSE_TOPIC().getShowScreenOnEventStart()!=null  && eventData.getEventConfiguration().getScreensConfiguration().getCHOOSE_TOPIC().getShowScreenOnEventStart())
        {
            Intent i = new Intent(EventListActivity_v2.this, TopicSelectionAfterJoinEventScreen.class);
            i.putExtra("eventId",eventData.getId());
            i.putExtra("landingTab",landingTab);
            startActivity(i);
        }
        else {
            if(eventData !=null && eventData.getEventConfiguration()!=null){
                AppController.setIsRestrictSchedule(eventData);
                moreList = eventData.getEventConfiguration().getTabs();
            }
            // landingTab must not be null here, since contains and equals are called on it.
            // dataDownloaded passes its field, which starts as an empty string.
            if (landingTab.contains("WEBLINK_")) {
                int pos = TextUtils.getIndexByTabname(landingTab, moreList);
                AppController.setTabPosition(pos);
                TextUtils.prepareGetData(this, moreList.get(pos).getTab().toString(), moreList.get(pos).getMultiLingual().get(0).getTitle().toString());
            } else {
                Intent i = null;
                if (landingTab.equals("ALERTS")) {
                    int pos = TextUtils.getIndexByTabname("ALERTS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, NotificationActivity.class);
                } else if (landingTab.equals("PROGRAM")) {
                    int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                    AppController.setTabPosition(pos);
                    if (AppController.isRestrictSchedule) {
                        i = new Intent(EventListActivity_v2.this, MyScheduleActivity.class);
                        i.putExtra("tabposition", "" + pos);
                    } else {
                        i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                        i.putExtra("activity", "");
                    }
                } else if (landingTab.equals("EXPO")) {
                    int pos = TextUtils.getIndexByTabname("EXPO", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                } else if (landingTab.equals("LEADERBOARD")) {
                    int pos = TextUtils.getIndexByTabname("LEADERBOARD", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, EventTeamLeaderBoard.class);
                } else if (landingTab.equals("DISCOVER")) {
                    int pos = TextUtils.getIndexByTabname("DISCOVER", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                } else if (landingTab.equals("FEEDS")) {
                    int pos = TextUtils.getIndexByTabname("FEEDS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, FeedListActivity.class);
                } else if (landingTab.equals("PERSONNEL")) {
                    int pos = TextUtils.getIndexByTabname("PERSONNEL", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                } else if (landingTab.equals("INFO")) {
                    int pos = TextUtils.getIndexByTabname("INFO", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, EventDetailV2.class);
                } else if (landingTab.equals("PROFILE")) {
                    int pos = TextUtils.getIndexByTabname("PROFILE", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, MoreActivity.class);
                } else if (landingTab.equals("COMMUNITY")) {
                    int pos = TextUtils.getIndexByTabname("COMMUNITY", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, DiscoverActivity.class);
                } else if (landingTab.equals("MESSAGES")) {
                    int pos = TextUtils.getIndexByTabname("MESSAGES", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, MessagesInboxActivity.class);
                } else if (landingTab.equals("RESOURCES")) {
                    int pos = TextUtils.getIndexByTabname("RESOURCES", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, ResourcesMainActivity.class);
                } else if (landingTab.equals("TOPICS")) {
                    int pos = TextUtils.getIndexByTabname("TOPICS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, TopicsActivity.class);
                } else if (landingTab.equals("EXHIBITORS")) {
                    int pos = TextUtils.getIndexByTabname("EXHIBITORS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, SpeakerSponserExibitorListingActivity.class);
                    i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_EXIBITOR);
                    i.putExtra("mainTab", true);
                    String titleTemp = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE);
                    if(titleTemp==null ||titleTemp.equalsIgnoreCase(""))
                        titleTemp = EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL;
                    i.putExtra("listingTitle", titleTemp);
                } else if (landingTab.equals("SPONSORS")) {
                    int pos = TextUtils.getIndexByTabname("SPONSORS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, SponsorListingActivity.class);
                    i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPONSOR);
                    i.putExtra("mainTab", true);
                    String title = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE);
                    if(title==null ||title.equalsIgnoreCase(""))
                        title = EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE_VAL;
                    i.putExtra("listingTitle", title);

                } else if (landingTab.equals("SPEAKERS")) {
                    int pos = TextUtils.getIndexByTabname("SPEAKERS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, SpeakerSponserExibitorListingActivity.class);
                    i.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPEAKER);
                    i.putExtra("mainTab", true);
                    String title = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE);
                    if(title==null ||title.equalsIgnoreCase(""))
                        title = EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL;
                    i.putExtra("listingTitle", title);
                } else if (landingTab.equals("SETTINGS")) {
                    int pos = TextUtils.getIndexByTabname("SETTINGS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, SettingsActivity.class);
                } else if (landingTab.equals("MAPS")) {
                    int pos = TextUtils.getIndexByTabname("MAPS", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, MapActivity.class);
                } else if (landingTab.equals("ATTENDEES")) {
                    int pos = TextUtils.getIndexByTabname("ATTENDEES", moreList);
                    AppController.setTabPosition(pos);
                    i = new Intent(EventListActivity_v2.this, AttendeesList.class);
                    i.putExtra("controlType", "EventAttendee");
                    i.putExtra("mainTab", true);
                } else {
                    // Unknown or empty landing tabs follow the PROGRAM choice, including the
                    // restricted-schedule check.
                    int pos = TextUtils.getIndexByTabname("PROGRAM", moreList);
                    AppController.setTabPosition(pos);
                    if (AppController.isRestrictSchedule) {
                        i = new Intent(EventListActivity_v2.this, MyScheduleActivity.class);
                        i.putExtra("tabposition", "" + pos);
                    } else {
                        i = new Intent(EventListActivity_v2.this, ScheduleActivity.class);
                        i.putExtra("activity", "");
                    }
                }
                // The landing screen opens with the default transition; no animation override is
                // applied here.
                startActivity(i);
            }
        }
    }

    /**
     * Both request codes share one handler. A grant re-enters permissionStatus for the first
     * permission, so the waiting step continues. A location denial still finishes the fetched
     * event, without beacons. Any other denial shows the permission dialog.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult ( final int requestCode, final String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSION_REQUEST:
            case PERMISSION_REQUEST: {
                //Check for Permission granted or not
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Call your function here when permission granted
                    permissionStatus(permissions[0]);

                } else if (permissions.length > 0 && permissions[0].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    eventDataResponse(eventData);
                } else {

                    String buttonText, AlertMessage;


                    //Check For never ask again of permission
                    boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // shouldShowRequestPermissionRationale returns false after the user chose not
                    // to be asked again, so the dialog then offers App Settings instead of a
                    // retry. The rationale is checked for storage whichever permission was denied.
                    if (showRationale) {
                        buttonText = "OK";
                        AlertMessage = "The app cannot proceed without access to photos, media, and files.";
                    } else {

                        buttonText = "App Settings";
                        AlertMessage = "App needs permission to continue. To enable photos, media, and files permission, tap App Settings > Permissions > Storage";
                    }


                    // permissions[0] is passed on so the dialog's retry asks for that same
                    // permission.
                    alert(this, buttonText, AlertMessage, permissions[0], showRationale);
                }
                break;
            }

        }
    }

    /**
     * Continues the step that was waiting on a permission: storage leads to DownloadEvent, fine
     * location to beacon setup and eventDataResponse. It is entered again from
     * onRequestPermissionsResult, the dialog and onActivityResult, and acts only when
     * requestPermission returns true.
     */
    @Override
    public void permissionStatus(String type) {
        if (type.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (pm.requestPermission(type, this)) {
                //Call your function here when permission granted
                if (circular_progress_view.getVisibility() == View.GONE) {
                    // The spinner is shown only if it is hidden, so one spinner stays visible
                    // through the download.
                    circular_progress_view.setVisibility(View.VISIBLE);
                }
                DownloadEvent();
            }
        } else if (type.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (pm.requestPermission(type, this)) {
                GPSTracker gpsTracker = new GPSTracker(EventListActivity_v2.this);
                // Beacons start only when GPSTracker can get a location; the event is finished
                // through eventDataResponse either way.
                if (gpsTracker.canGetLocation()) {
                    if (eventData!=null && eventData.getBeacon() !=null && eventData.getBeacon().size()>0){
                        AppController.getInstance().BeaconSetup(eventData);
                    }
                }
                eventDataResponse(eventData);
            }
        }
    }

    /**
     * Fetches the event held in event_id and orginzerId for the primary-event path. Touches stay
     * blocked until eventDataResponse or onFailure clears FLAG_NOT_TOUCHABLE.
     */
    private void DownloadEvent () {
        Log.d("CALL ----- ", "FETCH");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        String deviceToken = "";
        // The device token is fetched only when the app configuration carries an organizer id;
        // otherwise an empty token is stored and sent.
        if(appData !=null && appData.getApp_config() !=null && appData.getApp_config().getOrganizerId()!=null) {
            deviceToken = GCMUtils.getRegistrationId(EventListActivity_v2.this);
        }
        DALDENIXDataManager.getDALDENIXManager().setDeviceToken(deviceToken);
        String attendeeId ="";
        if(DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId() != null)
            attendeeId = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(DALDENIXDataManager.getDALDENIXManager().getBaseUrl())
                .build();

        EventDataAPIs eventDataAPIs = retrofit.create(EventDataAPIs.class);

        // Uses event_id and orginzerId recorded by the primary-event loop in onCreate. The
        // response returns to onResponse or onFailure, and both lift the touch block.
        Call<EventData> response = eventDataAPIs.fetchEventDataFromServer(DALDENIXDataManager.getDALDENIXManager().getAppId(),orginzerId,event_id,"EN", deviceToken,"Android",attendeeId);
        iniTime = Calendar.getInstance().getTimeInMillis();
        response.enqueue(this);
    }

    /*=========calculate Percentage===========*/

    private void calculatePercentage() {
        // Scores the saved profile out of 100: email 25, picture 20, Twitter handle 15, phone 15,
        // bio 10, and 5 each for name, title and company. A profile without a name opens the
        // signup screen and finishes this activity instead. With no profile loaded, the score
        // keeps its default.
        profile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile();
        int twitterVal = 0;
        int nameVal = 0;
        int phoneVal = 0;
        int bioVal = 0;
        int titleVal = 0;
        int comanyVal = 0;
        int profilePicVal = 0;
        int emailVal= 0;

        if(profile !=null && profile.getProfile() != null)
        {
            if(profile.getProfile().getName()==null || profile.getProfile().getName().equalsIgnoreCase(""))
            {
                Intent intent = new Intent(EventListActivity_v2.this, ProfileSignupAboutScreen.class);
                startActivity(intent);
                finish();
            }
            else {

            if (profile != null && profile.getProfile() != null && profile.getProfile().getTwitterHandle() != null && !profile.getProfile().getTwitterHandle().equalsIgnoreCase("")) {
                twitterVal = 15;
            }
            if (profile != null && profile.getProfile() != null && profile.getProfile().getPhone() != null && !profile.getProfile().getPhone().equalsIgnoreCase("")) {
                phoneVal = 15;
            }

            if (profile != null && profile.getProfile() != null && profile.getProfile().getName() != null && !profile.getProfile().getName().equalsIgnoreCase("")) {
                nameVal = 5;
            }
            if (profile != null && profile.getProfile() != null && profile.getProfile().getBio() != null && !profile.getProfile().getBio().equalsIgnoreCase("")) {
                bioVal = 10;
            }
            if (profile != null && profile.getProfile() != null && profile.getProfile().getTitle() != null && !profile.getProfile().getTitle().equalsIgnoreCase("")) {
                titleVal = 5;
            }
            if (profile != null && profile.getProfile() != null && profile.getProfile().getCompany() != null && !profile.getProfile().getCompany().equalsIgnoreCase("")) {
                comanyVal = 5;
            }
            if (profile != null && profile.getProfile() != null && profile.getProfile().getEmail() != null && !profile.getProfile().getEmail().equalsIgnoreCase("")) {
                emailVal = 25;
            }

            // A picture url or, failing that, an image url earns the 20 picture points; having
            // both still counts once.
            if (profile != null && profile.getProfile() != null && profile.getProfile().getPicture() != null && profile.getProfile().getPicture().getUrl() != null && !profile.getProfile().getPicture().getUrl().equalsIgnoreCase("")) {
                //add image
                profilePicVal = 20;
            }
            else if (profile != null && profile.getProfile() != null && profile.getProfile().getImageUrl() != null && !profile.getProfile().getImageUrl().equalsIgnoreCase("")) {
            //add image
                profilePicVal = 20;
            }

            // Example: name, email, phone and picture filled give 5 + 25 + 15 + 20 = 65.
            completionCount = twitterVal + phoneVal + nameVal + bioVal + titleVal + comanyVal + profilePicVal + emailVal;
            }
        }
    }


    /**
     * Applies configurable texts with built-in defaults to the title, the two search fields and
     * the search result label. onCreate calls it after the views are bound.
     */
    public void setUpDynamicTexts() {
        AppTextUtils.SetTexts("EVENT_SCREEN_TITLE","Events", app_bar_title);
        AppTextUtils.SetTextsEdit(AppConstants.EVENT_SEARCH_LOCATION, AppConstants.EVENT_SEARCH_LOCATION_VAL, location);
        AppTextUtils.SetTextsEdit(AppConstants.EVENT_SEARCH_KEYWORD, AppConstants.EVENT_SEARCH_KEYWORD_VAL, keyword);
        AppTextUtils.SetTexts(AppConstants.EVENT_SEARCH_BUTTON_TEXT,AppConstants.EVENT_SEARCH_BUTTON_TEXT_VAL, searched_keyword);
    }
    /**
     * Hold the dialog's permission and retry flag for the button listener; a later alert call
     * overwrites them.
     */
    String permission;
    boolean canAskAgain;
    /**
     * Shows a non-cancelable dialog. The permission and flag are stored in fields so the button
     * listener can read them. With askAgain true the button asks again; otherwise it opens this
     * app's settings page, and onActivityResult re-checks storage on return.
     */
    public void alert (Activity context, String btnText,String alertmessage,final String permissions,boolean askAgain) {
        permission=permissions;
        canAskAgain=askAgain;
        // The dialog uses the device-default light dialog theme at minimum width, independent of
        // the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
        builder.setTitle("Permission denied");
        builder
                .setMessage(alertmessage)
                .setCancelable(false)
                .setPositiveButton(btnText,
                        new DialogInterface.OnClickListener() {
                            public void onClick (DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // ask again, or open the app settings page
                                if(canAskAgain){
                                    permissionStatus(permission);
                                }
                                else{
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, PermisionWriteNeverAsk);
                                }
                            }
                        });



        //create alert dialog
        AlertDialog alert = builder.create();

        //show alert dialog
        alert.show();
    }

    /**
     * Request codes: the first two are handled together in onRequestPermissionsResult, and the
     * third marks the return from the app settings page in onActivityResult.
     */
    public static final int MULTIPLE_PERMISSION_REQUEST = 43;
    public static final int PERMISSION_REQUEST = 42;
    public static final int PermisionWriteNeverAsk = 44;

    /**
     * Shared between callbacks. eventData holds a fetched event from onResponse until
     * permissionStatus or the permission result finishes it.
     */
    AppData appData;
    EventData eventData;
    /**
     * event_id stays empty unless onCreate queued the primary-event download. branchInit and
     * eventDataResponse test it to tell that path apart from the Branch fetch.
     */
    String event_id ="";
    Permissions pm;
    String orginzerId = "";
    private long iniTime;


    /**
     * Check-in details copied from the launch intent and forwarded to the schedule screen.
     */
    String ActivityId;
    String ActivityName;
    String LocationId;

    /**
     * Preferences file and key from which dataDownloaded reads the user profile id.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String userProfileID = "userProfileID";
    private MyProfileResponse profile;
    /**
     * Landing tab of the most recently downloaded event, kept across downloads; dataDownloaded
     * updates it only when landing_screen is non-empty.
     */
    String landingTab ="";

    /**
     * Only the return from the app settings page is handled. Storage permission is checked again
     * there, so a grant made in settings resumes the primary-event download. Other request codes
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode)
        {
            case PermisionWriteNeverAsk:

                permissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;

            default:

                break;
        }
    }
}
