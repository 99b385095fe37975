/*
 * Keeps one process-wide copy of the attendee's profile data, cached in memory, mirrored as JSON
 * in a file under the app's files folder, and posted to the backend. getUserProfileData loads the
 * file lazily, but only while the cache is empty and an app context exists. syncProfileWithServer
 * saves locally first, then posts to users/{id}/data. The response, parsed as UserProfileData,
 * replaces the cache and the file through the AndroidHttpListener callbacks. Results and errors
 * reach the single registered iUserProfileDataListener, which must be set before a sync is started
 * to be told of it.
 */
package com.daldenix.user.profile.data.v2;

import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXDbManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.Gson;

/**
 * The signed-in attendee's own data (followed topics, liked posts per event), kept in a file and on the backend.
 */
public class UserProfileDataManager implements AndroidHttpListener {

    /**
     * Tag handed to AndroidHTTP with the sync POST. dataRecieved and exception never look at the
     * tag, so every response to this listener is handled as a sync.
     */
    private static final int SYNC_PROFILE = 90;
    private static UserProfileDataManager userProfileDataManager;

    private final Gson gson = new Gson();
    /**
     * Null until the file is read or save runs. It stays null when the file is missing or empty.
     */
    private UserProfileData userProfileData;
    private iUserProfileDataListener iuserProfileDataListener;

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized UserProfileDataManager getUserProfileDataManager() {
        if (userProfileDataManager == null) {
            userProfileDataManager = new UserProfileDataManager();
        }
        return userProfileDataManager;
    }

    /**
     * The signed-in attendee's id, or null when nobody is signed in.
     */
    public String getiD() {
        // The id comes from the networking manager's stored profile, not from the profile data
        // held here.
        MyProfileResponse myProfile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile();
        if (myProfile != null && myProfile.getProfile() != null) {
            return myProfile.getProfile().getId();
        }
        return null;
    }

    /**
     * The file is only tried while the cache is null, so once something is loaded or saved the
     * file is not read again. Without an app context this returns the current cache, which may be
     * null.
     */
    public synchronized UserProfileData getUserProfileData() {
        if (userProfileData == null && DALDENIXDbManager.getIQVISDBManager().getAppContext() != null) {
            String dt = PreferenceUtils.readAnyDataFromFile(getFilePath() + "/userProfileData.iqs");
            // readAnyDataFromFile returns empty text for a missing or unreadable file, so this
            // check also covers those cases and leaves the cache null.
            if (dt != null && !dt.equalsIgnoreCase("")) {
                userProfileData = gson.fromJson(dt, UserProfileData.class);
            }
        }
        return userProfileData;
    }

    public void setIuserProfileDataListener(iUserProfileDataListener iuserProfileDataListener) {
        this.iuserProfileDataListener = iuserProfileDataListener;
    }

    /**
     * The local save happens before the sign-in check, so the cache and file change even when no
     * request is sent.
     */
    public void syncProfileWithServer(UserProfileData userProfileData) {
        save(userProfileData);
        String id = getiD();
        if (id == null) {
            if (iuserProfileDataListener != null) {
                iuserProfileDataListener.userProfileDataError(new Exception("No signed-in attendee"));
            }
            return;
        }
        // The id is appended as is, giving users/{id}/data under the manager's base URL.
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "users/" + id + "/data";
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPPost, this, SYNC_PROFILE);
        // The JSON body is the same object that was just saved locally.
        androidHttp.setContentTypeJson(true, gson.toJson(userProfileData));
        androidHttp.start();
    }

    /**
     * Left empty: only the tagged form acts on a response.
     */
    @Override
    public void dataRecieved(byte[] data) throws Exception {

    }

    @Override
    public void dataRecieved(byte[] data, int requesTag) throws Exception {
        // The body is decoded as UTF-8 JSON. A null result, for example from an empty body, keeps
        // the previous cache and file, but the listener is still handed the null.
        UserProfileData received = gson.fromJson(new String(data, "UTF-8"), UserProfileData.class);
        if (received != null) {
            save(received);
        }
        if (iuserProfileDataListener != null) {
            iuserProfileDataListener.userProfileDataRecieved(received);
        }
    }

    @Override
    public void exception(Exception exp, int requesTag) throws Exception {
        if (iuserProfileDataListener != null) {
            iuserProfileDataListener.userProfileDataError(exp);
        }
    }

    /**
     * The cache is replaced even without an app context. The file is written only when a context
     * exists, and it is overwritten because append is false.
     */
    private synchronized void save(UserProfileData data) {
        userProfileData = data;
        if (DALDENIXDbManager.getIQVISDBManager().getAppContext() != null) {
            PreferenceUtils.writeAnyDataToFile(getFilePath(), "/userProfileData.iqs", gson.toJson(data), false);
        }
    }

    /**
     * Joins the files folder and the app id with no separator, and callers add a file name that
     * starts with a slash. It needs an app context, which both callers check before calling.
     */
    private String getFilePath() {
        return DALDENIXDbManager.getIQVISDBManager().getAppContext().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId();
    }
}
