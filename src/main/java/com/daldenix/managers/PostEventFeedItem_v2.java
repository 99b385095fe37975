/*
 * Carries a feed post's fields for serialization. The fields are fixed at construction; only the
 * event id can be read back, and only the image can be changed afterwards.
 */
package com.daldenix.managers;

import android.util.Base64;

/**
 * A feed post as sent to the backend; an attached picture goes as Base64 text.
 */
public class PostEventFeedItem_v2 {

    private String text;
    private String type;
    private String typeId;
    private String createdByname;
    private String createdByEmail;
    private String eventId;
    private String attendeeId;
    private boolean liked;
    private String topic;
    /**
     * Base64 text of the attached picture, or null when there is none.
     */
    private String image;

    public PostEventFeedItem_v2(String text, String type, String typeId, String createdByname, String createdByEmail,
                                String eventId, String attendeeId, boolean liked, String topic) {
        this.text = text;
        this.type = type;
        this.typeId = typeId;
        this.createdByname = createdByname;
        this.createdByEmail = createdByEmail;
        this.eventId = eventId;
        this.attendeeId = attendeeId;
        this.liked = liked;
        this.topic = topic;
    }

    public String getEventId() {
        return eventId;
    }

    public void setImageBytes(byte[] imageBytes) {
        // NO_WRAP keeps the Base64 on one line with no newline characters, so it fits in a single
        // JSON string; three bytes, for example, become four characters. Passing null clears any
        // image set earlier.
        image = imageBytes == null ? null : Base64.encodeToString(imageBytes, Base64.NO_WRAP);
    }
}
