/*
 * Holds a comment's text with its creator's name, e-mail and attendee id. Each field has only a
 * setter, so nothing in this class reads the values back after they are assigned.
 */
package com.daldenix.postfeed;

public class PostFeedComment {

    private String text;
    private String createdByname;
    private String createdByEmail;
    private String attendeeId;

    public void setText(String text) {
        this.text = text;
    }

    public void setCreatedByname(String createdByname) {
        this.createdByname = createdByname;
    }

    public void setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }
}
