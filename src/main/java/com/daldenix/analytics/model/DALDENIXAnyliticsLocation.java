/*
 * Serializable latitude and longitude pair kept as strings; the no-argument constructor leaves
 * both null.
 */
package com.daldenix.analytics.model;

import java.io.Serializable;

public class DALDENIXAnyliticsLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String latitude;
	private String longitude;

	public DALDENIXAnyliticsLocation() {
	}

	public DALDENIXAnyliticsLocation(String latitude, String longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
