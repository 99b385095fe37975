/*
 * Fetches an event's leaderboard and submits point-earning actions over HTTP. Both replies come
 * back through one AndroidHttpListener callback and are told apart by request tag. A leaderboard
 * reply is parsed into EventLeaderTeams and attached to the event given through setEventdata, or,
 * when none was given, to the data manager's current event. That event is saved through
 * DALDENIXDataManager before the listener is told. A points reply yields only its message text.
 * Set the listener before starting a request: a reply that arrives with no listener reaches no
 * one, though the leaderboard is still saved.
 */
package com.daldenix.managers;

import com.daldenix.leaderboard.EventLeaderTeams;
import com.daldenix.leaderboard.LeaderboardListener;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Fetches an event's leaderboard and keeps it with the saved event.
 */
public class DALDENIXLeaderBoardManager implements AndroidHttpListener {

    /**
     * Request tags passed to AndroidHTTP and handed back to dataRecieved and exception so the two
     * calls can be told apart. Any tag other than SUBMIT_POINTS is handled as a leaderboard reply.
     */
    private static final int LEADERBOARD = 85;
    private static final int SUBMIT_POINTS = 86;
    private static DALDENIXLeaderBoardManager daldenixLeaderBoardManager;

    private final Gson gson = new Gson();
    private LeaderboardListener leaderboardListener;
    private EventData eventdata;

    public static synchronized DALDENIXLeaderBoardManager getDALDENIXManager() {
        if (daldenixLeaderBoardManager == null) {
            daldenixLeaderBoardManager = new DALDENIXLeaderBoardManager();
        }
        return daldenixLeaderBoardManager;
    }

    public void setLeaderBaordListener(LeaderboardListener leaderboardListener) {
        this.leaderboardListener = leaderboardListener;
    }

    /**
     * Event to attach the next leaderboard to. While this is null, the data manager's current
     * event is used instead.
     */
    public void setEventdata(EventData eventdata) {
        this.eventdata = eventdata;
    }

    /**
     * Builds base + organizers/{organizerId}/events/{eventId}/leaderboard with both ids passed
     * through encode, then starts an asynchronous GET. The result arrives in dataRecieved with tag
     * LEADERBOARD.
     */
    public void getLeadearboardInfo(String organizerId, String eventId) {
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "organizers/" + DALDENIXDataManager.encode(organizerId)
                + "/events/" + DALDENIXDataManager.encode(eventId) + "/leaderboard";
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, LEADERBOARD);
        androidHttp.start();
    }

    public void submitPoints(String organizerId, String eventId, String attendeeId, String action, int points) {
        JsonObject body = new JsonObject();
        body.addProperty("attendeeId", attendeeId);
        body.addProperty("action", action);
        body.addProperty("points", points);
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "organizers/" + DALDENIXDataManager.encode(organizerId)
                + "/events/" + DALDENIXDataManager.encode(eventId) + "/leaderboard/actions";
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPPost, this, SUBMIT_POINTS);
        // Sends the body as JSON, for example {"attendeeId":"a1","action":"share","points":5}.
        androidHttp.setContentTypeJson(true, body.toString());
        androidHttp.start();
    }

    @Override
    public void dataRecieved(byte[] data) throws Exception {

    }

    @Override
    public void dataRecieved(byte[] data, int requesTag) throws Exception {
        if (requesTag == SUBMIT_POINTS) {
            if (leaderboardListener != null) {
                // The reply must be a JSON object with a string message field, or this line throws
                // out of the callback.
                leaderboardListener.actioncomplete(JsonParser.parseString(new String(data, "UTF-8")).getAsJsonObject().get("message").getAsString());
            }
            return;
        }
        EventLeaderTeams eventLeaderTeams = gson.fromJson(new String(data, "UTF-8"), EventLeaderTeams.class);
        EventData event = eventdata != null ? eventdata : DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (event != null && eventLeaderTeams != null) {
            event.setEventLeaderTeams(eventLeaderTeams);
            DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(event);
        }
        // The listener is told even when parsing gave null or when no event was found to save
        // into.
        if (leaderboardListener != null) {
            leaderboardListener.sucess(eventLeaderTeams);
        }
    }

    @Override
    public void exception(Exception exp, int requesTag) throws Exception {
        if (leaderboardListener != null) {
            leaderboardListener.error();
        }
    }
}
