/*
 * Holds one promotional message together with the ambassador and sponsor it came from, so a feed
 * row can show the message with the ambassador's name, title and thumbnail and the sponsor's name
 * without looking them up again. Every value is set in the constructor and only read afterwards.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2;

import com.daldenix.model.eventdata.EventPromotionalMessage;

/**
 * One promotional message of a sponsor's brand ambassador, as shown in the feed.
 */
public class PromotionalMessagesModel {
    private String attendeeId;
    private String sponsorId;
    private String name;
    private String title;
    private String sponsorName;
    /**
     * PromoMessagesUtils passes null here when the ambassador has no picture.
     */
    private String pictureThumb;
    private EventPromotionalMessage promotionalMessage;

    /**
     * Six of the seven arguments are Strings, so callers must keep this order: attendee id,
     * sponsor id, ambassador name, title, sponsor name, thumbnail URL, message.
     */
    public PromotionalMessagesModel(String attendeeId, String sponsorId, String name, String title, String sponsorName,
                                    String pictureThumb, EventPromotionalMessage promotionalMessage) {
        this.attendeeId = attendeeId;
        this.sponsorId = sponsorId;
        this.name = name;
        this.title = title;
        this.sponsorName = sponsorName;
        this.pictureThumb = pictureThumb;
        this.promotionalMessage = promotionalMessage;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getPictureThumb() {
        return pictureThumb;
    }

    public EventPromotionalMessage getPromotionalMessage() {
        return promotionalMessage;
    }
}
