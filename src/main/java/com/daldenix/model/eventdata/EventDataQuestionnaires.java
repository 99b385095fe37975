/*
 * Describes one questionnaire by id, title, start and end dates and a poll type. All are strings
 * kept as given, with getters only.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventDataQuestionnaires implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    /**
     * Both dates are unparsed strings, and comparing them is left to callers.
     */
    private String startDate;
    private String endDate;
    private String eventPollType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEventPollType() {
        return eventPollType;
    }
}
