/*
 * Top-level event payload that logEvent serializes with Gson: an SDK collection built here plus
 * the caller's client collection, which must be set before serialization to be included.
 */
package com.daldenix.analytics.model;

import java.io.Serializable;

public class AnalyticMainObject implements Serializable {
	
	private static final long serialVersionUID = -478319989585290809L;
	
	private DALDENIXAnyliticsSdkCollection sdkCollection = new DALDENIXAnyliticsSdkCollection();
	private DALDENIXAnyliticsClientCollection clientCollection;
	
	public AnalyticMainObject() {

	}
	
	/**
	 * The SDK collection from the field initializer is replaced by one carrying these coordinates.
	 */
	public AnalyticMainObject(String lat, String lon)
	{
		sdkCollection = new DALDENIXAnyliticsSdkCollection(lat, lon);
	}
	
	public DALDENIXAnyliticsClientCollection getClientCollection() {
		return clientCollection;
	}
	public void setClientCollection(DALDENIXAnyliticsClientCollection clientCollection) {
		this.clientCollection = clientCollection;
	}

}
