/*
 * Exercises NotifyService under Robolectric by sending each broadcast the way the app's senders
 * do. The main looper then runs the receiver, and the service intent that receiver started is run
 * through onHandleIntent. Each case reads the posted notification from the shadow
 * NotificationManager and checks its text and the intent a tap would open. For kinds that record
 * an alert, the event data is reloaded from storage to check what was saved. A stub backend and
 * the seed event are set up before each case, and both are stopped and reset after it.
 */
package com.app.daldenix.nvolv.App.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2;
import com.app.daldenix.nvolv.App.Activities.Splash.SplashActivity;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.MessagingControl.MessagesInboxActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.MyScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ProgramUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.apps.sinch.IMManager;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {

    /**
     * The seed event's id, sent as the eventId extra of the alarm intents and used as the key when
     * event data is read back.
     */
    private static final String EVENT = TestSupport.EVENT_ID;

    /**
     * Started in setUp and stopped in tearDown; the push case waits for a sync that runs while it
     * is up.
     */
    private BackendServer server;
    private Application app;
    /**
     * The shadow of this manager is where posted() and the empty checks look for notifications.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.openSeedEvent();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /** Broadcasts as the sender does and runs the service with the intent the receiver hands it. */
    private void deliver(Intent broadcast) {
        // A copy is broadcast, so each delivery gets its own Intent object; the check-in case
        // sends the same intent three times.
        app.sendBroadcast(new Intent(broadcast));
        // Runs the queued broadcast so the receiver can start the service; without it there is no
        // started service to take next.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        // Fails here if the receiver routed the broadcast to some service other than
        // NotifyService.
        assertEquals(NotifyService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent is called directly on the created service, so its work runs on the test
        // thread and is finished when deliver returns.
        Robolectric.buildService(NotifyService.class, started).create().get().onHandleIntent(started);
    }

    private Intent alarm(String type, String... extras) {
        // Action and "type" are both set to the alarm kind. The remaining arguments are name/value
        // pairs, so alarm("X", "ActivityId", "a1") adds ActivityId=a1. An odd count throws on the
        // last name.
        Intent intent = new Intent(app, WakefulReceiver.class).setAction(type).putExtra("type", type).putExtra("eventId", EVENT);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The one notification posted, cleared for the next case. */
    private Notification posted() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        // Clearing here means later empty checks and later posted() calls see only what the next
        // delivery posts.
        notifications.cancelAll();
        return all.get(0);
    }

    private static String text(Notification notification) {
        // Reads the body text; this throws if the notification carries no text.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static Intent opens(Notification notification) {
        // The content PendingIntent may wrap a stack of intents; the last one is the screen a tap
        // lands on, and when there is only one intent it is that one.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        return stack[stack.length - 1];
    }

    /** The alerts of the event as saved on the device (read back after the managers are cleared). */
    private EventDataAlerts lastSavedAlert() throws Exception {
        // The reset drops what the managers hold in memory, so the read below goes to what was
        // saved on the device. This proves the alert was stored, not just kept in memory.
        TestSupport.reset();
        DALDENIXDataManager.getDALDENIXManager().setAppId(app.getString(R.string.app_id));
        List<EventDataAlerts> alerts = DALDENIXDataManager.getDALDENIXManager().getEventData(EVENT).getAlerts();
        // The newest alert is taken to be the last in the list.
        return alerts.get(alerts.size() - 1);
    }

    @Test
    public void pushOpensSplashWithItsExtrasAndStartsASync() throws Exception {
        // "default" becomes the body. The ids in the "extra" JSON are copied onto the splash
        // intent, next to an SNSPush flag.
        deliver(new Intent("AWS_SNS_PUSH_NOTIFICATION").putExtra("default", "Doors open at 8:00")
                .putExtra("extra", "{\"eventId\":\"" + EVENT + "\",\"objectId\":\"alert-welcome\",\"objectType\":\"ALERT\"}"));
        Notification notification = posted();
        assertEquals("Doors open at 8:00", text(notification));
        Intent splash = opens(notification);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("SNSPush", false));
        assertEquals("alert-welcome", splash.getStringExtra("objectId"));
        assertEquals("ALERT", splash.getStringExtra("objectType"));
        // A sync starts in the background; this polls until the event's sync time is no longer
        // "0", which shows the sync has run.
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"0".equals(DALDENIXDataManager.getDALDENIXManager().getEventData().getSyncTime());
            }
        }));

        // An "extra" that is not JSON still posts the body and opens the splash screen.
        deliver(new Intent("AWS_SNS_PUSH_NOTIFICATION").putExtra("default", "Lunch is served").putExtra("extra", "not json"));
        notification = posted();
        assertEquals("Lunch is served", text(notification));
        assertEquals(SplashActivity.class.getName(), opens(notification).getComponent().getClassName());
    }

    @Test
    public void beaconAlarmPostsItsMessage() {
        // Unlike alarm(), this intent has no "type" extra, only the action, the event id and the
        // message.
        deliver(new Intent(app, WakefulReceiver.class).setAction("BeconAlarms").putExtra("eventId", EVENT)
                .putExtra("message", "Visit the robotics stand"));
        Notification notification = posted();
        assertEquals("Visit the robotics stand", text(notification));
        // IsBeacon is carried as the string "true", not as a boolean.
        assertEquals("true", opens(notification).getStringExtra("IsBeacon"));
    }

    @Test
    public void aPlannedSessionsAlarmPostsTheReminderAndSavesTheAlert() throws Exception {
        EventData event = DALDENIXDataManager.getDALDENIXManager().getEventData(EVENT);
        Gson gson = new Gson();
        // The session's start time is moved far ahead through a JSON round trip with Gson, so the
        // alarm the plan sets lies after the current time.
        for (int i = 0; i < event.getActivities().size(); i++) {
            if (event.getActivities().get(i).getId().equals("act-ethics-talk")) {
                JsonObject session = gson.toJsonTree(event.getActivities().get(i)).getAsJsonObject();
                session.addProperty("startTime", "2099-01-01 10:00:00");
                event.getActivities().set(i, gson.fromJson(session, EventDataActivities.class));
            }
        }
        // as on the event's first opening, the plan is added before the current event id is set
        AppController.setEventId(null);
        ProgramUtils.AddPreMyPlan(app, event);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Takes the saved intent of the next scheduled alarm's PendingIntent and delivers it as
        // the alarm would when it fires.
        deliver(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());

        Notification notification = posted();
        assertEquals("Responsible AI in practice is starting in 5 minutes", text(notification));
        assertEquals("act-ethics-talk", opens(notification).getStringExtra("sessionId"));
        EventDataAlerts alert = lastSavedAlert();
        assertEquals("act-ethics-talk", alert.getId());
        // The saved alert uses the session id as its id and LOCAL_SESSION_ALARM as its type.
        assertEquals("LOCAL_SESSION_ALARM", alert.getType());
    }

    @Test
    public void checkInInTheSameRoomOpensTheScheduleWhenTheAppIsOpenElseNotifies() {
        Intent checkIn = alarm("LOCAL_SESSION_CHECKIN_ALARM", "ActivityId", "act-ethics-talk",
                "ActivityName", "Responsible AI in practice", "locId", "loc-room-b").putExtra("isSameRoom", true);
        // With no app task set, the app counts as not running, so a notification is posted that
        // opens the splash screen with the location.
        deliver(checkIn);
        Notification notification = posted();
        assertEquals("Are you attending the session Responsible AI in practice?", text(notification));
        assertEquals(SplashActivity.class.getName(), opens(notification).getComponent().getClassName());
        assertEquals("loc-room-b", opens(notification).getStringExtra("LocationId"));

        // A task whose base and top activity is the event list makes the service treat the app as
        // open. It then starts the schedule screen itself instead of posting a notification.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName(app, EventListActivity_v2.class);
        info.topActivity = info.baseActivity;
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        deliver(checkIn);
        assertEquals(0, shadowOf(notifications).size());
        Intent schedule = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("act-ethics-talk", schedule.getStringExtra("ActivityId"));
        assertFalse(schedule.getBooleanExtra("isDirect", true));

        // With the schedule restricted, the same check-in opens the personal schedule screen
        // instead.
        AppController.isRestrictSchedule = true;
        deliver(checkIn);
        Intent myPlan = shadowOf(app).getNextStartedActivity();
        assertEquals(MyScheduleActivity.class.getName(), myPlan.getComponent().getClassName());
        // started from the application, it needs a task of its own
        assertTrue((myPlan.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void sessionPollNotifiesAndSavesItsAlertUnlessThePollIsNotInTheEvent() throws Exception {
        // The questionnaire id is not in the event, so nothing is posted.
        deliver(alarm("LOCAL_SESSION_POLL_ALARM", "ActivityId", "act-vision-panel", "ActivityName", "Panel: computer vision in the field",
                "questionnaireId", "no-such-poll"));
        assertEquals(0, shadowOf(notifications).size());

        // a session no longer in the event keeps the name its alarm carries
        deliver(alarm("LOCAL_SESSION_POLL_ALARM", "ActivityId", "act-dropped", "ActivityName", "Dropped session",
                "questionnaireId", "poll-session-vision"));
        // posted() also asserts that exactly one notification was posted for this delivery.
        assertEquals("Dropped session", opens(posted()).getStringExtra("sessionTitle"));

        deliver(alarm("LOCAL_SESSION_POLL_ALARM", "ActivityId", "act-vision-panel", "ActivityName", "Panel: computer vision in the field",
                "questionnaireId", "poll-session-vision"));
        Notification notification = posted();
        // The text is the poll question followed by the session name in brackets.
        assertEquals("Which vision task matters most to your work? (Panel: computer vision in the field)", text(notification));
        Intent splash = opens(notification);
        assertEquals("true", splash.getStringExtra("isSessionPoll"));
        assertEquals("act-vision-panel", splash.getStringExtra("sessionId"));
        EventDataAlerts alert = lastSavedAlert();
        assertEquals("poll-session-vision", alert.getId());
        // The alert stores the questionnaire as its id and the session as its link.
        assertEquals("act-vision-panel", alert.getLinkId());
    }

    @Test
    public void eventPollNotifiesWithItsStateAndSavesItsAlert() throws Exception {
        // An event poll alarm needs only the questionnaire id besides the event id that alarm()
        // adds.
        deliver(alarm("LOCAL_EVENT_POLL_ALARM", "questionnaireId", "poll-event-tracks"));
        Notification notification = posted();
        assertEquals("Which track are you most excited about?", text(notification));
        Intent splash = opens(notification);
        assertEquals("true", splash.getStringExtra("isEventPoll"));
        assertEquals("No", splash.getStringExtra("isAttempt"));
        assertEquals("POLL", splash.getStringExtra("EventPollType"));
        EventDataAlerts alert = lastSavedAlert();
        assertEquals("poll-event-tracks", alert.getId());
        // The attempt state "No" is saved as the alert title, and the summary matches the status
        // extra on the splash intent.
        assertEquals("No", alert.getTitle());
        assertEquals(splash.getStringExtra("status"), alert.getSummary());
    }

    @Test
    public void messageNotifiesUnlessTheInboxIsOnTopAndUpdatesTheUnreadCount() throws Exception {
        // The unread count is set before any delivery; the saved alert's summary reports it as
        // "You have 2 unread messages".
        IMManager.getIMManager(app).setTotalUnReadMsgs(2);
        // the app is not running
        deliver(alarm("MESSAGE_NOTIFICATION"));
        assertEquals("You have received a new message", text(posted()));

        // Unlike the check-in case, this uses the running-task list, with the inbox as the top
        // activity.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MessagesInboxActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(top));
        deliver(alarm("MESSAGE_NOTIFICATION"));
        assertEquals(0, shadowOf(notifications).size());

        // top is changed in place and not set again; the next delivery sees another screen on top
        // and notifies.
        top.topActivity = new ComponentName(app, ScheduleActivity.class);
        deliver(alarm("MESSAGE_NOTIFICATION"));
        Notification notification = posted();
        assertEquals("You have received a new message", text(notification));
        assertEquals("true", opens(notification).getStringExtra("isMessage"));
        assertEquals("You have 2 unread messages", lastSavedAlert().getSummary());
    }

    @Test
    public void aTimeStampThatDoesNotParseGivesNoTime() {
        // The service is built without an intent only to call this helper.
        assertEquals("", Robolectric.buildService(NotifyService.class).create().get().getTimeStamp("half past nine"));
    }
}
