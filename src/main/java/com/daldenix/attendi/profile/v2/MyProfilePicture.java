/*
 * Serializable wrapper holding a single picture URL string for MyProfileDetail.
 */
package com.daldenix.attendi.profile.v2;

import java.io.Serializable;

public class MyProfilePicture implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
