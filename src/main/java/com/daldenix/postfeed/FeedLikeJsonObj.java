/*
 * Holds a creator's e-mail and name plus a liked value kept as a String rather than a boolean. The
 * class only has setters.
 */
package com.daldenix.postfeed;

public class FeedLikeJsonObj {

    private String createdByEmail;
    private String createdByname;
    private String liked;

    public void setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
    }

    public void setCreatedByname(String createdByname) {
        this.createdByname = createdByname;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }
}
