/*
 * One entry of the profile data: an id with a list of liked post ids. Either may be null when
 * absent from the JSON.
 */
package com.daldenix.user.profile.data.v2;

import java.util.ArrayList;

public class UserProfileEventData {

    private String id;
    private ArrayList<String> likedPosts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<String> getLikedPosts() {
        return likedPosts;
    }

    public void setLikedPosts(ArrayList<String> likedPosts) {
        this.likedPosts = likedPosts;
    }
}
