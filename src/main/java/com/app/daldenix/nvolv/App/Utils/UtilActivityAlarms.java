package com.app.daldenix.nvolv.App.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Services.WakefulReceiver;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;

import java.util.Date;

/**
 * Session alarms. Each is a broadcast to WakefulReceiver, which hands it to NotifyService; its
 * action and "type" extra are the alarm type, its request code the hash of the activity id, so a
 * session has one alarm per type.
 */
public class UtilActivityAlarms {

    private static final long REMINDER_BEFORE_START = 5 * 60 * 1000;

    /**
     * Sets the reminder five minutes before the session starts; nothing when that time has passed
     * or the start time cannot be read.
     */
    public static void AddAlarm(EventDataActivities activity, Context context) {
        Date start = UtilDataTime.stringToDateConversion(activity.getStartTime());
        if (start == null) {
            return;
        }
        String timeZone = activity.getTimeZoneOffSet();
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if ((timeZone == null || timeZone.equals("")) && eventData != null) {
            timeZone = eventData.getEventTimeZone();
        }
        long difference = UtilDataTime.timeDifferenceWithGMT(timeZone);
        if (UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(timeZone).equals("-")) {
            difference = -difference;
        }
        long triggerAt = start.getTime() - difference - REMINDER_BEFORE_START;
        if (triggerAt <= System.currentTimeMillis()) {
            return;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, activity.getId().hashCode(),
                alarmIntent(context, activity, EventConstants.LOCAL_SESSION_ALARM), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * The same reminder, for sessions of the plan the server prepared.
     */
    public static void AddPreAlarm(EventDataActivities activity, Context context) {
        AddAlarm(activity, context);
    }

    public static void cancelSessionAlarm(EventDataActivities activity, Context context) {
        cancelAlarm(context, activity, EventConstants.LOCAL_SESSION_ALARM);
    }

    public static void cancelSesionCheckInAlarm(EventDataActivities activity, Context context) {
        cancelAlarm(context, activity, EventConstants.LOCAL_SESSION_CHECKIN_ALARM);
    }

    private static void cancelAlarm(Context context, EventDataActivities activity, String type) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, activity.getId().hashCode(),
                alarmIntent(context, activity, type), PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    private static Intent alarmIntent(Context context, EventDataActivities activity, String type) {
        Intent intent = new Intent(context, WakefulReceiver.class);
        intent.setAction(type);
        intent.putExtra("type", type);
        intent.putExtra("ActivityId", activity.getId());
        intent.putExtra("ActivityName", activity.getName());
        // the session's event: the data manager holds it before AppController's id is set
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        intent.putExtra("eventId", eventData != null ? eventData.getId() : AppController.getEventId());
        return intent;
    }
}
