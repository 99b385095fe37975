/*
 * Serializable record of a fixed platform string and the device's Android API level.
 */
package com.daldenix.analytics.model;

import android.os.Build;

import java.io.Serializable;

public class DALDENIXAnyliticsSdk implements Serializable {

	private static final long serialVersionUID = 1L;

	private String platform = "ANDROID";
	private int apiLevel = Build.VERSION.SDK_INT;
}
