/*
 * Runs one POST, or a GET for any other request type, on its own thread. It reads the whole
 * response into a byte array and reports that, or the failure, to an AndroidHttpListener under the
 * caller's tag.
 */
package com.daldenix.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request on its own thread; the answer's body or the exception goes to the listener
 * with the request's tag.
 */
public class AndroidHTTP extends Thread {

	private final String url;
	private final HttpRequestType requestType;
	private final AndroidHttpListener listener;
	private final int requestTag;
	private boolean isJson;
	private String body;

	public AndroidHTTP(String url, HttpRequestType requestType, AndroidHttpListener listener, int requestTag) {
		this.url = url;
		this.requestType = requestType;
		this.listener = listener;
		this.requestTag = requestTag;
	}

	/**
	 * Call this before start(). run reads isJson and body on the new thread, and Thread.start
	 * makes earlier writes visible there.
	 */
	public void setContentTypeJson(boolean isJson, String body) {
		this.isJson = isJson;
		this.body = body;
	}

	@Override
	public void run() {
		// The outer catch only traps exceptions thrown by the listener callbacks and prints them.
		// Request failures go to listener.exception, and dataRecieved runs only after a successful
		// request.
		try {
			byte[] data;
			try {
				data = request();
			} catch (Exception e) {
				listener.exception(e, requestTag);
				return;
			}
			listener.dataRecieved(data, requestTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private byte[] request() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (requestType == HttpRequestType.HTTPPost) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				if (isJson) {
					connection.setRequestProperty("Content-Type", "application/json");
				}
				OutputStream out = connection.getOutputStream();
				// A null body is sent as an empty one.
				out.write((body == null ? "" : body).getBytes("UTF-8"));
				out.close();
			}
			int code = connection.getResponseCode();
			// Any status of 400 or more, for example 404, becomes an Exception whose message is
			// "HTTP 404 " followed by the URL.
			if (code >= 400) {
				throw new Exception("HTTP " + code + " " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, read);
			}
			in.close();
			return bytes.toByteArray();
		} finally {
			// This runs on success and on failure alike.
			connection.disconnect();
		}
	}
}
