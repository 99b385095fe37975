/*
 * Analytics-package subclass that passes every constructor argument straight to the shared
 * com.daldenix.network.AndroidHTTP.
 */
package com.daldenix.analytics.network;

public class AndroidHTTP extends com.daldenix.network.AndroidHTTP {

	public AndroidHTTP(String url, com.daldenix.network.HttpRequestType requestType, AndroidHttpListener listener, int requestTag) {
		super(url, requestType, listener, requestTag);
	}
}
