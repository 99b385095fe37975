/*
 * Serializable, read-only view of the user's own profile: contact fields, social handle, bio,
 * title, company and picture.
 */
package com.daldenix.attendi.profile.v2;

import java.io.Serializable;

public class MyProfileDetail implements Serializable {

    private String id;
    private String name;
    private String email;
    private String twitterHandle;
    private String phone;
    private String bio;
    private String title;
    private String company;
    private String imageUrl;
    /**
     * The profile carries two image sources, imageUrl directly and the url inside picture; nothing
     * in this type picks between them.
     */
    private MyProfilePicture picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public String getPhone() {
        return phone;
    }

    public String getBio() {
        return bio;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany() {
        return company;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public MyProfilePicture getPicture() {
        return picture;
    }
}
