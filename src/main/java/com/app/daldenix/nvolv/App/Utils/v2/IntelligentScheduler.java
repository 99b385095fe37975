/*
 * Decides whether an event activity, poll or survey is running now, has not started yet or is
 * already over, judged from the event's and the activity's time zones. Each method first compares
 * the item's date with the current date after shifting by the event time zone, as a sign (below
 * zero, zero, above zero) from UtilDataTime. Only when the date is today does it go on to compare
 * the start and end times, this time using the activity's own zone when it has one. The time check
 * comes back as a "#"-separated string whose first field is a status token. The methods keep no
 * state of their own; everything comes from DALDENIXDataManager and the passed item.
 */
package com.app.daldenix.nvolv.App.Utils.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.UtilDataTime;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class IntelligentScheduler {


    //Event Activities
    public static boolean intelligentScheduler(@NonNull Context context, @NonNull EventDataActivities eventDataActivities){

        // Stays false unless the same-day time check below reports "INPROGRESS".
        boolean isActivityInProgress = false;

            Log.d("event id .........>",String.valueOf(eventDataActivities));

            String GMTDifference, GMTDifferenceWithPlusOrMinus;
            long milliseconds;

               //Parse the API event date
            UtilDataTime.stringToDateConversion(eventDataActivities.getEventDate());

            //Event time zone
            GMTDifference = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventTimeZone();

            //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
            milliseconds = UtilDataTime.timeDifferenceWithGMT(GMTDifference);
            // The zone string is split into two inputs that must be passed together: the offset
            // size in milliseconds and the sign selection that says which direction to apply it.
            GMTDifferenceWithPlusOrMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(GMTDifference);

            //(<0) when EventDate is lesser than CurrentDate,(>0) when EventDate is greater than CurrentDate and (=0) when EventDate is equal to CurrentDate
            int result = UtilDataTime.dateMatchGMTSelection(eventDataActivities.getEventDate(), GMTDifferenceWithPlusOrMinus, milliseconds);

            try {

                // Only a same-day date goes on to the hour check; past or future dates keep the
                // default false.
                if (result==0){

                    String dateTimeResult = "";
                    List<EventDataActivities> activities = new ArrayList<>();

                    EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

                    String timeZoneIdentifier = "";
                    // A null or empty offset on the activity falls back to the zone of the event
                    // looked up by the current event id.
                    if (eventDataActivities.getTimeZoneOffSet() == null||eventDataActivities.getTimeZoneOffSet().equals("")){
                        timeZoneIdentifier = eventData.getEventTimeZone();
                    }
                    else{
                        timeZoneIdentifier = eventDataActivities.getTimeZoneOffSet();
                    }


                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZoneIdentifier + " $$$$$$$$$$$$$$$$$$$$$$$$$");

                    // This offset and the sign below replace the event-wide pair for the time
                    // window check, so an activity with its own zone is judged by it.
                    long timeZoneOffset = UtilDataTime.timeDifferenceWithGMT(timeZoneIdentifier);

                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZoneOffset + " $$$$$$$$$$$$$$$$$$$$$$$$$");

                    //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
                    String timeZonePlusMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(timeZoneIdentifier);

                    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZonePlusMinus + " $$$$$$$$$$$$$$$$$$$$$$$$$");
                    HashMap<String,Date> processedEventActivityTime = new HashMap<>();


                    // With both times present the window is start to end; with only a start the
                    // end is passed as "". When the start is missing neither branch runs and
                    // dateTimeResult stays "".
                    if (eventDataActivities.getStartTime()!=null&&!eventDataActivities.getStartTime().equals("")
                            &&eventDataActivities.getEndTime()!=null&&!eventDataActivities.getEndTime().equals("")){
                        dateTimeResult = UtilDataTime.dateTimeMatchGMTSelection(eventDataActivities.getStartTime(), eventDataActivities.getEndTime(), timeZonePlusMinus, timeZoneOffset);


                        Log.d("RES",dateTimeResult);
                    }
                    else if (eventDataActivities.getStartTime()!=null&&!eventDataActivities.getStartTime().equals("")
                            &&(eventDataActivities.getEndTime()==null||eventDataActivities.getEndTime().equals(""))){
                        dateTimeResult = UtilDataTime.dateTimeMatchGMTSelection(eventDataActivities.getStartTime(), "", timeZonePlusMinus, timeZoneOffset);
                        Log.d("RES without E DATE",dateTimeResult);
                    }

                    // Only the first "#" field is read. For an empty result, "".split("#") gives
                    // [""], so no status matches and the default is kept.
                    String [] resultArray = dateTimeResult.split("#");
                    if (resultArray[0].equals("INPROGRESS")){
                        isActivityInProgress = true;}
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            return isActivityInProgress;
    }



    //Event Polls
    public static String intelligentSchedulerForEventPolls(@NonNull Context context, @NonNull String eventStartDate, String eventEndDate){

        String eventStatus = "";

        String GMTDifference, GMTDifferenceWithPlusOrMinus;
        long milliseconds;

        //Event time zone
        GMTDifference = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventTimeZone();

        //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
        milliseconds = UtilDataTime.timeDifferenceWithGMT(GMTDifference);
        GMTDifferenceWithPlusOrMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(GMTDifference);

        //(<0) when EventDate is lesser than CurrentDate,(>0) when EventDate is greater than CurrentDate and (=0) when EventDate is equal to CurrentDate
        int result = UtilDataTime.dateMatchGMTSelectionEventPoll(eventStartDate, eventEndDate, GMTDifferenceWithPlusOrMinus, milliseconds);

        if (result==0){

            eventStatus = "INPROGRESS";
        }
        else if (result<0){

            eventStatus = "TIMEAGO";
        }
        else if (result>0){

            eventStatus = "AFTER";
        }


        return eventStatus;
    }









    /**
     * Returns "INPROGRESS", "AFTER" or "TIMEAGO" for a poll or survey item. A past date gives
     * "TIMEAGO" and a future date gives "AFTER" without looking at times. For today it returns the
     * token from the time window check. It returns "" when that token is none of the three, when
     * the start time is missing, or when an exception is caught.
     */
    public static String intelligentSchedulerForPollsAndSurveys(@NonNull Context context, @NonNull EventDataActivities eventDataActivities){

        String GMTDifference, GMTDifferenceWithPlusOrMinus;
        long milliseconds;

        //Parse the API event date
        UtilDataTime.stringToDateConversion(eventDataActivities.getEventDate());

        //Event time zone
        GMTDifference = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventTimeZone();

        //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
        milliseconds = UtilDataTime.timeDifferenceWithGMT(GMTDifference);
        GMTDifferenceWithPlusOrMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(GMTDifference);

        //(<0) when EventDate is lesser than CurrentDate,(>0) when EventDate is greater than CurrentDate and (=0) when EventDate is equal to CurrentDate
        int result = UtilDataTime.dateMatchGMTSelection(eventDataActivities.getEventDate(), GMTDifferenceWithPlusOrMinus, milliseconds);

        try {

            // Unlike the boolean method, the past and future branches below return their own
            // tokens instead of a default.
            if (result==0){

                String dateTimeResult = "";
                List<EventDataActivities> activities = new ArrayList<>();

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

                String timeZoneIdentifier = "";
                // Same fallback as above: the event zone is used when the item carries no offset.
                if (eventDataActivities.getTimeZoneOffSet() == null||eventDataActivities.getTimeZoneOffSet().equals("")){
                    timeZoneIdentifier = eventData.getEventTimeZone();
                }
                else{
                    timeZoneIdentifier = eventDataActivities.getTimeZoneOffSet();
                }


                System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZoneIdentifier + " $$$$$$$$$$$$$$$$$$$$$$$$$");

                long timeZoneOffset = UtilDataTime.timeDifferenceWithGMT(timeZoneIdentifier);

                System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZoneOffset + " $$$$$$$$$$$$$$$$$$$$$$$$$");

                //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
                String timeZonePlusMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(timeZoneIdentifier);

                System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZonePlusMinus + " $$$$$$$$$$$$$$$$$$$$$$$$$");
                HashMap<String,Date> processedEventActivityTime = new HashMap<>();


                // A missing start time leaves dateTimeResult as "", which matches no token and
                // ends in the final "" return.
                if (eventDataActivities.getStartTime()!=null&&!eventDataActivities.getStartTime().equals("")
                        &&eventDataActivities.getEndTime()!=null&&!eventDataActivities.getEndTime().equals("")){
                    dateTimeResult = UtilDataTime.dateTimeMatchGMTSelection(eventDataActivities.getStartTime(), eventDataActivities.getEndTime(), timeZonePlusMinus, timeZoneOffset);


                    Log.d("RES",dateTimeResult);
                }
                else if (eventDataActivities.getStartTime()!=null&&!eventDataActivities.getStartTime().equals("")
                        &&(eventDataActivities.getEndTime()==null||eventDataActivities.getEndTime().equals(""))){
                    dateTimeResult = UtilDataTime.dateTimeMatchGMTSelection(eventDataActivities.getStartTime(), "", timeZonePlusMinus, timeZoneOffset);
                    Log.d("RES without E DATE",dateTimeResult);
                }

                // The three tokens are checked explicitly, so any other first field falls through
                // to "".
                String [] resultArray = dateTimeResult.split("#");
                if (resultArray[0].equals("INPROGRESS")){

                    return "INPROGRESS";}else
                if (resultArray[0].equals("AFTER")){

                  return "AFTER";}else
                if (resultArray[0].equals("TIMEAGO")){

                    return "TIMEAGO";}
            }
            else if(result<0)
                return "TIMEAGO";
            else if(result>0)
                return "AFTER";

        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }









    /**
     * Same flow as the poll and survey method, with one difference: a date that is not today is
     * mapped only when the comparison is exactly -1 or exactly 1. Any other non-zero value, for
     * example 2, falls through and returns "".
     */
    public static String intelligentSchedulerForDay(@NonNull Context context, @NonNull EventDataActivities eventDataActivities){

        String GMTDifference, GMTDifferenceWithPlusOrMinus;
        long milliseconds;

        //Parse the API event date
        UtilDataTime.stringToDateConversion(eventDataActivities.getEventDate());

        //Event time zone
        GMTDifference = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventTimeZone();

        //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
        milliseconds = UtilDataTime.timeDifferenceWithGMT(GMTDifference);
        GMTDifferenceWithPlusOrMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(GMTDifference);

        //(<0) when EventDate is lesser than CurrentDate,(>0) when EventDate is greater than CurrentDate and (=0) when EventDate is equal to CurrentDate
        int result = UtilDataTime.dateMatchGMTSelection(eventDataActivities.getEventDate(), GMTDifferenceWithPlusOrMinus, milliseconds);

        try {

            // For today the first "#" field of the time check decides the token, as in the method
            // above.
            if (result==0){

                String dateTimeResult = "";
                List<EventDataActivities> activities = new ArrayList<>();

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

                String timeZoneIdentifier = "";
                // Falls back to the event zone when the item's offset is null or empty.
                if (eventDataActivities.getTimeZoneOffSet() == null||eventDataActivities.getTimeZoneOffSet().equals("")){
                    timeZoneIdentifier = eventData.getEventTimeZone();
                }
                else{
                    timeZoneIdentifier = eventDataActivities.getTimeZoneOffSet();
                }


                System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZoneIdentifier + " $$$$$$$$$$$$$$$$$$$$$$$$$");

                long timeZoneOffset = UtilDataTime.timeDifferenceWithGMT(timeZoneIdentifier);

                System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZoneOffset + " $$$$$$$$$$$$$$$$$$$$$$$$$");

                //Find the millisecond difference with Event GMT and User's Default GMT WITH "+" OR "-" SELECTION
                String timeZonePlusMinus = UtilDataTime.timeDifferenceWithGMTPlusMinusSelection(timeZoneIdentifier);

                System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ " + timeZonePlusMinus + " $$$$$$$$$$$$$$$$$$$$$$$$$");
                HashMap<String,Date> processedEventActivityTime = new HashMap<>();


                // With start and end present both bound the window; with only a start the end is
                // "".
                if (eventDataActivities.getStartTime()!=null&&!eventDataActivities.getStartTime().equals("")
                        &&eventDataActivities.getEndTime()!=null&&!eventDataActivities.getEndTime().equals("")){
                    dateTimeResult = UtilDataTime.dateTimeMatchGMTSelection(eventDataActivities.getStartTime(), eventDataActivities.getEndTime(), timeZonePlusMinus, timeZoneOffset);


                    Log.d("RES",dateTimeResult);
                }
                else if (eventDataActivities.getStartTime()!=null&&!eventDataActivities.getStartTime().equals("")
                        &&(eventDataActivities.getEndTime()==null||eventDataActivities.getEndTime().equals(""))){
                    dateTimeResult = UtilDataTime.dateTimeMatchGMTSelection(eventDataActivities.getStartTime(), "", timeZonePlusMinus, timeZoneOffset);
                    Log.d("RES without E DATE",dateTimeResult);
                }

                String [] resultArray = dateTimeResult.split("#");
                if (resultArray[0].equals("INPROGRESS")){

                    return "INPROGRESS";}else
                if (resultArray[0].equals("AFTER")){

                    return "AFTER";}else
                if (resultArray[0].equals("TIMEAGO")){

                    return "TIMEAGO";}
            }
            else if(result==-1)
                return "TIMEAGO";
            else if(result==1)
                return "AFTER";

        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }


}
