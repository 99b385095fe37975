package com.app.daldenix.nvolv.Event.AR;

/**
 * The reply of the AR email request; its body is not read.
 */
public class ARResponse {
}
