package com.app.daldenix.nvolv.App.Activities.Profile.v2.callbacks;

/**
 * How SocialMediaWebViewFragment ends a social sign-in: with the profile it got, or by closing.
 */
public interface SocialMediaFragmentCallback {

    void finishActivity();

    void moveToNext(String id, String name, String title, String socialNetwork, String email, String organization, String bio, String imageUrl, String profileUrl, String accessToken, String secretToken, String twitterHandle);
}
