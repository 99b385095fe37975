/*
 * Carries one comment on a feed post: its text, the author's name and email, and when it was made,
 * as an unparsed date string.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventFeedComments implements Serializable {

    private static final long serialVersionUID = 1L;

    private String text;
    private String createdByname;
    private String createdByEmail;
    /**
     * This is the only field with a getter and no setter, so the created date can be read but
     * never set through this class.
     */
    private String createdDate;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedByname() {
        return createdByname;
    }

    public void setCreatedByname(String createdByname) {
        this.createdByname = createdByname;
    }

    public void setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
