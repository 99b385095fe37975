/*
 * Analytics-package alias of the shared network listener interface, adding no methods.
 */
package com.daldenix.analytics.network;

public interface AndroidHttpListener extends com.daldenix.network.AndroidHttpListener {
}
