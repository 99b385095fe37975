/*
 * Receives a request's response bytes or its exception, each optionally carrying a request tag.
 */
package com.daldenix.network;

public interface AndroidHttpListener {

	void dataRecieved(byte[] data) throws Exception;

	void dataRecieved(byte[] data, int requesTag) throws Exception;

	void exception(Exception exp, int requesTag) throws Exception;
}
