/*
 * Holds one alert: its id, title, summary, description, type, start date, a link id with its link
 * type, and a read flag. Unlike most models here, every field has a setter, so an alert can be
 * built or changed in code as well as filled from data.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventDataAlerts implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String summary;
    private String description;
    private String type;
    /**
     * Kept as an unparsed string.
     */
    private String startDate;
    private String linkId;
    private String linkType;
    /**
     * Defaults to false, so a newly built alert counts as unread until setRead(true) is called.
     */
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
