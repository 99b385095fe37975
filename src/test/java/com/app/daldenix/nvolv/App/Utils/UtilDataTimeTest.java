/*
 * Checks how UtilDataTime reads an event's zone relative to the device and compares a date with
 * the event's today. The JVM default zone is pinned to Asia/Kolkata in setUp and restored in
 * tearDown.
 */
package com.app.daldenix.nvolv.App.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The device is put in India (+05:30, no summer time). */
public class UtilDataTimeTest {

    private static final long HOUR = 3600 * 1000;
    /**
     * Captured when the test instance is built, before setUp changes the default.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(deviceZone);
    }

    private static String offset(String zone) {
        // Joins the sign with the size of the difference in minutes. For "-0800": the magnitude is
        // 480 + 330 = 810 minutes, and the sign is "-", giving "-810". "UTC+07:00" gives 420 - 330
        // = 90, and null or empty reads as the device's own zone, "+0".
        return UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(zone) + UtilDataTime.timeDifferenceWithGMT(zone) / 60000;
    }

    @Test
    public void theEventZoneIsReadAsAnOffsetFromTheDevice() {
        assertEquals("+0", offset("+05:30"));
        assertEquals("-330", offset("UTC"));
        assertEquals("-810", offset("-0800"));
        assertEquals("+90", offset("UTC+07:00"));
        assertEquals("+210", offset("Asia/Tokyo"));
        assertEquals("+0", offset(null));
        assertEquals("+0", offset(""));
    }

    @Test
    public void todayIsTheDayInTheEventZone() {
        // The two extreme offsets put the event's day apart from the device's for much of the day.
        // 0 means the date is the event's today, -1 the day before, 1 the day after.
        for (String zone : new String[]{"+14:00", "-12:00"}) {
            String sign = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(zone);
            long ms = UtilDataTime.timeDifferenceWithGMT(zone);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            day.setTimeZone(TimeZone.getTimeZone("GMT" + zone));
            long now = System.currentTimeMillis();
            assertEquals(zone, 0, UtilDataTime.dateMatchGMTSelection(day.format(new Date(now)), sign, ms));
            assertEquals(zone, -1, UtilDataTime.dateMatchGMTSelection(day.format(new Date(now - 24 * HOUR)), sign, ms));
            assertEquals(zone, 1, UtilDataTime.dateMatchGMTSelection(day.format(new Date(now + 24 * HOUR)), sign, ms));
        }
    }
}
