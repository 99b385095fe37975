/*
 * Tests for ProgramUtils: favouring a session, the reminder alarms it sets, importing the server's
 * plan, and working out which date is live. They run under Robolectric's AlarmManager shadow.
 * setUp sets the default zone to America/New_York, clears AppController.fav_activities and opens
 * the seed event. tearDown restores the zone captured when the instance was created and resets
 * shared state. Session times are written in UTC relative to the current clock, so the expected
 * alarm times follow the real time of the run.
 */
package com.app.daldenix.nvolv.Event.Tabs.Program.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.EventAliveStatusModel;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.MyPlanActivities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The seed event is in UTC; the device is put in New York so that the zones differ. */
@RunWith(RobolectricTestRunner.class)
public class ProgramUtilsTest {

    /**
     * One hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 3600 * 1000;
    /**
     * Captured at construction, before setUp changes the default, so that tearDown can restore it.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    private Context context;
    private EventData event;

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        context = RuntimeEnvironment.getApplication();
        AppController.fav_activities.clear();
        event = TestSupport.openSeedEvent();
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(deviceZone);
        TestSupport.reset();
    }

    /** Event clock at now + ms. */
    private static String at(long ms, String pattern) {
        // Formats in UTC to match the event's zone. For example, at(HOUR, "yyyy-MM-dd") is the
        // event-clock date one hour from now.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + ms));
    }

    /** Moves the event's session to start in an hour, as a later download would. */
    private EventDataActivities inAnHour(String id) {
        // Serialises the session to a Gson JSON tree and overwrites eventDate, startTime and
        // endTime to run from one to two hours from now. It then deserialises into a new object
        // that replaces the list entry. Tests must use the returned object, not the old one.
        Gson gson = new Gson();
        for (int i = 0; i < event.getActivities().size(); i++) {
            if (event.getActivities().get(i).getId().equals(id)) {
                JsonObject o = gson.toJsonTree(event.getActivities().get(i)).getAsJsonObject();
                o.addProperty("eventDate", at(HOUR, "yyyy-MM-dd"));
                o.addProperty("startTime", at(HOUR, "yyyy-MM-dd HH:mm:ss"));
                o.addProperty("endTime", at(2 * HOUR, "yyyy-MM-dd HH:mm:ss"));
                event.getActivities().set(i, gson.fromJson(o, EventDataActivities.class));
                return event.getActivities().get(i);
            }
        }
        throw new AssertionError(id);
    }

    private static EventDataActivities saved(String id) {
        // Clears the manager's event data, then looks the session up by id and event id through
        // ProgramUtils.getSession.
        DALDENIXDataManager.getDALDENIXManager().setEventData(null);
        return ProgramUtils.getSession(RuntimeEnvironment.getApplication(), id, TestSupport.EVENT_ID);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void favouringSavesTheSessionWithItsReminderAndUnfavouringRemovesBoth() throws Exception {
        EventDataActivities panel = inAnHour("act-vision-panel");

        // The same call both favours and unfavours. The first call favours; the second, below,
        // reverses it.
        ProgramUtils.addRemoveSessions(panel, context);
        assertTrue(saved("act-vision-panel").isFavourite());
        assertEquals(Arrays.asList(panel), AppController.getFav_activities());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        long start = System.currentTimeMillis() + HOUR;
        // One alarm five minutes before the start: start − 300,000 ms, with 1000 ms allowed for
        // the time that passes between inAnHour and this line.
        assertEquals(start - 5 * 60 * 1000, alarm.getTriggerAtMs(), 1000);
        // The alarm's PendingIntent carries the session id in the "ActivityId" extra.
        assertEquals("act-vision-panel", shadowOf(alarm.operation).getSavedIntent().getStringExtra("ActivityId"));

        ProgramUtils.addRemoveSessions(panel, context);
        assertFalse(saved("act-vision-panel").isFavourite());
        assertTrue(AppController.getFav_activities().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void thePlanFromTheServerIsFavouredWithRemindersExceptForBreaks() throws Exception {
        EventDataActivities talk = inAnHour("act-ethics-talk");
        EventDataActivities lunch = inAnHour("act-lunch");
        // The plan entry gives the lunch id in upper case, and the assertions expect it to match
        // act-lunch all the same.
        event.getMyPlan().add(new Gson().fromJson("{\"activityId\":\"ACT-LUNCH\"}", MyPlanActivities.class));

        ProgramUtils.AddPreMyPlan(context, event);

        assertTrue(saved("act-lunch").isFavourite());
        // Both sessions become favourites in this order, but only the talk gets an alarm; lunch, a
        // break, gets none.
        assertEquals(Arrays.asList(talk, lunch), AppController.getFav_activities());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals("act-ethics-talk", shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("ActivityId"));
    }

    @Test
    public void todayAmongTheDatesIsLiveAndGivesItsTab() {
        long day = 24 * HOUR;
        // Yesterday, today and tomorrow as event-clock dates. Today sits at index 1, so it is live
        // and gives tab 1.
        ArrayList<String> dates = new ArrayList<String>(Arrays.asList(at(-day, "yyyy-MM-dd"), at(0, "yyyy-MM-dd"), at(day, "yyyy-MM-dd")));
        EventAliveStatusModel status = ProgramUtils.getCurrentTabIndex(context, dates);
        assertEquals(1, status.getTabIndex());
        assertTrue(status.isLive());
        assertTrue(ProgramUtils.isLiveEvent(context, dates));

        // Without today, no date is live and the tab index falls back to 0.
        dates.remove(1);
        assertFalse(ProgramUtils.getCurrentTabIndex(context, dates).isLive());
        assertEquals(0, ProgramUtils.getCurrentTabIndex(context, dates).getTabIndex());
        assertFalse(ProgramUtils.isLiveEvent(context, dates));
    }
}
