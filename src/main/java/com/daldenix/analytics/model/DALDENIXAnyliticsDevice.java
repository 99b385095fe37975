/*
 * Serializable snapshot of the device's manufacturer, model and Android release, read from Build
 * when an instance is created.
 */
package com.daldenix.analytics.model;

import android.os.Build;

import java.io.Serializable;

public class DALDENIXAnyliticsDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	private String manufacturer = Build.MANUFACTURER;
	private String model = Build.MODEL;
	private String osVersion = Build.VERSION.RELEASE;
}
