/*
 * One sponsor: an id, a name, the id of its category, an int sort order, logo and banner images,
 * AppConfigEventsMultilingual entries, topic strings and brand ambassadors. Every field is read
 * only through this class, and the lists come back as stored.
 */
package com.daldenix.model.eventdata;

import com.daldenix.model.appdata.AppConfigEventsMultilingual;

import java.io.Serializable;
import java.util.ArrayList;

public class EventSponsers implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    /**
     * The category is held only as an id string, not as an object.
     */
    private String sponsorCategoryId;
    /**
     * Defaults to 0 when absent, so an unfilled sponsor ties with any sponsor given 0.
     */
    private int sortOrder;
    private EventDataImage logo;
    private EventDataImage banner;
    private ArrayList<AppConfigEventsMultilingual> multiLingual;
    private ArrayList<String> topics;
    private ArrayList<EventBrandAmbassador> brandAmbassadors;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSponsorCategoryId() {
        return sponsorCategoryId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public EventDataImage getLogo() {
        return logo;
    }

    public EventDataImage getBanner() {
        return banner;
    }

    public ArrayList<AppConfigEventsMultilingual> getMultiLingual() {
        return multiLingual;
    }

    public ArrayList<String> getTopics() {
        return topics;
    }

    public ArrayList<EventBrandAmbassador> getBrandAmbassadors() {
        return brandAmbassadors;
    }
}
