/*
 * Mostly linear scans over the event data held by DALDENIXDataManager. The personnel lookups match
 * ids without regard to case and return the first usable hit's name, large picture URL or object,
 * or "" or null when nothing matches. The session helpers collect a speaker's activity ids, sort
 * date strings in place, and use UtilDataTime with the event's time zone to find which date is
 * live. The favourite methods keep three records in step: the activity's favourite flag, the data
 * manager's favourite list and AppController.fav_activities, along with alarms through
 * UtilActivityAlarms. addRemoveSessions also sends an analytics event, while addToFav and
 * removeFromFav change only the flag, the manager and the alarms.
 */
package com.app.daldenix.nvolv.Event.Tabs.Program.Utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.UtilActivityAlarms;
import com.app.daldenix.nvolv.App.Utils.UtilDataTime;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Personnel.Analytics.ProgramAnalytics;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.EventAliveStatusModel;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.model.eventdata.EventevntPersonnelsList;
import com.daldenix.model.eventdata.MyPlanActivities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Static lookups and favourite handling over the event data held by the DALDENIXDataManager
 * singleton.
 */
public class ProgramUtils {

    /**
     * Returns the title of the first multilingual entry for the personnel whose id matches without
     * regard to case, or "" if none does. If a match has no usable title the scan goes on, so a
     * later entry with the same id can still supply the name.
     */
    public static String getPersonnelNameFromId(@NonNull Context context,@NonNull String perosnnelId) {
        String name = "";
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        ArrayList<EventPersonals> eventPersonnel = eventData.getPersonnels();
        for (int i = 0; i < eventPersonnel.size(); i++) {
            if (eventPersonnel != null && eventPersonnel.get(i) != null && eventPersonnel.get(i).getId() != null && eventPersonnel.get(i).getId().equalsIgnoreCase(perosnnelId)) {
                if (eventPersonnel.get(i).getMultiLingual() != null && !eventPersonnel.get(i).getMultiLingual().isEmpty() &&
                        eventPersonnel.get(i).getMultiLingual().get(0) != null &&
                        eventPersonnel.get(i).getMultiLingual().get(0).getTitle() != null) {
                    name = eventPersonnel.get(i).getMultiLingual().get(0).getTitle();
                    break;
                }
            }
        }
        return name;
    }

    /**
     * Same scan as getPersonnelNameFromId, but it returns the large picture URL, or "" when no
     * matching entry has a picture with a non-null large URL.
     */
    public static String getPersonnelImageUrl(@NonNull Context context,@NonNull String perosnnelId) {
        String url = "";
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        ArrayList<EventPersonals> eventPersonnel = eventData.getPersonnels();
        for (int i = 0; i < eventPersonnel.size(); i++) {
            if (eventPersonnel != null && eventPersonnel.get(i) != null && eventPersonnel.get(i).getId() != null && eventPersonnel.get(i).getId().equalsIgnoreCase(perosnnelId)) {
                if (eventPersonnel.get(i).getPicture() != null && eventPersonnel.get(i).getPicture().getUrlLarge() != null) {
                    url= eventPersonnel.get(i).getPicture().getUrlLarge();
                    break;
                }
            }
        }
        return url;
    }


    /**
     * Gathers the ids of every activity that lists the speaker in any of its personnel groups,
     * case-insensitively. Each id appears once, in the order the activities are stored. The result
     * is an empty list when there is no event data or there are no activities.
     */
    public static ArrayList<String> getSessionsFromSpeakerId(@NonNull Context context,@NonNull String speakerId) {
        ArrayList<String> sessionsIds = new ArrayList<>();
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null && eventData.getActivities() != null) {
            ArrayList<EventDataActivities> activities = eventData.getActivities();
            for (EventDataActivities activity : activities) {
                if (activity != null && activity.getPersonnelsList() != null) {
                    ArrayList<EventevntPersonnelsList> personnelsLists = activity.getPersonnelsList();
                    for (EventevntPersonnelsList personnel : personnelsLists) {
                        if (personnel.getPersonnels() != null)
                            for (String personnelId : personnel.getPersonnels()) {
                                if (personnelId != null && personnelId.equalsIgnoreCase(speakerId)) {
                                    // A speaker listed in two groups of the same activity would
                                    // otherwise add that activity's id twice. The empty-list
                                    // branch only skips the membership scan.
                                    if (sessionsIds.size() > 0) {
                                        if (!isSessionExist(sessionsIds, activity.getId())) {
                                            sessionsIds.add(activity.getId());
                                        }
                                    } else {
                                        sessionsIds.add(activity.getId());
                                    }
                                }
                            }
                    }
                }
            }
        }
        return sessionsIds;
    }

    /**
     * Case-insensitive membership test that stops at the first match. For example, "s1" is found
     * in a list holding "S1".
     */
    public static boolean isSessionExist(ArrayList<String> sessions, String sessionID) {
        boolean isExist = false;
        for (String session : sessions) {
            if (session.equalsIgnoreCase(sessionID)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Returns the first personnel whose id matches without regard to case, or null when none
     * matches.
     */
    public static EventPersonals getSpeakerFromSpeakerId(@NonNull Context context,@NonNull String speakerId){
        EventPersonals personals = null;
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        ArrayList<EventPersonals>  eventPersonnel=eventData.getPersonnels();
        for(int i=0;i<eventPersonnel.size();i++){
            if(eventPersonnel != null && eventPersonnel.get(i) !=null && eventPersonnel.get(i).getId() != null && eventPersonnel.get(i).getId().equalsIgnoreCase(speakerId)) {
                personals = eventPersonnel.get(i);
                break;
            }
        }

        return personals;
    }


    /**
     * Toggles the session from its current flag. Adding sets the flag, logs
     * ACTIVITY_ADD_TO_FAVORITES, records the id in the data manager, appends to
     * AppController.fav_activities and schedules an alarm. Removing does the reverse with
     * ACTIVITY_REMOVE_FROM_FAVORITES.
     */
    public static void addRemoveSessions(EventDataActivities eda,Context context){
        if (!eda.isFavourite()) {
            eda.setFavourite(true);

            // set analytics event to server when user really add a session to favorites/myschedule
            ProgramAnalytics analytics = new ProgramAnalytics();
            analytics.setGenerator("USER");
            analytics.setAction("TAP_IN_APP");
            analytics.setScreenSection("ACTIVITIES_LIST");
            analytics.setObject("ACTIVITY_ADD_TO_FAVORITES");
            analytics.setEventId(AppController.getEventId());
            analytics.setActivityId(eda.getId());
            analytics.setActivityName(eda.getName());

            DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(analytics,
                    AppController.getLatitude(), AppController.getLongitude());

            DALDENIXDataManager.getDALDENIXManager().addtoFavActivity(eda.getId());
            boolean alreadyFav = false;
            // Guards against a duplicate in the in-memory favourites list. This check compares ids
            // with case-sensitive equals, unlike the case-insensitive lookups elsewhere in this
            // class.
            for (EventDataActivities eventActivities : AppController.getFav_activities()) {
                if (eventActivities.getId().equals(eda.getId())) {
                    alreadyFav = true;
                    break;
                }
            }
            if (!alreadyFav) {
                AppController.fav_activities.add(eda);
            }

            UtilActivityAlarms.AddAlarm(eda, context);
        }else{
            eda.setFavourite(false);

            // set analytics event to server when user really remove a session from favorites/myschedule
            ProgramAnalytics analytics = new ProgramAnalytics();
            analytics.setGenerator("USER");
            analytics.setAction("TAP_IN_APP");
            analytics.setScreenSection("ACTIVITIES_LIST");
            analytics.setObject("ACTIVITY_REMOVE_FROM_FAVORITES");
            analytics.setEventId(AppController.getEventId());
            analytics.setActivityId(eda.getId());
            analytics.setActivityName(eda.getName());

            DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(analytics,
                    AppController.getLatitude(), AppController.getLongitude());

            DALDENIXDataManager.getDALDENIXManager().removeFavActivty(eda.getId());

            // removing the session from the favorites list
            if(AppController.getFav_activities() != null && AppController.getFav_activities().size() > 0){
                // The loop breaks right after removing, so the list is never iterated again after
                // it has been changed.
                for (EventDataActivities eventActivities : AppController.getFav_activities()) {
                    if (eventActivities.getId().equals(eda.getId())) {
                        AppController.fav_activities.remove(eda);
                        break;
                    }
                }
            }
            // Only the session alarm is cancelled here, whereas removeFromFav also cancels the
            // check-in alarm.
            UtilActivityAlarms.cancelSessionAlarm(eda, context);

        }


    }

    /**
     * Searches the data of the given event rather than the current one and returns the first
     * activity whose id matches case-insensitively, or null.
     */
    public static EventDataActivities getSession(@NonNull Context context,@NonNull String sessionId,@NonNull String eventId) {
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(eventId);

        ArrayList<EventDataActivities> activities = eventData.getActivities();
        for (EventDataActivities event : activities) {
            if (event.getId().equalsIgnoreCase(sessionId)) {
                return event;
            }
        }
        return null;
    }

    /**
     * Sorts the same list in place into ascending date order and returns it. Pairs with a null
     * side compare as equal.
     */
    public static ArrayList<String> sortActivityDates(@NonNull Context context,@NonNull ArrayList<String> activityDates) {
        if (activityDates != null && !activityDates.isEmpty()) {
            Collections.sort(activityDates, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {

                    // Compares parsed times. For example, "… 09:00:00" against "… 14:30:00" on the
                    // same day gives -1, equal times give 0, and the reverse order gives 1.
                    int result = 0;
                    if (lhs != null && rhs != null) {
                        Date lhsDate = stringToDate(lhs);
                        Date rhsDate = stringToDate(rhs);
                        if (lhsDate.getTime() < rhsDate.getTime()) {
                            result = -1;
                        } else if (lhsDate.getTime() > rhsDate.getTime()) {
                            result = 1;
                        }
                    }
                    return result;
                }
            });
        }
        return activityDates;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. It returns null when the
     * input is null or cannot be parsed. DateFormat.parse(String) ignores text after the seconds,
     * so a trailing zone marker does not affect the result.
     */
    private static Date stringToDate(String date) {
        Date strDate = null;
        if (date != null) {
            final String OLD_FORMAT = "yyyy-MM-dd HH:mm:ss";
            date = date.replace("Z", "-0");
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
            try {
                strDate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return strDate;
    }

    /**
     * Returns the index of the first date that UtilDataTime reports as matching the current day in
     * the event's time zone (result 0), with the live flag set. If no date matches, or the list is
     * empty, it returns index 0 with live set to false.
     */
    public static EventAliveStatusModel getCurrentTabIndex(@NonNull Context context,@NonNull ArrayList<String> activityDates) {
        EventAliveStatusModel model = new EventAliveStatusModel(0, false);
        if (activityDates != null && !activityDates.isEmpty()) {
            for (int i = 0; i < activityDates.size(); i++) {
                UtilDataTime.stringToDateConversion(activityDates.get(i));
                // The event time zone is read again from the singleton on every pass, so both the
                // offset in milliseconds and the plus or minus sign follow the current event data.
                String timeZoneDifference = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventTimeZone();
                long timeZoneDiffMs = UtilDataTime.timeDifferenceWithGMT(timeZoneDifference);
                String type = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(timeZoneDifference);
                int result = UtilDataTime.dateMatchGMTSelection(activityDates.get(i), type, timeZoneDiffMs);
                if (result == 0) {
                    model = new EventAliveStatusModel(i, true);
                    return model;
                }
            }
        }

        return model;
    }


    /**
     * Uses the same per-date test as getCurrentTabIndex but reports only whether any date matches.
     */
    public static boolean isLiveEvent(@NonNull Context context,@NonNull ArrayList<String> activityDates) {
        if (activityDates != null && !activityDates.isEmpty()) {
            for (int i = 0; i < activityDates.size(); i++) {
                UtilDataTime.stringToDateConversion(activityDates.get(i));
                String timeZoneDifference = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventTimeZone();
                long timeZoneDiffMs = UtilDataTime.timeDifferenceWithGMT(timeZoneDifference);
                String type = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(timeZoneDifference);
                int result = UtilDataTime.dateMatchGMTSelection(activityDates.get(i), type, timeZoneDiffMs);
                if (result == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the flag and the manager's record and cancels both the session alarm and the check-in
     * alarm. It logs no analytics and leaves AppController.fav_activities unchanged.
     */
    public static void removeFromFav(@NonNull Context context,@NonNull EventDataActivities eda) {
        eda.setFavourite(false);
        DALDENIXDataManager.getDALDENIXManager().removeFavActivty(eda.getId());
        UtilActivityAlarms.cancelSessionAlarm(eda, context);
        UtilActivityAlarms.cancelSesionCheckInAlarm(eda, context);
    }

    /**
     * Sets the flag, records the id with the data manager and schedules the session alarm. It logs
     * no analytics and does not change AppController.fav_activities.
     */
    public static void addToFav(@NonNull Context context,@NonNull EventDataActivities eda) {
        eda.setFavourite(true);
        DALDENIXDataManager.getDALDENIXManager().addtoFavActivity(eda.getId());
        UtilActivityAlarms.AddAlarm(eda, context);
    }


    /**
     * An INHERIT activity has a survey when the event's feedback configuration has at least one
     * activity feedback. A CUSTOM activity has one when it has its own questionnaire ids. Any
     * other type gives false, and so does a null questionnaire type, because the resulting
     * exception is caught.
     */
    public static boolean isSurveyEnabled(@NonNull Context context,@NonNull EventData eventData, @NonNull EventDataActivities activity) {
        try {
            if (activity != null && activity.getQuestionnaireType().equalsIgnoreCase("INHERIT")) {
                if (eventData != null && eventData.getFeedback_configuration() != null &&
                        eventData.getFeedback_configuration().getActivity_feedbacks() != null &&
                        !eventData.getFeedback_configuration().getActivity_feedbacks().isEmpty()) {
                    return true;
                }
            } else if (activity != null && activity.getQuestionnaireType().equalsIgnoreCase("CUSTOM")) {
                if (activity != null && activity.getQuestionnaireIds() != null && !activity.getQuestionnaireIds().isEmpty()) {
                    return true;
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return false;
    }

    /**
     * For each my-plan entry with a non-empty activity id, cancels the session alarm of every
     * activity whose id matches case-insensitively. This scans plan entries times activities.
     */
    public static void cancelAlarms(Context context, EventData eventData) {
        if (eventData != null && eventData.getMyPlan() != null && !eventData.getMyPlan().isEmpty()) {
            for (MyPlanActivities activity : eventData.getMyPlan()) {
                if (activity != null && activity.getActivityId() != null && !activity.getActivityId().equalsIgnoreCase("") && eventData.getActivities() != null && !eventData.getActivities().isEmpty()) {
                    for (EventDataActivities eventDataActivity : eventData.getActivities()) {
                        if (eventDataActivity != null && eventDataActivity.getId().equalsIgnoreCase(activity.getActivityId())) {
                            UtilActivityAlarms.cancelSessionAlarm(eventDataActivity, context);
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the plan from event data. Each matching activity is marked favourite, recorded with
     * the data manager and added once to AppController.fav_activities, and its alarm is then
     * replaced.
     */
    public static void AddPreMyPlan(Context context, EventData eventData) {
        if (eventData != null && eventData.getMyPlan() != null && !eventData.getMyPlan().isEmpty()) {
            for (MyPlanActivities activity : eventData.getMyPlan()) {
                if (activity != null && activity.getActivityId() != null && !activity.getActivityId().equalsIgnoreCase("") && eventData.getActivities() != null && !eventData.getActivities().isEmpty()) {
                    for (EventDataActivities eventDataActivity : eventData.getActivities()) {
                        if (eventDataActivity != null && eventDataActivity.getId().equalsIgnoreCase(activity.getActivityId())) {
                            eventDataActivity.setFavourite(true);
                            DALDENIXDataManager.getDALDENIXManager().addtoFavActivity(activity.getActivityId());

                            boolean alreadyFav = false;
                            for (EventDataActivities eventActivities : AppController.getFav_activities()) {
                                if (eventActivities.getId().equals(activity.getActivityId())) {
                                    alreadyFav = true;
                                    break;
                                }
                            }
                            if (!alreadyFav) {
                                AppController.fav_activities.add(eventDataActivity);
                            }

                            // replace any existing alarm with a fresh pre-alarm, except for breaks
                            UtilActivityAlarms.cancelSessionAlarm(eventDataActivity, context);
                            // A null type also skips the pre-alarm, so such an activity is left
                            // with no alarm after the cancel above.
                            if (eventDataActivity.getType() != null && !eventDataActivity.getType().equalsIgnoreCase(EventConstants.SESSION_TYPE_BREAK)) {
                                UtilActivityAlarms.AddPreAlarm(eventDataActivity, context);
                            }
                        }
                    }
                }
            }
        }
    }


}
