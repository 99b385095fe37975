/*
 * Serializable holder of an application context and three identifying strings that are handed over
 * together when analytics is set up.
 */
package com.daldenix.analytics.manager;

import android.content.Context;

import java.io.Serializable;

public class DALDENIXAnyliticalInitObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so the Context is never serialized; after deserialization getAppContext returns
	 * null while the three strings survive.
	 */
	private transient Context appContext;
	private String appId;
	private String organizerId;
	private String appVersion;

	public DALDENIXAnyliticalInitObject(Context appContext, String appId, String organizerId, String appVersion) {
		this.appContext = appContext;
		this.appId = appId;
		this.organizerId = organizerId;
		this.appVersion = appVersion;
	}

	public Context getAppContext() {
		return appContext;
	}

	public String getAppId() {
		return appId;
	}

	public String getOrganizerId() {
		return organizerId;
	}

	public String getAppVersion() {
		return appVersion;
	}
}
