/*
 * Bundles the configuration for each screen and web link of an event into one serializable object,
 * with one field per entry and a public getter and setter for each. Nothing is computed or
 * checked: every setter stores the given reference as is and every getter returns whatever was
 * last stored. Screens never set read back as null, so callers must check before use. Fields are
 * package-private, so code in the same package can read or write them directly without going
 * through the accessors.
 */
package com.daldenix.model.eventdata;

import com.daldenix.model.eventdata.v2.SettingsMain;

import java.io.Serializable;

/**
 * Java serialization of an instance writes every non-null field, so each object stored here must
 * itself be serializable or writing fails with NotSerializableException.
 */
public class EventDataScreenConfig implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException, so keep it while the stored form has to stay readable.
	 */
	private static final long serialVersionUID = -5722018454145272002L;
/**
 * Under JavaBeans naming, a name whose first two letters are upper case keeps its case. So
 * getLEADERBOARD yields the property LEADERBOARD, while getProgram yields program; renaming
 * accessors changes these derived property names.
 */
EventScreenConfigLeaderboard LEADERBOARD;
	
	/**
	 * SettingsMain is the only field type imported from the v2 subpackage; every other field type
	 * resolves within this package.
	 */
	SettingsMain SETTINGS;

	EvntScreenConfigRes RESOURCES;
	EventScreenConfigPersonals PERSONNEL;
	EventConfigScreenDonation WEBLINK_Donation;
	EventScreenConfigSessionDetail SESSION_DETAIL;
	EventConfigurationChooseTopic CHOOSE_TOPIC;
	EventScreenConfigDiscover DISCOVER;
	EventConfigScreenFeedback WEBLINK_Feedback;
    /**
     * This field is separate from PROGRAM further down, though both hold EvntScreenConfigProgram.
     * getProgram and setProgram touch only this field, so a value set through one pair is not seen
     * through the other.
     */
    EvntScreenConfigProgram program;
    /**
     * The four survey links and WEBLINK_Feedback share EventConfigScreenFeedback, but each is its
     * own field with its own accessors, so setting one link leaves the others unchanged.
     */
    EventConfigScreenFeedback WEBLINK_Strategic_plan_Survey;
    EventConfigScreenFeedback WEBLINK_Strategic_Survey;
    EventConfigScreenFeedback WEBLINK_Conf_Eval_Survey;
    EventConfigScreenFeedback WEBLINK_General_Survey;
   
    
    public EventScreenConfigLeaderboard getLEADERBOARD() {
		return LEADERBOARD;
	}

	/**
	 * Assigns the reference without copying or a null check; passing null clears this screen's
	 * configuration, and later changes to the passed object show through the getter.
	 */
	public void setLEADERBOARD(EventScreenConfigLeaderboard lEADERBOARD) {
		LEADERBOARD = lEADERBOARD;
	}

	public SettingsMain getSETTINGS() {
		return SETTINGS;
	}

	public void setSETTINGS(SettingsMain sETTINGS) {
		SETTINGS = sETTINGS;
	}

	public EvntScreenConfigRes getRESOURCES() {
		return RESOURCES;
	}

	public void setRESOURCES(EvntScreenConfigRes rESOURCES) {
		RESOURCES = rESOURCES;
	}

	public EventScreenConfigPersonals getPERSONNEL() {
		return PERSONNEL;
	}

	public void setPERSONNEL(EventScreenConfigPersonals pERSONNEL) {
		PERSONNEL = pERSONNEL;
	}

	public EventConfigScreenDonation getWEBLINK_Donation() {
		return WEBLINK_Donation;
	}

	public void setWEBLINK_Donation(EventConfigScreenDonation wEBLINK_Donation) {
		WEBLINK_Donation = wEBLINK_Donation;
	}

	public EventScreenConfigSessionDetail getSESSION_DETAIL() {
		return SESSION_DETAIL;
	}

	public void setSESSION_DETAIL(EventScreenConfigSessionDetail sESSION_DETAIL) {
		SESSION_DETAIL = sESSION_DETAIL;
	}

	public EventConfigurationChooseTopic getCHOOSE_TOPIC() {
		return CHOOSE_TOPIC;
	}

	public void setCHOOSE_TOPIC(EventConfigurationChooseTopic cHOOSE_TOPIC) {
		CHOOSE_TOPIC = cHOOSE_TOPIC;
	}

	public EventScreenConfigDiscover getDISCOVER() {
		return DISCOVER;
	}

	public void setDISCOVER(EventScreenConfigDiscover dISCOVER) {
		DISCOVER = dISCOVER;
	}

	public EventConfigScreenFeedback getWEBLINK_Feedback() {
		return WEBLINK_Feedback;
	}

	public void setWEBLINK_Feedback(EventConfigScreenFeedback wEBLINK_Feedback) {
		WEBLINK_Feedback = wEBLINK_Feedback;
	}

	/**
	 * Reads the lower-case program field only, never PROGRAM.
	 */
	public EvntScreenConfigProgram getProgram() {
		return program;
	}

	public void setProgram(EvntScreenConfigProgram program) {
		this.program = program;
	}

	public EventDataScreenConfigExpo getEXPO() {
		return EXPO;
	}

	public void setEXPO(EventDataScreenConfigExpo eXPO) {
		EXPO = eXPO;
	}

	/**
	 * Declared after its accessors; a field can be referenced anywhere in the class body, so this
	 * placement does not affect the getter or setter.
	 */
	EventDataScreenConfigExpo EXPO;

	public EventConfigScreenFeedback getWEBLINK_Strategic_plan_Survey() {
		return WEBLINK_Strategic_plan_Survey;
	}

	public void setWEBLINK_Strategic_plan_Survey(EventConfigScreenFeedback wEBLINK_Strategic_plan_Survey) {
		WEBLINK_Strategic_plan_Survey = wEBLINK_Strategic_plan_Survey;
	}

	public EventConfigScreenFeedback getWEBLINK_Strategic_Survey() {
		return WEBLINK_Strategic_Survey;
	}

	public void setWEBLINK_Strategic_Survey(EventConfigScreenFeedback wEBLINK_Strategic_Survey) {
		WEBLINK_Strategic_Survey = wEBLINK_Strategic_Survey;
	}

	public EventConfigScreenFeedback getWEBLINK_Conf_Eval_Survey() {
		return WEBLINK_Conf_Eval_Survey;
	}

	public void setWEBLINK_Conf_Eval_Survey(EventConfigScreenFeedback wEBLINK_Conf_Eval_Survey) {
		WEBLINK_Conf_Eval_Survey = wEBLINK_Conf_Eval_Survey;
	}

	public EventConfigScreenFeedback getWEBLINK_General_Survey() {
		return WEBLINK_General_Survey;
	}

	public void setWEBLINK_General_Survey(EventConfigScreenFeedback wEBLINK_General_Survey) {
		WEBLINK_General_Survey = wEBLINK_General_Survey;
	}

	public EventConfigScreenGoogle getWEBLINK_Google() {
		return WEBLINK_Google;
	}

	public void setWEBLINK_Google(EventConfigScreenGoogle wEBLINK_Google) {
		WEBLINK_Google = wEBLINK_Google;
	}

	public EventConfigScreenYahoo getWEBLINK_Yahoo() {
		return WEBLINK_Yahoo;
	}

	public void setWEBLINK_Yahoo(EventConfigScreenYahoo wEBLINK_Yahoo) {
		WEBLINK_Yahoo = wEBLINK_Yahoo;
	}

	EventConfigScreenGoogle WEBLINK_Google;
    EventConfigScreenYahoo WEBLINK_Yahoo;
    
	/**
	 * Reads PROGRAM only; a value stored with setProgram is not returned here.
	 */
	public EvntScreenConfigProgram getPROGRAM() {
		return PROGRAM;
	}

	public void setPROGRAM(EvntScreenConfigProgram pROGRAM) {
		PROGRAM = pROGRAM;
	}

	EvntScreenConfigProgram PROGRAM;
    EventScreenConfigChannels CHANNELS;

	
	public EventScreenConfigActivityList getACTIVITY_LIST() {
		return ACTIVITY_LIST;
	}

	public void setACTIVITY_LIST(EventScreenConfigActivityList aCTIVITY_LIST) {
		ACTIVITY_LIST = aCTIVITY_LIST;
	}

	public EventScreenConfigAlerts getALERTS() {
		return ALERTS;
	}

	public void setALERTS(EventScreenConfigAlerts aLERTS) {
		ALERTS = aLERTS;
	}

	public EventScreenConfigChannels getCHANNELS() {
		return CHANNELS;
	}

	public void setCHANNELS(EventScreenConfigChannels cHANNELS) {
		CHANNELS = cHANNELS;
	}

	/**
	 * The property name is CHECKIN, all upper case, even though the field's type spells it
	 * CheckIn.
	 */
	public EventScreenConfigCheckIn getCHECKIN() {
		return CHECKIN;
	}

	public void setCHECKIN(EventScreenConfigCheckIn cHECKIN) {
		CHECKIN = cHECKIN;
	}

	public EventScreenConfigCommunity getCOMMUNITY() {
		return COMMUNITY;
	}

	public void setCOMMUNITY(EventScreenConfigCommunity cOMMUNITY) {
		COMMUNITY = cOMMUNITY;
	}

	public EventScreenConfigFeeds getFEEDS() {
		return FEEDS;
	}

	public void setFEEDS(EventScreenConfigFeeds fEEDS) {
		FEEDS = fEEDS;
	}

	public EventScreenConfigInfo getINFO() {
		return INFO;
	}

	public void setINFO(EventScreenConfigInfo iNFO) {
		INFO = iNFO;
	}

	public EventScreenConfigMaps getMAPS() {
		return MAPS;
	}

	public void setMAPS(EventScreenConfigMaps mAPS) {
		MAPS = mAPS;
	}

	public EventScreenConfigPersonnelAuthors getPERSONNEL_AUTHORS() {
		return PERSONNEL_AUTHORS;
	}

	public void setPERSONNEL_AUTHORS(EventScreenConfigPersonnelAuthors pERSONNEL_AUTHORS) {
		PERSONNEL_AUTHORS = pERSONNEL_AUTHORS;
	}

	public EventScreenConfigPersonnelSPK getPERSONNEL_SPK() {
		return PERSONNEL_SPK;
	}

	public void setPERSONNEL_SPK(EventScreenConfigPersonnelSPK pERSONNEL_SPK) {
		PERSONNEL_SPK = pERSONNEL_SPK;
	}

	public EventScreenConfigProfile getPROFILE() {
		return PROFILE;
	}

	public void setPROFILE(EventScreenConfigProfile pROFILE) {
		PROFILE = pROFILE;
	}

	public EventConfigScreenTicket getWEBLINK_TICKET() {
		return WEBLINK_TICKET;
	}

	public void setWEBLINK_TICKET(EventConfigScreenTicket wEBLINK_TICKET) {
		WEBLINK_TICKET = wEBLINK_TICKET;
	}

	EventScreenConfigActivityList ACTIVITY_LIST;
	EventScreenConfigAlerts ALERTS;
	
	EventScreenConfigCheckIn CHECKIN;
	EventScreenConfigCommunity COMMUNITY;
	EventScreenConfigFeeds FEEDS;
	EventScreenConfigInfo INFO;
	EventScreenConfigMaps MAPS;	
	EventScreenConfigPersonnelAuthors PERSONNEL_AUTHORS;
	EventScreenConfigPersonnelSPK PERSONNEL_SPK;
	EventScreenConfigProfile PROFILE;
	EventScreenConfigSpeakers SPEAKERS;
	public EventScreenConfigSpeakers getSPEAKERS() {
		return SPEAKERS;
	}

	public void setSPEAKERS(EventScreenConfigSpeakers sPEAKERS) {
		SPEAKERS = sPEAKERS;
	}

	EventConfigScreenTicket WEBLINK_TICKET;
	
	
	public EventScreenConfigActivityDetails getACTIVITY_DETAIL() {
		return ACTIVITY_DETAIL;
	}

	public void setACTIVITY_DETAIL(EventScreenConfigActivityDetails aCTIVITY_DETAIL) {
		ACTIVITY_DETAIL = aCTIVITY_DETAIL;
	}
	
	public EventScreenConfigSponsors getSPONSORS() {
		return SPONSORS;
	}

	public void setSPONSORS(EventScreenConfigSponsors sPONSORS) {
		SPONSORS = sPONSORS;
	}

	public EventScreenConfigExhibitors getEXHIBITORS() {
		return EXHIBITORS;
	}

	public void setEXHIBITORS(EventScreenConfigExhibitors eXHIBITORS) {
		EXHIBITORS = eXHIBITORS;
	}

	EventScreenConfigActivityDetails ACTIVITY_DETAIL;
	EventScreenConfigSponsors SPONSORS;
	EventScreenConfigExhibitors EXHIBITORS;
}
