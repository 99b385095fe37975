/*
 * Starts two kinds of request: a forgot-password POST and a paged participant-search GET. Their
 * replies come back through one IAttendiProfileListener and are keyed by request tag. The
 * signed-in attendee's profile is loaded lazily from a JSON file under the app's files directory
 * and cached in the shared instance. Search results are pushed to the listener, and the latest
 * non-null one is also kept, which getTeamAttendiSearch returns on its next call. A failure of the
 * password request goes to myProfileError; any other failure goes to attendProfileError.
 */
package com.daldenix.managers;

import com.daldenix.attendi.profile.AttendiProfileResponse;
import com.daldenix.attendi.profile.IAttendiProfileListener;
import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.attendi.search.AttendiSearch;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DALDENIXNetworkingManager implements AndroidHttpListener {

    private static final int FORGOT_PASSWORD = 50;
    private static final int TEAM_ATTENDEE_SEARCH = 51;
    private static DALDENIXNetworkingManager daldenixNetworkingManager;

    private final Gson gson = new Gson();
    private AttendiProfileResponse attendiProfile;
    private MyProfileResponse myProfile;
    private AttendiSearch attendiSearch = new AttendiSearch();
    private IAttendiProfileListener iAttendiProfileListener;

    public static synchronized DALDENIXNetworkingManager getDALDENIXNetworkingManager() {
        if (daldenixNetworkingManager == null) {
            daldenixNetworkingManager = new DALDENIXNetworkingManager();
        }
        return daldenixNetworkingManager;
    }

    public AttendiProfileResponse getAttendiProfile() {
        return attendiProfile;
    }

    /**
     * The signed-in attendee's profile, read once from the app's saved myProfile.iqs; null when none is saved.
     */
    public synchronized MyProfileResponse getMyProfile() {
        // While nothing has been parsed yet, each call reads the file again, so a profile saved
        // later is still picked up. With no app context, null is returned without touching
        // storage.
        if (myProfile == null && DALDENIXDbManager.getIQVISDBManager().getAppContext() != null) {
            // The app id is appended directly to getFilesDir(), followed by /myProfile.iqs. For
            // example, files dir /data/x/files and app id 42 give /data/x/files42/myProfile.iqs.
            String fileName = DALDENIXDbManager.getIQVISDBManager().getAppContext().getFilesDir()
                    + DALDENIXDataManager.getDALDENIXManager().getAppId() + "/myProfile.iqs";
            String dt = PreferenceUtils.readAnyDataFromFile(fileName);
            // An empty file is treated like a missing one: myProfile stays null, so the next call
            // tries again.
            if (dt != null && !dt.equalsIgnoreCase("")) {
                myProfile = gson.fromJson(dt, MyProfileResponse.class);
            }
        }
        return myProfile;
    }

    public void setiAttendiProfileListener(IAttendiProfileListener iAttendiProfileListener) {
        this.iAttendiProfileListener = iAttendiProfileListener;
    }

    /**
     * Posts {"email": ..., "appId": ...} to attendees/forgotPassword. The reply is parsed as a
     * MyProfileResponse and passed to myProfileUpdated.
     */
    public void forgotPasswordApiForAuthentication(String email) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("appId", DALDENIXDataManager.getDALDENIXManager().getAppId());
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "attendees/forgotPassword";
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPPost, this, FORGOT_PASSWORD);
        androidHttp.setContentTypeJson(true, body.toString());
        androidHttp.start();
    }

    /**
     * Starts the search; its result goes to attendSearch. Returns the result of the previous search.
     */
    public AttendiSearch getTeamAttendiSearch(String name, String teamId, String type, int count, String pageNumber) {
        // count is appended as a plain integer. name, teamId, type and pageNumber each pass
        // through DALDENIXDataManager.encode first.
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "participants/search?name="
                + DALDENIXDataManager.encode(name) + "&teamId=" + DALDENIXDataManager.encode(teamId)
                + "&type=" + DALDENIXDataManager.encode(type) + "&count=" + count
                + "&pageNumber=" + DALDENIXDataManager.encode(pageNumber);
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPGet, this, TEAM_ATTENDEE_SEARCH);
        androidHttp.start();
        // The request runs asynchronously, so this returns what was held before the call: either
        // the freshly constructed AttendiSearch or the last non-null reply.
        return attendiSearch;
    }

    @Override
    public void dataRecieved(byte[] data) throws Exception {

    }

    @Override
    public void dataRecieved(byte[] data, int requesTag) throws Exception {
        String dt = new String(data, "UTF-8");
        if (requesTag == FORGOT_PASSWORD) {
            MyProfileResponse response = gson.fromJson(dt, MyProfileResponse.class);
            if (iAttendiProfileListener != null) {
                iAttendiProfileListener.myProfileUpdated(response);
            }
        } else if (requesTag == TEAM_ATTENDEE_SEARCH) {
            AttendiSearch result = gson.fromJson(dt, AttendiSearch.class);
            // A reply that parses to null, such as an empty body, keeps the previous result, but
            // the listener still receives the null.
            if (result != null) {
                attendiSearch = result;
            }
            if (iAttendiProfileListener != null) {
                iAttendiProfileListener.attendSearch(result);
            }
        }
    }

    @Override
    public void exception(Exception exp, int requesTag) throws Exception {
        // With no listener set, failures are dropped here.
        if (iAttendiProfileListener == null) {
            return;
        }
        if (requesTag == FORGOT_PASSWORD) {
            iAttendiProfileListener.myProfileError(exp.getMessage());
        } else {
            iAttendiProfileListener.attendProfileError(exp.getMessage());
        }
    }
}
