package com.app.daldenix.nvolv.Event.Tabs.Program.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.app.daldenix.nvolv.App.Utils.v2.IntelligentScheduler;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.model.eventdata.EventevntPersonnelsList;
import com.daldenix.model.eventdata.v2.EventTopics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lookups over an event's sessions and speakers, and the session facts the schedule shows.
 */
public class ScheduleDetailUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static EventDataActivities getActivity(Context context, EventData eventData, String activityId) {
        if (eventData == null || eventData.getActivities() == null || activityId == null) {
            return null;
        }
        for (EventDataActivities activity : eventData.getActivities()) {
            if (activity != null && activityId.equalsIgnoreCase(activity.getId())) {
                return activity;
            }
        }
        return null;
    }

    public static EventPersonals getSpeakerFromId(Context context, EventData eventData, String personnelId) {
        if (eventData == null || eventData.getPersonnels() == null || personnelId == null) {
            return null;
        }
        for (EventPersonals personnel : eventData.getPersonnels()) {
            if (personnel != null && personnelId.equalsIgnoreCase(personnel.getId())) {
                return personnel;
            }
        }
        return null;
    }

    /**
     * The session with the names of its first three personnel, over all its personnel groups.
     * Null for no session.
     */
    public static ActivityListAdapterModel getActivityListAdapterModel(Context context, EventData eventData, EventDataActivities activity) {
        if (activity == null) {
            return null;
        }
        String[] names = {"", "", ""};
        int count = 0;
        if (activity.getPersonnelsList() != null) {
            for (EventevntPersonnelsList group : activity.getPersonnelsList()) {
                if (group == null || group.getPersonnels() == null) {
                    continue;
                }
                for (String personnelId : group.getPersonnels()) {
                    EventPersonals personnel = getSpeakerFromId(context, eventData, personnelId);
                    if (count < names.length && personnel != null && personnel.getMultiLingual() != null && !personnel.getMultiLingual().isEmpty()
                            && personnel.getMultiLingual().get(0) != null && personnel.getMultiLingual().get(0).getTitle() != null) {
                        names[count++] = personnel.getMultiLingual().get(0).getTitle();
                    }
                }
            }
        }
        return new ActivityListAdapterModel(activity, names[0], names[1], names[2]);
    }

    /**
     * The sessions of the event that are running now; a session whose times can't be read is
     * left out.
     */
    public static ArrayList<EventDataActivities> getLiveActivities(Context context, EventData eventData) {
        ArrayList<EventDataActivities> liveActivities = new ArrayList<>();
        if (eventData != null && eventData.getActivities() != null) {
            for (EventDataActivities activity : eventData.getActivities()) {
                try {
                    if (activity != null && IntelligentScheduler.intelligentScheduler(context, activity)) {
                        liveActivities.add(activity);
                    }
                } catch (RuntimeException e) {
                    Log.e("ScheduleDetailUtils", "unreadable session time: " + activity.getId(), e);
                }
            }
        }
        return liveActivities;
    }

    /**
     * The sessions of the event the user has made favourites.
     */
    public static ArrayList<EventDataActivities> getFavActivityList(Activity activity, EventData eventData) {
        ArrayList<EventDataActivities> favActivities = new ArrayList<>();
        if (eventData != null && eventData.getActivities() != null) {
            for (EventDataActivities eventActivity : eventData.getActivities()) {
                if (eventActivity != null && eventActivity.isFavourite()) {
                    favActivities.add(eventActivity);
                }
            }
        }
        return favActivities;
    }

    /**
     * Whether the user has answered the event poll; the survey screen records it in the
     * "EventPolls" preferences under the event id and the poll id.
     */
    public static boolean isEventPollCompleted(Context context, String eventId, String questionnaireId) {
        return context.getSharedPreferences("EventPolls", Context.MODE_PRIVATE).getBoolean(eventId + "_" + questionnaireId, false);
    }

    /**
     * Whether a topic of the event is among the chosen filters.
     */
    public static boolean isAnyTopicSelected(Context context, ArrayList<FilterModel> filters) {
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (filters == null || eventData == null || eventData.getTopics() == null) {
            return false;
        }
        for (FilterModel filter : filters) {
            if (filter != null && filter.isSelected() && filter.getName() != null) {
                for (EventTopics topic : eventData.getTopics()) {
                    if (topic != null && filter.getName().equalsIgnoreCase(topic.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Whether a category is among the chosen filters; only category rows carry an id.
     */
    public static boolean isAnyCategorySelected(Context context, ArrayList<FilterModel> filters) {
        if (filters == null) {
            return false;
        }
        for (FilterModel filter : filters) {
            if (filter != null && filter.isSelected() && filter.getId() != null && !filter.getId().equals("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    /**
     * The day of a "yyyy-MM-dd..." date at midnight; null when it can't be read.
     */
    public static Date stringToDateWithoutTime(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
