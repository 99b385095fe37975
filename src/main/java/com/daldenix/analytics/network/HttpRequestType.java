/*
 * Non-instantiable holder whose constants are the very same GET and POST values as the shared
 * type, so comparisons against either name match.
 */
package com.daldenix.analytics.network;

/**
 * The analytics package's names for com.daldenix.network.HttpRequestType.
 */
public final class HttpRequestType {

	public static final com.daldenix.network.HttpRequestType HTTPGet = com.daldenix.network.HttpRequestType.HTTPGet;
	public static final com.daldenix.network.HttpRequestType HTTPPost = com.daldenix.network.HttpRequestType.HTTPPost;

	private HttpRequestType() {
	}
}
