/*
 * Models one feed post: ids that tie it to an event and to a typed item, request types, text and
 * author details, dates, like, comment and post counters, a logo, its comments, sponsor and
 * promotion strings, and an in-memory bitmap. Most string fields have setters, so a post can be
 * assembled in code. typeId, topic, source, the counters, liked, logo and comments are read only
 * here. eventId, lastModifiedDate and sponsorName can be set but not read through this class.
 */
package com.daldenix.model.eventdata;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One feed post. The bitmap is a picture still being posted from this device and is never serialised.
 */
public class EventFeedItem implements Serializable {

    /**
     * Changing this value makes copies serialised under the old value fail to deserialise with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String eventId;
    private String type;
    private String typeId;
    private String topic;
    private String requestType;
    private String activityRequestType;
    /**
     * sortOrder is a String here, unlike the int sort orders in EventPersonals and EventSponsers.
     * String comparison puts "10" before "9".
     */
    private String sortOrder;
    private String text;
    /**
     * Spelled createdByname, the same as in EventFeedComments.
     */
    private String createdByname;
    private String createdByEmail;
    private String attendeeId;
    /**
     * Both dates stay unparsed strings, and lastModifiedDate has a setter but no getter.
     */
    private String createdDate;
    private String lastModifiedDate;
    private String dp;
    private String source;
    /**
     * The counters start at 0 and liked starts at false, and no method here changes them. They
     * hold only what was filled in.
     */
    private int likes;
    private int commentsCount;
    private int postCount;
    private boolean liked;
    private EventDataImage logo;
    /**
     * The full comment objects are kept apart from commentsCount, and nothing here keeps the two
     * equal. The count can therefore differ from comments.size().
     */
    private ArrayList<EventFeedComments> comments;
    /**
     * Sponsor and promotion fields are plain strings, and sponsorName has only a setter.
     */
    private String sponsorId;
    private String sponsorName;
    private String promoType;
    private String promoPicture;
    private String promoUrl;
    /**
     * Bitmap is not Serializable, so marking it transient lets the rest of the post serialise. A
     * deserialised copy comes back with bitmap null, and callers must check for that before
     * drawing it.
     */
    private transient Bitmap bitmap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTopic() {
        return topic;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getActivityRequestType() {
        return activityRequestType;
    }

    public void setActivityRequestType(String activityRequestType) {
        this.activityRequestType = activityRequestType;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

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

    public String getCreatedByEmail() {
        return createdByEmail;
    }

    public void setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public String getSource() {
        return source;
    }

    public int getLikes() {
        return likes;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public EventDataImage getLogo() {
        return logo;
    }

    public ArrayList<EventFeedComments> getComments() {
        return comments;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoPicture() {
        return promoPicture;
    }

    public void setPromoPicture(String promoPicture) {
        this.promoPicture = promoPicture;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public void setPromoUrl(String promoUrl) {
        this.promoUrl = promoUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
