/*
 * SDK-side half of an event, holding sdk, location and device objects built with their defaults.
 * The two-argument constructor runs after the field initializers, so the default location is
 * created and then replaced by one built from lat and lon.
 */
package com.daldenix.analytics.model;

import java.io.Serializable;

public class DALDENIXAnyliticsSdkCollection implements Serializable {

	private static final long serialVersionUID = 1876121833612288404L;
	
	private DALDENIXAnyliticsSdk sdk = new DALDENIXAnyliticsSdk();
	private DALDENIXAnyliticsLocation location = new DALDENIXAnyliticsLocation();
	private DALDENIXAnyliticsDevice device = new DALDENIXAnyliticsDevice();
	
	public DALDENIXAnyliticsSdkCollection(){
		
	}
	
	public DALDENIXAnyliticsSdkCollection(String lat, String lon) 
	{
		location = new DALDENIXAnyliticsLocation(lat, lon);
	}

	public DALDENIXAnyliticsSdk getSdk() {
		return sdk;
	}
	public DALDENIXAnyliticsLocation getLocation() {
		return location;
	}
	public DALDENIXAnyliticsDevice getDevice() {
		return device;
	}
}
