/*
 * Carries the caller-supplied fields of one analytics event, such as attendee, vendor, tab and
 * action identifiers, along with a device object. The app id, organizer id and app version are
 * copied from the manager's init object when each instance is created, by calling the manager
 * singleton in field initializers. InitDALDENIXAnalyticsManager must therefore have run first;
 * otherwise getAnylitcalInitObject returns null and construction throws a NullPointerException.
 * Because the values are copied once, later changes to the init object do not reach instances that
 * already exist. Gson reads these fields when logEvent serializes the event, so their names shape
 * the JSON sent.
 */
package com.daldenix.analytics.model;

import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;

import java.io.Serializable;

public class DALDENIXAnyliticsClientCollection  implements Serializable{

	private static final long serialVersionUID = -4181484904428185345L;
	
	private DALDENIXAnyliticsDevice device = new DALDENIXAnyliticsDevice();
	private String alertId;
	private String attendeeId;
	private String topicName;
	private String vendorId;
	private String viewingAttendeeId;
	private String recieverId;
	private String sponsorId;
	private String markerId;
	private String tabName;
	private String teamId;
	private String generator;
	private String action;
	/**
	 * Of these three copied values, only organizerId has a setter; appId and appVersion leave the
	 * object only through serialization.
	 */
	private String appId = DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().getAnylitcalInitObject().getAppId();
	private String organizerId = DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().getAnylitcalInitObject().getOrganizerId();
	private String appVersion = DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().getAnylitcalInitObject().getAppVersion();
	
	public DALDENIXAnyliticsDevice getDevice() {
		return device;
	}
	public String getAlertId() {
		return alertId;
	}
	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}
	public String getAttendeeId() {
		return attendeeId;
	}
	public void setAttendeeId(String attendeeId) {
		this.attendeeId = attendeeId;
	}
	public String getTopicName() {
		return topicName;
	}
	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}
	public String getVendorId() {
		return vendorId;
	}
	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}
	public String getViewingAttendeeId() {
		return viewingAttendeeId;
	}
	public void setViewingAttendeeId(String viewingAttendeeId) {
		this.viewingAttendeeId = viewingAttendeeId;
	}
	public String getRecieverId() {
		return recieverId;
	}
	public void setRecieverId(String recieverId) {
		this.recieverId = recieverId;
	}
	public String getSponsorId() {
		return sponsorId;
	}
	public void setSponsorId(String sponsorId) {
		this.sponsorId = sponsorId;
	}
	public String getMarkerId() {
		return markerId;
	}
	public void setMarkerId(String markerId) {
		this.markerId = markerId;
	}
	public String getTabName() {
		return tabName;
	}
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
	public String getGenerator() {
		return generator;
	}
	public void setGenerator(String generator) {
		this.generator = generator;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getOrganizerId() {
		return organizerId;
	}
	public void setOrganizerId(String organizerId) {
		this.organizerId = organizerId;
	}
	
}
