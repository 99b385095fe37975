/*
 * Turns incoming intents into system notifications and, for some check-in alarms, into a direct
 * screen launch. Server pushes (action AWS_SNS_PUSH_NOTIFICATION) and beacon alarms (action
 * BeconAlarms) each have their own branch. Every other intent is treated as a local alarm whose
 * "type" extra picks session start, session check-in, session poll, event poll or chat message
 * handling. Most branches build a SplashActivity intent, wrap it through TaskStackBuilder into a
 * PendingIntent, and pass a fresh Notification.Builder to a generate* method that styles and posts
 * it. Shared state travels through AppController statics and the DALDENIX manager singletons: init
 * prepares them before local alarms are read, the save* methods append alert records and persist
 * them, and NotificationCountEvent posts on MainBus announce that the alert count changed.
 */
package com.app.daldenix.nvolv.App.Services;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2;
import com.app.daldenix.nvolv.App.Activities.Splash.SplashActivity;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Models.SNSPushParser;
import com.app.daldenix.nvolv.App.Utils.GlobalAnalytics;
import com.app.daldenix.nvolv.App.Utils.v2.IntelligentScheduler;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.MessagingControl.ChatActivity;
import com.app.daldenix.nvolv.Event.MessagingControl.MessagesInboxActivity;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.MyScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ProgramUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Tabs.Surveys.Activity.SurveyActivity;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.apps.sinch.IMManager;
import com.google.myjson.Gson;
import com.daldenix.listeners.SyncListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXDbManager;
import com.daldenix.managers.DALDENIXSyncManager;
import com.daldenix.model.appdata.AlarmRequestCodes;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.daldenix.model.eventdata.EventDataQuestionnaires;
import com.daldenix.model.sync.SyncMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * As an IntentService it queues incoming intents and runs onHandleIntent for one at a time on a
 * single worker thread, so the branches below never run concurrently with each other.
 */
public class NotifyService extends IntentService {

    private boolean isALiveSession = true;

    /**
     * The name given to the superclass names the worker thread that IntentService creates.
     */
    public NotifyService() {
        super("NotifyService");
    }

    /**
     * Branch order matters: the two action checks come first, and any intent matching neither
     * action falls to the last branch, which reads the local-alarm extras without checking the
     * action.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // The null checks on intent and action keep equals from being called on null for the two
        // action branches.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("AWS_SNS_PUSH_NOTIFICATION")) {

            Gson gson = new Gson();
            SNSPushParser pushParser = null;
            try {
                // If parsing fails, the exception is only logged and an empty parser stands in
                // below, so the push still shows and opens the app without an event.
                pushParser = gson.fromJson(intent.getExtras().getString("extra"), SNSPushParser.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (pushParser == null) {
                pushParser = new SNSPushParser();
            }

            // The tap target carries the push's eventId, objectId and objectType as extras. The
            // same parser is also stored in AppController just below, so the splash flow can read
            // it from either place.
            Intent myIntent = new Intent(this, SplashActivity.class);
            myIntent.putExtra("SNSPush", true);
            myIntent.putExtra("eventId", pushParser.getEventId());
            myIntent.putExtra("objectId", pushParser.getObjectId());
            myIntent.putExtra("objectType", pushParser.getObjectType());

            AppController.setIsSNSPush(true);
            AppController.setSnsPushParser(pushParser);

            // With CLEAR_TOP plus SINGLE_TOP, a SplashActivity already in the task has the
            // activities above it cleared and receives this intent itself instead of a second
            // instance being created.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(myIntent);
            // The request code comes from the clock so each PendingIntent differs from earlier
            // ones; with flags 0 a matching earlier PendingIntent would be returned unchanged,
            // keeping its old extras. The int cast keeps only the low 32 bits, so the code can be
            // negative and repeats about every 49.7 days (2^32 ms).
            PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);

            Notification.Builder builder = new Notification.Builder(this);

            // The two-argument getDrawable that takes a theme exists from Lollipop on; older
            // releases fall back to the one-argument form.
            Drawable appicon = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
            } else {
                appicon = getResources().getDrawable(R.mipmap.ic_launcher);
            }
            // setLargeIcon takes a Bitmap, so the launcher drawable is converted first.
            Bitmap icon = drawableToBitmap(appicon);

            // The body comes from the "default" extra. The vibrate pattern alternates off and on
            // times in milliseconds: wait 1000, buzz 1000, wait 1000, buzz 1000, wait 1000. The
            // LED blinks red, 3000 ms on and 3000 ms off.
            builder.setContentIntent(contentIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(icon)
                    .setTicker("")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(intent.getExtras().getString("default"))
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

            NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = builder.build();

            // A clock-based id gives each push its own notification rather than replacing the
            // previous one; two pushes posted in the same millisecond would share an id and the
            // second would replace the first.
            mNM.notify((int) System.currentTimeMillis(), notification);
            // The sync starts only after the notification is posted, so a slow or failing sync
            // never delays the user-visible alert.
            performSync();

        } else if (intent != null && intent.getAction() != null && intent.getAction().equals("BeconAlarms")) {
            // The beacon text comes from the "message" extra; only eventId and the IsBeacon marker
            // travel on to the splash screen.
            String message = intent.getExtras().getString("message");

            Intent myIntent = new Intent(this, SplashActivity.class);
            myIntent.putExtra("eventId", intent.getExtras().getString("eventId"));
            // IsBeacon is a String "true", not a boolean, so the receiving screen has to read it
            // with getString.
            myIntent.putExtra("IsBeacon", "true");
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(myIntent);
            PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);

            Notification.Builder builder = new Notification.Builder(this);

            // The notification title is the app name, and the beacon "message" extra becomes the
            // body.
            generateBeaconNotification(builder, contentIntent, "Discover", myIntent,message);
        } else {
            // Absent extras come back as null from getString and as false from getBoolean, so a
            // missing isSameRoom means "not the same room".
            String ActivityId = intent.getExtras().getString("ActivityId");
            String ActivityName = intent.getExtras().getString("ActivityName");
            String eventId = intent.getExtras().getString("eventId");
            String questionnaireId = intent.getExtras().getString("questionnaireId");
            String type = intent.getExtras().getString("type");
            String locId = intent.getExtras().getString("locId");
            boolean isSameroom = intent.getExtras().getBoolean("isSameRoom");

            // init runs before the type is examined, so the database manager, app id and
            // AppController event id are set before ProgramUtils or the data manager are queried;
            // it runs even when type is null.
            init(eventId);
            // With a null type only init has happened; no notification, alert or count event
            // follows.
            if (type != null) {
                if (type.equalsIgnoreCase(EventConstants.LOCAL_SESSION_ALARM)) {

                    // The stored session for ActivityId is converted to an adapter model and made
                    // the current model in AppController, so the opened screen can show it without
                    // looking it up again.
                    EventDataActivities activity = ProgramUtils.getSession(this, ActivityId, eventId);
                    ActivityListAdapterModel activityListAdapterModel = NotificationsUtils.getActivityListAdapterModel(activity);

                    AppController.setCurrentActivityModel(activityListAdapterModel);
                    Intent myIntent = new Intent(this, SplashActivity.class);

                    // Flags such as isSession and IsLocalNotification travel as the String "true"
                    // and are also mirrored into AppController statics.
                    myIntent.putExtra("isSession", "true");
                    AppController.setAlertNotification("alertNotification");
                    myIntent.putExtra("alertNotification", "alertNotification");

                    AppController.setActivityId(ActivityId);
                    myIntent.putExtra("ActivityId", "" + ActivityId);

                    AppController.setIsLocalNotification("true");
                    myIntent.putExtra("IsLocalNotification", "true");

                    // Without a resolved session id, both the AppController value and the extra
                    // fall back to "", so readers never see null here.
                    if (activityListAdapterModel != null && activityListAdapterModel.getEventDataActivities() != null && activityListAdapterModel.getEventDataActivities().getId() != null) {
                        AppController.setSessionId(activityListAdapterModel.getEventDataActivities().getId());
                        myIntent.putExtra("sessionId", activityListAdapterModel.getEventDataActivities().getId());
                    } else {
                        AppController.setSessionId("");
                        myIntent.putExtra("sessionId", "");
                    }

                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    // addParentStack adds the parents that the manifest declares for
                    // ScheduleActivity ahead of the splash intent, so Back from the opened screen
                    // leads through that hierarchy.
                    stackBuilder.addParentStack(ScheduleActivity.class);
                    stackBuilder.addNextIntent(myIntent);
                    PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);

                    Notification.Builder builder2 = new Notification.Builder(this);
                    // The order is post the notification, save the alert, then post the count
                    // event, so listeners that recount alerts already see the new record.
                    generateSessionNotification(builder2, contentIntent, ActivityName, intent);
                    saveSessionAlert(ActivityId, ActivityName, type);

                    if (MainBus.getInstance() != null) {
                        MainBus.getInstance().post(new NotificationCountEvent(true));
                    }

                } else if (type.equalsIgnoreCase(EventConstants.LOCAL_SESSION_CHECKIN_ALARM)) {
                    // Any exception in the check-in handling is printed and ends the branch, so no
                    // notification is shown for that alarm.
                    try {

                        Intent myIntent;

                        // isAppOpen means the first task's base activity is the event list or the
                        // schedule; isSchedule means the schedule is the top activity of that
                        // task.
                        boolean isAppOpen = false, isSchedule = false;
                        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
                        // From Android M on, getAppTasks lists only this app's own tasks; earlier
                        // releases read the first two running tasks instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            List<ActivityManager.AppTask> taskInfo = am.getAppTasks();
                            // Get the info we need for comparison; only the first task is inspected.
                            int i = 0;
                            // Only index 0 is checked, so this is just a non-empty test on the
                            // task list.
                            if (i < taskInfo.size()) {
                                if (taskInfo.get(i).getTaskInfo().baseActivity.getClassName().equalsIgnoreCase(EventListActivity_v2.class.getName())) {
                                    isAppOpen = true;
                                } else if (taskInfo.get(i).getTaskInfo().baseActivity.getClassName().equalsIgnoreCase(ScheduleActivity.class.getName())) {
                                    isAppOpen = true;
                                }
                                if (taskInfo.get(i).getTaskInfo().topActivity.getClassName().equalsIgnoreCase(ScheduleActivity.class.getName())) {
                                    isSchedule = true;
                                }
                            }
                        } else {

                            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(2);
                            // Get the info we need for comparison; only the first task is inspected.
                            int i = 0;
                            if (i < taskInfo.size()) {
                                if (taskInfo.get(i).baseActivity.getClassName().toString().equalsIgnoreCase(EventListActivity_v2.class.getName())) {
                                    isAppOpen = true;
                                } else if (taskInfo.get(i).baseActivity.getClassName().toString().equalsIgnoreCase(ScheduleActivity.class.getName())) {
                                    isAppOpen = true;
                                }
                                if (taskInfo.get(i).topActivity.getClassName().toString().equalsIgnoreCase(ScheduleActivity.class.getName())) {
                                    isSchedule = true;
                                }
                            }

                        }
                        // In the same room, an open app with the event downloaded starts a screen
                        // directly and posts nothing; otherwise the user is asked through a
                        // notification whose text ends in "?". For other rooms a notification
                        // always follows, with text ending in "!".
                        if (isSameroom) {
                            if (isAppOpen && DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(eventId)) {
                                // When the static isRestrictSchedule flag is set,
                                // MyScheduleActivity opens with an empty tabposition and none of
                                // the check-in extras.
                                if (AppController.isRestrictSchedule) {
                                    myIntent = new Intent(this, MyScheduleActivity.class);
                                    myIntent.putExtra("tabposition", "");
                                    // NEW_TASK is needed because the activity is started from a
                                    // service's application context rather than from an activity.
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else {
                                    myIntent = new Intent(this, ScheduleActivity.class);
                                    myIntent.putExtra("alertNotification", "alertNotification");
                                    myIntent.putExtra("ActivityId", ActivityId);
                                    myIntent.putExtra("ActivityName", ActivityName);
                                    myIntent.putExtra("eventId", eventId);
                                    myIntent.putExtra("LocationId", locId);
                                    myIntent.putExtra("IsLocalCheckInNotification", "true");
                                    myIntent.putExtra("feedbackType", EventConstants.LOCAL_SESSION_CHECKIN_ALARM);
                                    myIntent.putExtra("isSameRoom", isSameroom);
                                    // isDirect tells ScheduleActivity whether it was already the
                                    // top activity when the alarm fired.
                                    if (isSchedule) {
                                        myIntent.putExtra("isDirect", true);
                                    } else {
                                        myIntent.putExtra("isDirect", false);
                                    }


                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // REORDER_TO_FRONT brings an existing ScheduleActivity
                                    // instance forward instead of stacking a new one on top.
                                    myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                }
                                getApplication().startActivity(myIntent);
                            } else {
                                // The text is looked up by key, with a built-in default used when
                                // the key has no value. For example, with message M and activity
                                // "Keynote", the body reads "M Keynote?".
                                String Message = TextUtils.getValuebyKey(EventConstants.SES_CHECKIN_SAME_ROOM, EventConstants.SES_CHECKIN_SAME_ROOM_VAL);
                                myIntent = new Intent(this, SplashActivity.class);
                                myIntent.putExtra("alertNotification", "alertNotification");
                                myIntent.putExtra("ActivityId", ActivityId);
                                myIntent.putExtra("ActivityName", ActivityName);
                                myIntent.putExtra("LocationId", locId);
                                myIntent.putExtra("eventId", eventId);
                                myIntent.putExtra("IsLocalCheckInNotification", "true");
                                myIntent.putExtra("isSameRoom", isSameroom);
                                myIntent.putExtra("feedbackType", EventConstants.LOCAL_SESSION_CHECKIN_ALARM);

                                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                                stackBuilder.addParentStack(ScheduleActivity.class);
                                stackBuilder.addNextIntent(myIntent);
                                PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);
                                Notification.Builder builder2 = new Notification.Builder(this);
                                generateCheckInNotification(builder2, contentIntent, ActivityName, intent, (Message + " " + ActivityName + "?"));
                            }
                        } else {
                            // This target choice follows the same open-and-downloaded test as
                            // above, but here it only decides which screen the notification opens.
                            if (isAppOpen && DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(eventId)) {
                                myIntent = new Intent(this, ScheduleActivity.class);
                            } else {
                                myIntent = new Intent(this, SplashActivity.class);
                            }

                            // The reminder text is looked up by key with a default, and the body
                            // is that text plus the name plus "!". For example, with message R and
                            // "Keynote" it reads "R Keynote!".
                            String Message = TextUtils.getValuebyKey(EventConstants.SES_CHECKIN_REMINDER, EventConstants.SES_CHECKIN_REMINDER_VAL);
                            myIntent.putExtra("alertNotification", "alertNotification");
                            myIntent.putExtra("ActivityId", ActivityId);
                            myIntent.putExtra("ActivityName", ActivityName);
                            myIntent.putExtra("LocationId", locId);
                            myIntent.putExtra("eventId", eventId);
                            myIntent.putExtra("IsLocalCheckInNotification", "true");
                            myIntent.putExtra("isSameRoom", isSameroom);
                            myIntent.putExtra("feedbackType", EventConstants.LOCAL_SESSION_CHECKIN_ALARM);

                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addParentStack(ScheduleActivity.class);
                            stackBuilder.addNextIntent(myIntent);
                            PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);
                            Notification.Builder builder2 = new Notification.Builder(this);
                            generateCheckInNotification(builder2, contentIntent, ActivityName, intent, (Message + " " + ActivityName + "!"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equalsIgnoreCase(EventConstants.LOCAL_SESSION_POLL_ALARM)) {
                    EventDataActivities activity = ProgramUtils.getSession(this, ActivityId, eventId);
                    AppController.setCurrentActivityModel(NotificationsUtils.getActivityListAdapterModel(activity));
                    EventDataQuestionnaires questionnaire = getQuestionnaire(eventId, questionnaireId);
                    if (questionnaire != null && questionnaire.getTitle() != null && !questionnaire.getTitle().equalsIgnoreCase("")) {
                        Intent myIntent = new Intent(this, SplashActivity.class);
                        myIntent.putExtra("alertNotification", "alertNotification");
                        myIntent.putExtra("eventId", eventId);
                        myIntent.putExtra("isSessionPoll", "true");
                        myIntent.putExtra("questionId", questionnaire.getId());
                        myIntent.putExtra("sessionId", "" + ActivityId);
                        // The stored session's name is preferred; the ActivityName extra is used
                        // only when the session lookup returned null.
                        myIntent.putExtra("sessionTitle", activity != null ? activity.getName() : ActivityName);
                        myIntent.putExtra("feedbackType", EventConstants.POLL);

                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                        stackBuilder.addParentStack(SurveyActivity.class);
                        stackBuilder.addNextIntent(myIntent);
                        PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);
                        Notification.Builder builder2 = new Notification.Builder(this);
                        generateSessionPollsNotification(builder2, contentIntent, ActivityName, questionnaire.getTitle(), intent);
                        // The questionnaire id and title become the alert's id and description,
                        // and the session id and name fill linkId and linkType.
                        savePollAlerts(questionnaire.getId(), questionnaire.getTitle(), EventConstants.LOCAL_SESSION_POLL_ALARM, ActivityId, ActivityName);
                        if (MainBus.getInstance() != null) {
                            MainBus.getInstance().post(new NotificationCountEvent(true));
                        }
                    }

                } else if (type.equalsIgnoreCase(EventConstants.LOCAL_EVENT_POLL_ALARM)) {
                    EventDataQuestionnaires questionnaire = getQuestionnaire(eventId, questionnaireId);
                    if (questionnaire != null && questionnaire.getTitle() != null && !questionnaire.getTitle().equalsIgnoreCase("")) {

                        String isAttemptpoll, timeStatus = "";
                        // isAttempt records whether this event poll was already completed; status
                        // comes from the scheduler's view of the poll's start and end dates.
                        boolean isAttempt = ScheduleDetailUtils.isEventPollCompleted(this, eventId, questionnaire.getId());
                        String status = IntelligentScheduler.intelligentSchedulerForEventPolls(this, questionnaire.getStartDate(), questionnaire.getEndDate());
                        Intent myIntent = new Intent(this, SplashActivity.class);

                        // Only "INPROGRESS" and "TIMEAGO" pass through, compared without regard to
                        // case; any other status, including null, leaves timeStatus as "".
                        if (status != null && status.equalsIgnoreCase("INPROGRESS")) {
                            timeStatus = "INPROGRESS";
                        } else if (status != null && status.equalsIgnoreCase("TIMEAGO")) {
                            timeStatus = "TIMEAGO";
                        }

                        // The attempt flag travels as "Yes" or "No" strings, both in the extras
                        // and in the saved alert.
                        if (isAttempt) {
                            isAttemptpoll = "Yes";
                        } else {
                            isAttemptpoll = "No";
                        }

                        myIntent.putExtra("alertNotification", "alertNotification");
                        myIntent.putExtra("isEventPoll", "true");
                        myIntent.putExtra("questionId", questionnaire.getId());
                        myIntent.putExtra("feedbackType", EventConstants.POLL);
                        myIntent.putExtra("eventId", eventId);
                        myIntent.putExtra("pollType", EventConstants.EVENT_POLL);
                        myIntent.putExtra("status", timeStatus);
                        myIntent.putExtra("isAttempt", isAttemptpoll);
                        myIntent.putExtra("EventPollType", questionnaire.getEventPollType());
                        myIntent.putExtra("questionTitle", questionnaire.getTitle());


                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                        stackBuilder.addParentStack(SurveyActivity.class);
                        stackBuilder.addNextIntent(myIntent);
                        PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);
                        Notification.Builder builder2 = new Notification.Builder(this);
                        // The event poll notification shows only the questionnaire title, and the
                        // same status and attempt values go into both the intent and the saved
                        // alert.
                        generateEventPollsNotification(builder2, contentIntent, questionnaire.getTitle(), intent);
                        saveEventPollAlerts(questionnaire.getId(), questionnaire.getTitle(), EventConstants.LOCAL_EVENT_POLL_ALARM, eventId, questionnaire.getEventPollType(), timeStatus, isAttemptpoll);
                        if (MainBus.getInstance() != null) {
                            MainBus.getInstance().post(new NotificationCountEvent(true));
                        }
                    }
                } else if (type.equalsIgnoreCase(EventConstants.LOCAL_MESSAGE_NOTIFICATION)) {
                    try {
                        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
                        // Only the single top running task is examined to decide whether a message
                        // screen is in front.
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                        // With no task of this app running, nothing is in front and the
                        // notification is posted.
                        Log.d("topActivity", "CURRENT Activity ::"
                                + (taskInfo.isEmpty() ? "" : taskInfo.get(0).topActivity.getClassName()));
                        ComponentName componentInfo = taskInfo.isEmpty() ? null : taskInfo.get(0).topActivity;
                        // A notification is posted only when the event is downloaded and neither
                        // the inbox nor the chat screen is on top. Because && binds tighter than
                        // ||, the test reads null OR (not inbox AND not chat); with ChatActivity
                        // on top the second part is false and nothing is posted.
                        if (DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(eventId)) {
                            if (componentInfo == null || !componentInfo.getClassName().toString().equalsIgnoreCase(MessagesInboxActivity.class.getName()) && !componentInfo.getClassName().toString().equalsIgnoreCase(ChatActivity.class.getName())) {
                                generateMessageNotification(eventId);
                            }
                        }
                        // The unread count comes from the IM manager and is stored as the message
                        // alert before listeners are notified.
                        int count = IMManager.getIMManager(getApplicationContext()).getTotalUnReadMsgs();
                        saveMessageAlert(count, EventConstants.LOCAL_MESSAGE_NOTIFICATION);
                        MainBus.getInstance().post(new NotificationCountEvent(true));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // This runs after the try as well, so on the normal path the count is saved
                    // and the event posted twice. When the try throws, only this pair runs, and
                    // here the post is guarded by a null check on the bus.
                    int count = IMManager.getIMManager(getApplicationContext()).getTotalUnReadMsgs();
                    saveMessageAlert(count, EventConstants.LOCAL_MESSAGE_NOTIFICATION);
                    if (MainBus.getInstance() != null) {
                        MainBus.getInstance().post(new NotificationCountEvent(true));
                    }
                }
            }
        }
    }

    /**
     * Used only by the push branch. It registers a listener on the shared sync manager, then
     * starts a sync tagged with SYNC_NOTIFICATION_ACTION and the stored registration id.
     */
    private void performSync() {
        DALDENIXSyncManager.getDALDENIXSyncManager().setSyncListener(new SyncListener() {
            @Override
            public void syncCompleted(SyncMain syncMain) {
                // A count event is posted for every completed sync except one whose message code
                // equals "2000", compared without regard to case.
                if (!syncMain.getMessageCode().equalsIgnoreCase("2000")) {
                    if (MainBus.getInstance() != null) {
                        MainBus.getInstance().post(new NotificationCountEvent(true));
                    }
                }
            }

            @Override
            public void syncError(String s) {

                // Sync errors are only logged; no count event is posted.
                Log.e("Error", "" + s);
            }
        });


        String registrationID = "";
        String syncSource = EventConstants.SYNC_NOTIFICATION_ACTION;
        // The id is read from the private "APPLICATION_REG_ID" preferences under
        // "registration_id", defaulting to "". An empty stored id therefore leaves registrationID
        // as "" either way.
        SharedPreferences appPreferences = this.getSharedPreferences("APPLICATION_REG_ID", MODE_PRIVATE);
        String regId = appPreferences.getString("registration_id", "");
        if (!regId.isEmpty()) {
            registrationID = regId;
        }
        DALDENIXSyncManager.getDALDENIXSyncManager().startSync(syncSource, registrationID);
    }

    /**
     * The body always says the session starts in 5 minutes; that figure is fixed text and is not
     * computed from any time. After posting, the incoming alarm intent is handed to
     * WakefulReceiver.completeWakefulIntent, so that call always comes last.
     */
    public void generateSessionNotification(Notification.Builder builder, PendingIntent contentIntent, String ActivityName, Intent intent) {

        Drawable appicon = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
        } else {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        Bitmap icon = drawableToBitmap(appicon);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setTicker("")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(ActivityName)
                .setContentText(ActivityName + " is starting in 5 minutes")
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        mNM.notify((int) System.currentTimeMillis(), notification);
        WakefulReceiver.completeWakefulIntent(intent);
    }

    /**
     * Styled the same way as the session notification, but the caller supplies the body text, and
     * the title is the activity name. It posts under a clock-based id and then completes the
     * incoming alarm intent through WakefulReceiver.
     */
    public void generateCheckInNotification(Notification.Builder builder, PendingIntent contentIntent, String ActivityName, Intent intent, String message) {

        Drawable appicon = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
        } else {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        Bitmap icon = drawableToBitmap(appicon);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setTicker("")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(ActivityName)
                .setContentText(message)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();

        mNM.notify((int) System.currentTimeMillis(), notification);

        WakefulReceiver.completeWakefulIntent(intent);
    }

    /**
     * The title is always the app name and the body is the message argument. setOnlyAlertOnce is
     * set here, and unlike the alarm handlers it makes no WakefulReceiver call after posting.
     */
    public void generateBeaconNotification(Notification.Builder builder, PendingIntent contentIntent, String ActivityName, Intent intent, String message) {

        Drawable appicon = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
        } else {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        Bitmap icon = drawableToBitmap(appicon);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setTicker("")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();

        mNM.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * The body combines both names; for example, "Feedback" and "Keynote" give "Feedback
     * (Keynote)". No ticker is set, and the incoming intent is completed through WakefulReceiver
     * after posting.
     */
    public void generateSessionPollsNotification(Notification.Builder builder, PendingIntent contentIntent, String activityName, String questionnaireTitle, Intent intent) {

        Drawable appicon = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
        } else {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        Bitmap icon = drawableToBitmap(appicon);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(questionnaireTitle + " (" + activityName + ")")
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();

        mNM.notify((int) System.currentTimeMillis(), notification);
        WakefulReceiver.completeWakefulIntent(intent);
    }

    /**
     * Same styling as the session poll notification, with the app name as title and only the
     * questionnaire title as body.
     */
    public void generateEventPollsNotification(Notification.Builder builder, PendingIntent contentIntent, String questionnaireTitle, Intent intent) {

        Drawable appicon = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
        } else {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        Bitmap icon = drawableToBitmap(appicon);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(questionnaireTitle)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();

        mNM.notify((int) System.currentTimeMillis(), notification);
        WakefulReceiver.completeWakefulIntent(intent);
    }

    /**
     * Works only when the data manager and its current event data exist, otherwise it does
     * nothing. It appends one alert to the current event's alert list, so getAlerts must be
     * non-null, and persists the whole event data through parseAndSaveEventData.
     */
    private void saveSessionAlert(String sessionId, String sessionName, String type) {
        if (DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null) {
            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
            EventDataAlerts alert = new EventDataAlerts();
            alert.setId(sessionId);
            alert.setDescription(sessionName);
            alert.setType(type);
            // The timestamp uses the device's default time zone and locale, with the "yyyy-MM-dd
            // HH:mm:ss" pattern on a 24-hour clock.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            String currentDate = sdf.format(cal.getTime());
            alert.setStartDate(currentDate);
            eventData.getAlerts().add(alert);
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        }
    }

    /**
     * Same flow as saveSessionAlert, with the extra linkId and linkType fields carrying the
     * session id and name that the poll belongs to.
     */
    private void savePollAlerts(String sessionId, String sessionName, String type, String activityId, String activityName) {
        if (DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null) {
            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
            EventDataAlerts alert = new EventDataAlerts();
            alert.setId(sessionId);
            alert.setLinkId(activityId);
            alert.setLinkType(activityName);
            alert.setDescription(sessionName);
            alert.setType(type);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            String currentDate = sdf.format(cal.getTime());
            alert.setStartDate(currentDate);
            eventData.getAlerts().add(alert);
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        }
    }

    /**
     * Generic alert fields hold poll-specific values: title holds "Yes"/"No" for attempted,
     * summary holds the time status, linkId holds the event and linkType holds the poll type. Any
     * reader must decode this same mapping.
     */
    private void saveEventPollAlerts(String questionID, String QuestionTitle, String type, String eventId, String EventPollType, String timeStatus, String isAttemptpoll) {
        if (DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null) {
            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
            EventDataAlerts alert = new EventDataAlerts();
            alert.setId(questionID);
            alert.setTitle(isAttemptpoll);
            alert.setLinkId(eventId);
            alert.setLinkType(EventPollType);
            alert.setSummary(timeStatus);
            alert.setDescription(QuestionTitle);
            alert.setType(type);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            String currentDate = sdf.format(cal.getTime());
            alert.setStartDate(currentDate);
            eventData.getAlerts().add(alert);
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        }
    }

    /**
     * Prepares the singletons that the local-alarm branches use: the database manager with the
     * application context, the app id from resources, analytics, and the AppController event id.
     */
    private void init(String eventId) {
        try {
            Log.d("eventId", eventId);
            // The database manager is initialised first because the data manager lookups that
            // follow, including getEventData below, go through it.
            DALDENIXDbManager.getIQVISDBManager().InitDALDENIXDbManager(getApplicationContext());
            DALDENIXDataManager.getDALDENIXManager().setAppId(getResources().getString(R.string.app_id));
            GlobalAnalytics.init(getApplicationContext());
            AppController.setEventId(eventId);
            Log.d("Inside init", "Yes");
            EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(eventId);
            // The event theme is applied only when the configuration names a non-empty theme id;
            // otherwise the previous AppController theme stays.
            if (ed != null && ed.getEventConfiguration() != null && ed.getEventConfiguration().getThemeId() != null && !ed.getEventConfiguration().getThemeId().equals("")) {
                Log.d("Inside If", "Yes");
                AppController.setEventTheme(ed.getEventConfiguration().getThemeId());
            }
            Log.d("Inside If", "No");
        } catch (Exception ex) {
            // Any failure is printed and the remaining steps of init are skipped, but
            // onHandleIntent carries on.
            ex.printStackTrace();

        }

    }

    /**
     * Removes the first alarm request code whose activity id matches, ignoring case, then saves
     * the app data back. The break right after remove means the index shift never matters.
     */
    private void removeAlarmFromDB(String activityCode) {
        try {
            AppData appData = DALDENIXDataManager.getDALDENIXManager().getAppData();
            ArrayList<AlarmRequestCodes> alarmRequestCodes = appData.getAlarmRequestCodes();
            for (int i = 0; i < alarmRequestCodes.size(); i++) {
                if (alarmRequestCodes.get(i).getActivityId().equalsIgnoreCase(activityCode)) {
                    alarmRequestCodes.remove(i);
                    break;
                }
            }
            appData.setAlarmRequestCodes(alarmRequestCodes);
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveAppData(appData);
        } catch (Exception ex) {
            // Failures are logged with the exception message only; the app data is not saved in
            // that case.
            Log.e("removeAlarmFromDB", ex.getMessage());
        }
    }

    /**
     * Linear search of the event's questionnaires by id, ignoring case. It returns null for a null
     * or empty eventId, missing event data, an empty list, or no match. A null questionnaireId
     * also gives null, because equalsIgnoreCase(null) is false.
     */
    private EventDataQuestionnaires getQuestionnaire(String eventId, String questionnaireId) {
        if (eventId != null && !eventId.equalsIgnoreCase("") && DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData(eventId) != null) {
            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(eventId);
            if (eventData != null) {
                if (eventData.getQuestionniars() != null && !eventData.getQuestionniars().isEmpty()) {
                    ArrayList<EventDataQuestionnaires> eventDataQuestionnaires = eventData.getQuestionniars();
                    if (eventDataQuestionnaires != null) {
                        for (int i = 0; i < eventDataQuestionnaires.size(); i++) {
                            if (eventDataQuestionnaires.get(i) != null && eventDataQuestionnaires.get(i).getId().equalsIgnoreCase(questionnaireId)) {
                                return eventDataQuestionnaires.get(i);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Opens the splash screen with isMessage set, under the inbox's declared parent stack.
     */
    public void generateMessageNotification(String eventId) {

        Intent myIntent = new Intent(this, SplashActivity.class);
        myIntent.putExtra("alertNotification", "alertNotification");
        myIntent.putExtra("eventId", eventId);
        myIntent.putExtra("isMessage", "true");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MessagesInboxActivity.class);
        stackBuilder.addNextIntent(myIntent);
        PendingIntent contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), 0);
        Notification.Builder builder2 = new Notification.Builder(this);

        Drawable appicon = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher, getTheme());
        } else {
            appicon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        Bitmap icon = drawableToBitmap(appicon);

        builder2.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setTicker("")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("You have received a new message")
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder2.build();

        // The fixed id 100 makes each new message replace the previous message notification
        // instead of adding another. Together with setOnlyAlertOnce, an update that arrives while
        // the earlier one is still showing does not sound or vibrate again.
        mNM.notify(100, notification);

        WakefulReceiver.completeWakefulIntent(myIntent);

    }

    /**
     * Delegates to NotificationsUtils, passing the unread count and the alert type unchanged.
     */
    private void saveMessageAlert(int notificationcount,String type) {
        NotificationsUtils.InsertUpdateMessageAlertfromEvent(notificationcount,type);

    }

    /**
     * A BitmapDrawable that already holds a bitmap is returned as that bitmap without drawing. Any
     * other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        // A drawable with no intrinsic size reports -1, the Drawable default, and gets a 1x1
        // bitmap so createBitmap is never called with a zero or negative size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        // Render the drawable into the new bitmap
        Canvas canvas = new Canvas(bitmap);
        // draw paints into the drawable's bounds, which start empty, so the bounds are set to the
        // whole canvas first; this also leaves the drawable's bounds changed for later users.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Returns only the time of day, as "h:mm a", for example "3:07 PM". A null, empty or
     * unparsable input returns an empty string.
     */
    public String getTimeStamp(String timeStamp) {
        String resultantDateTime = "";
        Date date = null;
        if (timeStamp != null && !timeStamp.equalsIgnoreCase("")) {
            // The input pattern expects English day and month names followed by time, zone and
            // year; Locale.US lets those names parse on any device language.
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZ yyyy", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a");
            try {
                date = inputFormat.parse(timeStamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date current = new Date();
            if (date != null) {
                // Both branches use the same "h:mm a" format, so the result is the same time of
                // day whether or not the parsed date equals now to the millisecond.
                if (current.compareTo(date) == 0) {
                    SimpleDateFormat timeOnlyFormat = new SimpleDateFormat("h:mm a");
                    resultantDateTime = timeOnlyFormat.format(date);

                } else {
                    SimpleDateFormat timeOnlyFormat = new SimpleDateFormat("h:mm a");
                    resultantDateTime = timeOnlyFormat.format(date);
                }

            } else {
                resultantDateTime = "";

            }
        }
        return resultantDateTime;
    }
}
