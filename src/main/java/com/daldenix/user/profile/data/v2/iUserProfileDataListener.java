/*
 * Told the outcome of a profile sync: the data received, possibly null, or the error.
 */
package com.daldenix.user.profile.data.v2;

public interface iUserProfileDataListener {

    void userProfileDataRecieved(UserProfileData userProfileData);
    void userProfileDataError(Exception e);
}
