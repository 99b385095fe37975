/*
 * Checks the states IntelligentScheduler gives sessions, session polls, event polls and days.
 * Sessions are built from JSON with times written as wall clock in their own zone, UTC unless one
 * is given, relative to the current time. The device is in New York, so a scheduler reading those
 * times in the device zone would fail. Results are a boolean for a session, and otherwise
 * "INPROGRESS", "TIMEAGO", "AFTER" or "".
 */
package com.app.daldenix.nvolv.App.Utils.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.model.eventdata.EventDataActivities;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The seed event is in UTC; the device is put in New York so that the zones differ. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentSchedulerTest {

    private static final long HOUR = 3600 * 1000;
    private static final long DAY = 24 * HOUR;
    /**
     * Captured before setUp changes the default zone, so tearDown can restore it.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    private Context context;

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        context = RuntimeEnvironment.getApplication();
        TestSupport.openSeedEvent();
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(deviceZone);
        TestSupport.reset();
    }

    /** Wall clock of the zone at now + ms. */
    private static String at(long ms, String zone) {
        // at(-HOUR) is the wall clock one hour ago in the given zone, e.g. UTC 09:00 when it is
        // 10:00 UTC now.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(new Date(System.currentTimeMillis() + ms));
    }

    private static String at(long ms) {
        return at(ms, "UTC");
    }

    /** A session of the given day (days from today) running between the two times (ms from now). */
    private static EventDataActivities session(int day, Long from, Long to, String zone) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "s1");
        // eventDate is the UTC date day * DAY from now, the first ten characters of yyyy-MM-dd
        // HH:mm:ss.
        o.addProperty("eventDate", at(day * DAY).substring(0, 10));
        // A null time is stored as JSON null. With a zone such as "+05:00", the times are written
        // in GMT+05:00 and timeZoneOffSet carries that zone.
        o.addProperty("startTime", from == null ? null : at(from, zone == null ? "UTC" : "GMT" + zone));
        o.addProperty("endTime", to == null ? null : at(to, zone == null ? "UTC" : "GMT" + zone));
        o.addProperty("timeZoneOffSet", zone);
        return new Gson().fromJson(o, EventDataActivities.class);
    }

    private static EventDataActivities session(int day, long from, long to) {
        return session(day, from, to, null);
    }

    @Test
    public void aSessionIsInProgressOnlyWhileItRunsOnItsDayInItsOwnZone() {
        // Running now on today counts, as does a session with no end time or one in its own +05:00
        // zone.
        assertTrue(IntelligentScheduler.intelligentScheduler(context, session(0, -HOUR, HOUR)));
        assertTrue(IntelligentScheduler.intelligentScheduler(context, session(0, -HOUR, null, null)));
        assertTrue(IntelligentScheduler.intelligentScheduler(context, session(0, -HOUR, HOUR, "+05:00")));
        // Starting later, ended already, or running now but dated yesterday is not in progress.
        assertFalse(IntelligentScheduler.intelligentScheduler(context, session(0, HOUR, 2 * HOUR)));
        assertFalse(IntelligentScheduler.intelligentScheduler(context, session(0, -2 * HOUR, -HOUR)));
        assertFalse(IntelligentScheduler.intelligentScheduler(context, session(-1, -HOUR, HOUR)));
    }

    @Test
    public void anEventPollIsInProgressWithinItsWindow() {
        assertEquals("INPROGRESS", IntelligentScheduler.intelligentSchedulerForEventPolls(context, at(-HOUR), at(HOUR)));
        // With no end, a poll opened a day ago is still in progress.
        assertEquals("INPROGRESS", IntelligentScheduler.intelligentSchedulerForEventPolls(context, at(-DAY), null));
        assertEquals("TIMEAGO", IntelligentScheduler.intelligentSchedulerForEventPolls(context, at(-2 * HOUR), at(-HOUR)));
        assertEquals("AFTER", IntelligentScheduler.intelligentSchedulerForEventPolls(context, at(HOUR), at(2 * HOUR)));
    }

    @Test
    public void aSessionPollFollowsItsSessionTimesAndDay() {
        assertEquals("INPROGRESS", IntelligentScheduler.intelligentSchedulerForPollsAndSurveys(context, session(0, -HOUR, HOUR)));
        assertEquals("TIMEAGO", IntelligentScheduler.intelligentSchedulerForPollsAndSurveys(context, session(0, -2 * HOUR, -HOUR)));
        assertEquals("AFTER", IntelligentScheduler.intelligentSchedulerForPollsAndSurveys(context, session(0, HOUR, 2 * HOUR)));
        // The day decides before the times: yesterday's session is TIMEAGO and tomorrow's AFTER,
        // even with a window around now.
        assertEquals("TIMEAGO", IntelligentScheduler.intelligentSchedulerForPollsAndSurveys(context, session(-1, -HOUR, HOUR)));
        assertEquals("AFTER", IntelligentScheduler.intelligentSchedulerForPollsAndSurveys(context, session(1, -HOUR, HOUR)));
        // With no start or end time, there is no state.
        assertEquals("", IntelligentScheduler.intelligentSchedulerForPollsAndSurveys(context, session(0, null, null, null)));
    }

    @Test
    public void aDayIsPastTodayOrToCome() {
        assertEquals("TIMEAGO", IntelligentScheduler.intelligentSchedulerForDay(context, session(-1, -HOUR, HOUR)));
        assertEquals("AFTER", IntelligentScheduler.intelligentSchedulerForDay(context, session(1, -HOUR, HOUR)));
        assertEquals("INPROGRESS", IntelligentScheduler.intelligentSchedulerForDay(context, session(0, -HOUR, HOUR)));
        // A session today that has not started yet is AFTER, so the same day alone is not enough
        // for INPROGRESS.
        assertEquals("AFTER", IntelligentScheduler.intelligentSchedulerForDay(context, session(0, HOUR, 2 * HOUR)));
    }
}
