package com.app.daldenix.nvolv.App.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates from the API are wall-clock texts "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") in the event's
 * time zone. A zone is a zone id ("Europe/Paris") or an offset ("+05:30", "GMT+05:30", "-0800").
 * The event offset minus the device offset is handed around as a magnitude in ms plus a "+"/"-"
 * sign; adding it to the device's clock gives the event's wall clock.
 */
public class UtilDataTime {

    public static Date stringToDateConversion(String date) {
        if (date == null) {
            return null;
        }
        String text = date.replace('T', ' ').replace("Z", "");
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    public static long timeDifferenceWithGMT(String timeZone) {
        return Math.abs(signedDifference(timeZone));
    }

    public static String timeDifferenceWithGMTPlusMinusSelection(String timeZone) {
        return signedDifference(timeZone) < 0 ? "-" : "+";
    }

    /**
     * -1 when the date's day is before today in the event zone (or unreadable), 0 on that day, 1
     * after it.
     */
    public static int dateMatchGMTSelection(String date, String sign, long milliseconds) {
        Date parsed = stringToDateConversion(date);
        if (parsed == null) {
            return -1;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parsed);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(eventNow(sign, milliseconds));
        return Integer.signum(day.compareTo(today));
    }

    /**
     * 0 while now is within start and end (no end: from start on), -1 after the end, 1 before the
     * start.
     */
    public static int dateMatchGMTSelectionEventPoll(String startDate, String endDate, String sign, long milliseconds) {
        Date now = eventNow(sign, milliseconds);
        Date start = stringToDateConversion(startDate);
        Date end = stringToDateConversion(endDate);
        if (start != null && now.before(start)) {
            return 1;
        }
        if (end != null && now.after(end)) {
            return -1;
        }
        return 0;
    }

    /**
     * "AFTER" before the start, "INPROGRESS" from the start to the end (no end given: the rest of
     * the day), "TIMEAGO" after the end.
     */
    public static String dateTimeMatchGMTSelection(String startTime, String endTime, String sign, long milliseconds) {
        Date now = eventNow(sign, milliseconds);
        Date start = stringToDateConversion(startTime);
        Date end = stringToDateConversion(endTime);
        if (start != null && now.before(start)) {
            return "AFTER";
        }
        if (end != null && now.after(end)) {
            return "TIMEAGO";
        }
        return "INPROGRESS";
    }

    public static String timeAgoFeed(String createdDate, String eventTimeZone) {
        return timeAgo(createdDate, toTimeZone(eventTimeZone));
    }

    public static String getTimeAgo(String createdDate, String utcOffset) {
        return timeAgo(createdDate, toTimeZone(utcOffset));
    }

    private static String timeAgo(String createdDate, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(createdDate.endsWith("Z") ? TimeZone.getTimeZone("UTC") : timeZone);
        Date created;
        try {
            created = format.parse(createdDate.replace('T', ' '));
        } catch (ParseException e) {
            return "";
        }
        long minutes = (System.currentTimeMillis() - created.getTime()) / 60000;
        if (minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes + (minutes == 1 ? " min ago" : " mins ago");
        } else if (minutes < 24 * 60) {
            long hours = minutes / 60;
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        } else if (minutes < 7 * 24 * 60) {
            long days = minutes / (24 * 60);
            return days + (days == 1 ? " day ago" : " days ago");
        }
        return new SimpleDateFormat("MMM d, yyyy").format(created);
    }

    private static Date eventNow(String sign, long milliseconds) {
        long difference = "-".equals(sign) ? -milliseconds : milliseconds;
        return new Date(System.currentTimeMillis() + difference);
    }

    private static long signedDifference(String timeZone) {
        long now = System.currentTimeMillis();
        return toTimeZone(timeZone).getOffset(now) - TimeZone.getDefault().getOffset(now);
    }

    private static TimeZone toTimeZone(String timeZone) {
        if (timeZone == null || timeZone.trim().equals("")) {
            return TimeZone.getDefault();
        }
        String id = timeZone.trim();
        if (id.startsWith("UTC")) {
            id = "GMT" + id.substring(3);
        } else if (id.startsWith("+") || id.startsWith("-")) {
            id = "GMT" + id;
        }
        return TimeZone.getTimeZone(id);
    }
}
