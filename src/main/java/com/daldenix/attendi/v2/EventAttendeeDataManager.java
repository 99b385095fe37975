/*
 * Fetches participant lists for events, sessions and teams from the backend, caches the event list
 * in a per-event file, and reports results to one registered iEventAttendeeDataListener. Callers
 * get the shared instance through getUserProfileDataManager, register a listener, then call a get
 * or add method. Each of those starts an AndroidHTTP request with a numeric tag, and dataRecieved
 * routes the reply by that tag to a parser. Paged list requests share participantData, which
 * gathers pages for the id in participantListId and is reset when a different event or session is
 * requested. The local read methods load the same cache file back into participantData.
 */
package com.daldenix.attendi.v2;

import com.google.myjson.Gson;
import com.google.myjson.GsonBuilder;
import com.daldenix.leaderboard.LeaderBoardTeamProfile;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXDbManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.v2.ParticipantData;
import com.daldenix.model.eventdata.v2.ParticipantDetail;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.daldenix.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class EventAttendeeDataManager implements AndroidHttpListener {
    /**
     * Created on the first call to getUserProfileDataManager and shared after that.
     */
    private static EventAttendeeDataManager eventAttendeeDataManager;
    /**
     * The only listener. Both listener getter and setter pairs use this field, so setting through
     * one pair replaces what the other set.
     */
    iEventAttendeeDataListener ieventAttendeeDataListener;
    EventData eventData;
    /**
     * The current list, built from one or more pages. The fetch, parse and local read methods
     * replace it, append to it or clear it.
     */
    private ParticipantData participantData;
    // The event or session whose participants participantData holds
    private String participantListId;

    private String type;
    String eventId;
    /**
     * Kept from the last list request. A non-empty value makes the next tag 27 reply append to
     * participantData instead of replacing it.
     */
    String pageNumber;
    String sessionId;
    String teamId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public iEventAttendeeDataListener getIeventAttendeeDataListener() {
        return ieventAttendeeDataListener;
    }

    public void setIeventAttendeeDataListener(iEventAttendeeDataListener ieventAttendeeDataListener) {
        this.ieventAttendeeDataListener = ieventAttendeeDataListener;
    }

    /**
     * Same field as getIeventAttendeeDataListener.
     */
    public iEventAttendeeDataListener getIuserProfileDataListener() {
        return ieventAttendeeDataListener;
    }

    public void setIuserProfileDataListener(iEventAttendeeDataListener iuserProfileDataListener) {
        this.ieventAttendeeDataListener = iuserProfileDataListener;
    }


    /**
     * Handles the tag 28 reply to addParticipantOnServer. It attaches the returned team profile to
     * the event data held by DALDENIXDataManager, stamps the profile with that event's id, and
     * saves the event data again.
     */
    private void parseAndSaveLeaderboardProfile(byte[] data) {
        EventData eventdata = DALDENIXDataManager.getDALDENIXManager().getEventData();

        Gson gSon = new GsonBuilder().create();
        String dtt = new String(data);
        LeaderBoardTeamProfile profile = gSon.fromJson(dtt, LeaderBoardTeamProfile.class);
        // A missing event, an empty body or a reply without a team profile leaves the stored
        // profile unchanged.
        if (eventdata != null && profile != null && profile.getAttendeeTeamProfile() != null) {
            eventdata.setLeaderprofiledetail(profile.getAttendeeTeamProfile());
            eventdata.getLeaderprofiledetail().setEventId(eventdata.getId());
        }
        // The event data is saved even when no profile was applied.
        if (eventdata != null) {
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventdata);
        }
        // Success is reported with an empty string whether or not a profile was stored.
        if (ieventAttendeeDataListener != null) {
            ieventAttendeeDataListener.attendeeDataSucess("");
        }
    }


    /**
     * Handles each tag 27 reply from getEventParticipants or getSessionParticipants. It merges the
     * reply into participantData, writes the result to the event cache file and passes the whole
     * list, not just the new page, to the listener.
     */
    public void parseAndSaveUserProfileData(byte[] data) {
        Gson gSon = new GsonBuilder().create();
        String dtt = new String(data);
        ParticipantData received = gSon.fromJson(dtt, ParticipantData.class);
        if (received != null && received.getData() != null) {
            // A paged request appends to the list already held; otherwise the response replaces it
            if (participantData != null && pageNumber != null && !pageNumber.equalsIgnoreCase("")) {
                ArrayList<ParticipantDetail> objList = received.getData();
                // An empty page leaves the held list as it is.
                if (objList != null && !objList.isEmpty()) {
                    participantData.getData().addAll(objList);
                }
            }else
            {
                participantData=received;
            }
            // The merged list is stamped with the current time in epoch milliseconds before it is
            // serialised.
            double currentTime = 0;
            try {
                currentTime = Calendar.getInstance().getTimeInMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            participantData.setCreatedDate(currentTime);
        }
        // If the reply could not be parsed, the list already held is still written and reported
        // again. If no list is held, dt stays empty and the write is skipped.
        String dt = "";
        if (participantData != null)
            dt = gSon.toJson(participantData);
        // The file is keyed by the eventId field, so a session list is stored under whatever event
        // id was last set. Nothing is written until an event id is known.
        if (eventId != null && !eventId.equalsIgnoreCase("") && dt != null && !dt.equalsIgnoreCase("")) {
            // The path is the files directory followed directly by the app id, then a slash, the
            // event id and a fixed suffix. For example, event "42" gives
            // <filesDir><appId>/42attendeeData.iqs.
            String filePath = DALDENIXDbManager.getIQVISDBManager().getAppContext().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId();
            String fileName = "/" + eventId + "attendeeData.iqs";
            PreferenceUtils.writeAnyDataToFile(filePath, fileName, dt, false);
        }

        if (ieventAttendeeDataListener != null && participantData != null) {
            ieventAttendeeDataListener.attendeeDataRecieved(participantData);
        }
    }

    /**
     * Loads the cached list for an event into participantData and delivers it to the listener. It
     * builds the same path as parseAndSaveUserProfileData, so the two must change together.
     */
    public void getEventAttendeeFromLocal(String id) {
        eventId = id;

        String fileName = DALDENIXDbManager.getIQVISDBManager().getAppContext().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId() + "/" + eventId + "attendeeData.iqs";
        String dt = PreferenceUtils.readAnyDataFromFile(fileName);
        // A missing or empty file clears participantData, and nothing is delivered.
        if (dt != null && !dt.equalsIgnoreCase("")) {
            Gson gSon = new GsonBuilder().create();
            participantData = gSon.fromJson(dt, ParticipantData.class);
        } else {
            participantData = null;
        }
        // Marking the list as belonging to this event lets a following getEventParticipants call
        // for the same id keep the list and append to it.
        participantListId = eventId;
        if (ieventAttendeeDataListener != null && participantData != null) {
            ieventAttendeeDataListener.attendeeDataRecieved(participantData);
        }

    }

    /**
     * Does the same load as getEventAttendeeFromLocal but returns whether a list was found instead
     * of notifying the listener. As a side effect it replaces participantData, eventId and
     * participantListId.
     */
    public boolean isEventAttendeeAvailabaleOnLocal(String id) {
        eventId = id;
        String fileName = DALDENIXDbManager.getIQVISDBManager().getAppContext().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId() + "/" + eventId + "attendeeData.iqs";
        String dt = PreferenceUtils.readAnyDataFromFile(fileName);
        if (dt != null && !dt.equalsIgnoreCase("")) {
            Gson gSon = new GsonBuilder().create();
            participantData = gSon.fromJson(dt, ParticipantData.class);
        } else {
            participantData = null;
        }
        participantListId = eventId;
        if (participantData != null) {
            return true;
        } else {
            return false;
        }

    }


    static public EventAttendeeDataManager getUserProfileDataManager() {
        if (eventAttendeeDataManager == null) {
            eventAttendeeDataManager = new EventAttendeeDataManager();
        }
        return eventAttendeeDataManager;
    }


    /**
     * Untagged replies are ignored, and every request in this class passes a tag.
     */
    @Override
    public void dataRecieved(byte[] data) throws Exception {

    }

    // Tags: 27 participant list, 28 added participant profile, 126/127/128 first participants of session/event/team
    @Override
    public void dataRecieved(byte[] data, int requesTag) throws Exception {

        // Tag 29 from logoutParticipantOnServer, and any other tag, match no branch, so those
        // replies are not parsed.
        if (requesTag == 27) {
            parseAndSaveUserProfileData(data);
        } else if (requesTag == 28) {
            parseAndSaveLeaderboardProfile(data);
        } else if (requesTag == 127){
            // The first-participant replies go straight to attendeeFirstDataRecieved without
            // touching participantData or the cache file.
            Gson gSon = new GsonBuilder().create();
            String dtt = new String(data);
            ParticipantData received = gSon.fromJson(dtt, ParticipantData.class);
            if (ieventAttendeeDataListener != null && received != null) {
                ieventAttendeeDataListener.attendeeFirstDataRecieved(received);
            }

        }else if (requesTag == 126){
            Gson gSon = new GsonBuilder().create();
            String dtt = new String(data);
            ParticipantData received = gSon.fromJson(dtt, ParticipantData.class);
            if (ieventAttendeeDataListener != null && received != null) {
                ieventAttendeeDataListener.attendeeFirstDataRecieved(received);
            }

        }else if (requesTag == 128){
            Gson gSon = new GsonBuilder().create();
            String dtt = new String(data);
            ParticipantData received = gSon.fromJson(dtt, ParticipantData.class);
            if (ieventAttendeeDataListener != null && received != null) {
                ieventAttendeeDataListener.attendeeFirstDataRecieved(received);
            }

        }

    }

    /**
     * Failures of every request are reported the same way whatever their tag, so the listener
     * cannot tell which call failed.
     */
    @Override
    public void exception(Exception exp, int requesTag) throws Exception {
        if (ieventAttendeeDataListener != null) {
            ieventAttendeeDataListener.attendeeDataError(exp);
        }
    }

    /**
     * Requests one page of an event's participants. The reply comes back as tag 27 and
     * parseAndSaveUserProfileData merges it. A null or empty eventId makes the call do nothing.
     */
    public void getEventParticipants(String eventId,String pageNumber,String count,String type) {
        String url;
        try{
        if (eventId != null && !eventId.equalsIgnoreCase("")) {
            this.eventId=eventId;
            this.pageNumber=pageNumber;
            this.type=type;
            // Switching to another event drops the pages held for the old one, so the reply
            // replaces them instead of being appended. For example, after pages for event "A", a
            // request for "B" clears the list, while a request for "A" page "2" keeps it.
            if (!eventId.equals(participantListId)) {
                participantData = null;
                participantListId = eventId;
            }


            // The production host over HTTPS is used when the data manager is missing or in
            // production. Otherwise the development host over plain HTTP is used.
            if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {

                // Parameters are concatenated without encoding, so values must already be valid in
                // a query string.
                url ="http://apidev.backend.example/v2/mobile/participants?pageNumber=" + pageNumber+"&count=" + count+"&eventId=" + eventId+ "&type=" + type;
            } else {

                url ="https://api.backend.example/v2/mobile/participants?pageNumber=" + pageNumber+"&count=" + count + "&eventId=" + eventId+ "&type=" + type;
            }
            // This object is passed as the callback with tag 27, so the reply returns through
            // dataRecieved or exception.
            AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, 27);
            androidHttp.start();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like getEventParticipants but for a session id. The session id is tracked in
     * participantListId, while the cache file is still named after the eventId field.
     */
    public void getSessionParticipants(String sessionId,String pageNumber,String count,String type) {
        String url;
        try{
        if (sessionId != null && !sessionId.equalsIgnoreCase("")) {
            this.sessionId=sessionId;
            this.pageNumber=pageNumber;
            this.type=type;
            if (!sessionId.equals(participantListId)) {
                participantData = null;
                participantListId = sessionId;
            }
            if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {

                url ="http://apidev.backend.example/v2/mobile/participants?pageNumber=" + pageNumber+"&count=" + count+"&sessionId=" + sessionId+ "&type=" + type;
            } else {

                url ="https://api.backend.example/v2/mobile/participants?pageNumber=" + pageNumber+"&count=" + count + "&sessionId=" + sessionId+ "&type=" + type;
            }
            AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, 27);
            androidHttp.start();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches participant pictures for an event, with the reply coming back as tag 127.
     * pageNumber, count and type are stored but not sent.
     */
    public void getFirstEventParticipants(String eventId,String pageNumber,String count,String type) {
        String url;
        try{
            if (eventId != null && !eventId.equalsIgnoreCase("")) {
                this.eventId=eventId;
                this.pageNumber=pageNumber;
                this.type=type;


                if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {

                    url ="http://apidev.backend.example/v2/mobile/events/"+eventId+"/participants/pictures";
                } else {

                    url ="https://api.backend.example/v2/mobile/events/"+eventId+"/participants/pictures";
                }
                AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, 127);
                androidHttp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the picture list for one session of an event. Only sessionId is checked, so eventId
     * goes into the path as given.
     */
    public void getFirstSessionParticipants(String sessionId,String eventId) {
        String url;
        try{
            if (sessionId != null && !sessionId.equalsIgnoreCase("")) {
                this.sessionId=sessionId;
                this.eventId=eventId;
                if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {

                    url ="http://apidev.backend.example/v2/mobile/events/"+eventId+"/participants/pictures?sessionId=" + sessionId;
                } else {

                    url ="https://api.backend.example/v2/mobile/events/"+eventId+"/participants/pictures?sessionId=" + sessionId;
                }
                AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, 126);
                androidHttp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests the picture list for a team, checked on teamId only, with the reply coming back as
     * tag 128.
     */
    public void getFirstTeamParticipants(String teamId,String eventId) {
        String url;
        try{
            if (teamId != null && !teamId.equalsIgnoreCase("")) {
                this.teamId=teamId;
                this.eventId=eventId;
                if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {

                    url ="http://apidev.backend.example/v2/mobile/events/"+eventId+"/participants/pictures?teamId=" + teamId;
                } else {

                    url ="https://api.backend.example/v2/mobile/events/"+eventId+"/participants/pictures?teamId=" + teamId;
                }
                AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, 128);
                androidHttp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * POSTs the given JSON to add an attendee to an event, and the reply goes to
     * parseAndSaveLeaderboardProfile as tag 28. Unlike the list requests, the ids are not checked
     * for empty values.
     */
    public void addParticipantOnServer(String eventId, String attendeeId,String json) {
        String url;
        try{
            if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {

                url = "http://apidev.backend.example/v2/mobile/events/"+eventId+"/attendees/"+attendeeId+"/add";
            } else {

                url = "https://api.backend.example/v2/mobile/events/"+eventId+"/attendees/"+attendeeId+"/add";
            }
            AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPPost, this, 28);
            androidHttp.setContentTypeJson(true,json);
            androidHttp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the JSON object as the POST body, and a null object becomes the text "null". This
     * method has no try block, so any exception thrown here reaches the caller.
     */
    public void logoutParticipantOnServer(JSONObject jsonObject) {
        String url;
        if (DALDENIXDataManager.getDALDENIXManager() != null && !DALDENIXDataManager.getDALDENIXManager().isProduction()) {
            url = "http://apidev.backend.example/v2/mobile/attendees/logout";
        } else {
            url = "https://api.backend.example/v2/mobile/attendees/logout";
        }
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPPost, this, 29);
        androidHttp.setContentTypeJson(true, String.valueOf(jsonObject));
        androidHttp.start();
    }


}
