/*
 * Response wrapper whose profile field holds the user's MyProfileDetail.
 */
package com.daldenix.attendi.profile.v2;

public class MyProfileResponse {

    private MyProfileDetail profile;

    public MyProfileDetail getProfile() {
        return profile;
    }
}
