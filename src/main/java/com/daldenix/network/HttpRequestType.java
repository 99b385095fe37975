/*
 * The two HTTP methods a request can use: GET or POST.
 */
package com.daldenix.network;

public enum HttpRequestType {
	HTTPGet, HTTPPost
}
