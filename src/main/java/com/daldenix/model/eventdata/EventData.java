/*
 * Holds a whole event. This covers its identity and settings and its lists of people, activities,
 * locations, vendors, sponsors, topics, alerts, questionnaires and resources. It also holds
 * attendee-specific parts: the personal plan, the profile and the leaderboard data. Only
 * leaderprofiledetail and eventLeaderTeams have setters. DALDENIXLeaderBoardManager uses
 * setEventLeaderTeams to attach a fetched leaderboard before saving the event again. The syncTime
 * read here is what DALDENIXSyncManager.startSync sends to ask for later changes.
 */
package com.daldenix.model.eventdata;

import com.daldenix.attendi.profile.v2.MyProfileDetail;
import com.daldenix.leaderboard.AttendeeTeamProfile;
import com.daldenix.leaderboard.EventLeaderTeams;
import com.daldenix.model.appdata.AppConfigEventsMultilingual;
import com.daldenix.model.appdata.AppConfigEventsTracks;
import com.daldenix.model.eventdata.v2.EventTopics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One event as the server sends it; Gson fills it and DALDENIXDataManager stores it.
 */
public class EventData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id and organizerId are the values DALDENIXSyncManager.startSync puts into the sync URL.
     */
    private String id;
    private String organizerId;
    private String eventTimeZone;
    /**
     * A string rather than a boolean, as in AppEventVendors.
     */
    private String enableQR;
    /**
     * Sent unchanged, apart from encoding, as the syncTime query value; this class does not parse
     * it.
     */
    private String syncTime;
    private String selected_language;
    private EventConfiguration eventConfiguration;
    private EventDataImage banner;
    /**
     * eventDates, venue and beacon are Object-typed, so Gson gives them generic maps, lists or
     * primitives rather than model classes.
     */
    private Object eventDates;
    private Object venue;
    private ArrayList<AppConfigEventsMultilingual> multiLingual;
    private ArrayList<AppConfigEventsTracks> tracks;
    private ArrayList<EventPersonals> personnels;
    private ArrayList<EventPersonalType> personnelTypes;
    private ArrayList<EventDataActivities> activities;
    private ArrayList<EventDataLocations> locations;
    private ArrayList<MyPlanActivities> myPlan;
    private ArrayList<AppEventVendors> vendors;
    private ArrayList<EventSponsers> sponsors;
    /**
     * Vendor and sponsor categories share the EventDataSponserCatagories type.
     */
    private ArrayList<EventDataSponserCatagories> vendorCategories;
    private ArrayList<EventDataSponserCatagories> sponsorCategories;
    private ArrayList<EventDataAdBannerGroup> adBannerGroups;
    private ArrayList<EventTopics> topics;
    private ArrayList<EventDataAlerts> alerts;
    /**
     * Field names are the JSON keys Gson maps, misspellings and underscores included, so renaming
     * one loses that data on load.
     */
    private ArrayList<EventDataQuestionnaires> questionniars;
    private ArrayList<EventDataResource> resources;
    private ArrayList<Object> beacon;
    private EventDataFeedbackConfiguration feedback_configuration;
    private EventEvntFeeds eventFeeds;
    private MyProfileDetail profile;
    private AttendeeTeamProfile leaderprofiledetail;
    /**
     * Set by DALDENIXLeaderBoardManager when a leaderboard reply arrives, so the saved event then
     * carries the latest standings.
     */
    private EventLeaderTeams eventLeaderTeams;

    public String getId() {
        return id;
    }

    public String getOrganizerId() {
        return organizerId;
    }

    public String getEventTimeZone() {
        return eventTimeZone;
    }

    public String getEnableQR() {
        return enableQR;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public String getSelected_language() {
        return selected_language;
    }

    public EventConfiguration getEventConfiguration() {
        return eventConfiguration;
    }

    public EventDataImage getBanner() {
        return banner;
    }

    public Object getEventDates() {
        return eventDates;
    }

    public Object getVenue() {
        return venue;
    }

    public ArrayList<AppConfigEventsMultilingual> getMultiLingual() {
        return multiLingual;
    }

    public ArrayList<AppConfigEventsTracks> getTracks() {
        return tracks;
    }

    public ArrayList<EventPersonals> getPersonnels() {
        return personnels;
    }

    public ArrayList<EventPersonalType> getPersonnelTypes() {
        return personnelTypes;
    }

    /**
     * Returns the list held by the event, not a copy, so changes a caller makes alter this event.
     */
    public ArrayList<EventDataActivities> getActivities() {
        return activities;
    }

    public ArrayList<EventDataLocations> getLocations() {
        return locations;
    }

    public ArrayList<MyPlanActivities> getMyPlan() {
        return myPlan;
    }

    public ArrayList<AppEventVendors> getVendors() {
        return vendors;
    }

    public ArrayList<EventSponsers> getSponsors() {
        return sponsors;
    }

    public ArrayList<EventDataSponserCatagories> getVendorCategories() {
        return vendorCategories;
    }

    public ArrayList<EventDataSponserCatagories> getSponsorCategories() {
        return sponsorCategories;
    }

    public ArrayList<EventDataAdBannerGroup> getAdBannerGroups() {
        return adBannerGroups;
    }

    public ArrayList<EventTopics> getTopics() {
        return topics;
    }

    public ArrayList<EventDataAlerts> getAlerts() {
        return alerts;
    }

    public ArrayList<EventDataQuestionnaires> getQuestionniars() {
        return questionniars;
    }

    public ArrayList<EventDataResource> getResources() {
        return resources;
    }

    public ArrayList<Object> getBeacon() {
        return beacon;
    }

    public EventDataFeedbackConfiguration getFeedback_configuration() {
        return feedback_configuration;
    }

    public EventEvntFeeds getEventFeeds() {
        return eventFeeds;
    }

    public MyProfileDetail getProfile() {
        return profile;
    }

    public AttendeeTeamProfile getLeaderprofiledetail() {
        return leaderprofiledetail;
    }

    public void setLeaderprofiledetail(AttendeeTeamProfile leaderprofiledetail) {
        this.leaderprofiledetail = leaderprofiledetail;
    }

    public EventLeaderTeams getEventLeaderTeams() {
        return eventLeaderTeams;
    }

    /**
     * Replaces the whole leaderboard object; earlier standings are not merged in.
     */
    public void setEventLeaderTeams(EventLeaderTeams eventLeaderTeams) {
        this.eventLeaderTeams = eventLeaderTeams;
    }
}
