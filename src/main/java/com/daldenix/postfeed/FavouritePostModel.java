/*
 * Holds an attendee's id, e-mail and name plus an integer like value. Each field is set one at a
 * time, and nothing in the class reads them back.
 */
package com.daldenix.postfeed;

public class FavouritePostModel {

    private String attendeeId;
    private String email;
    private String name;
    private int like;

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
