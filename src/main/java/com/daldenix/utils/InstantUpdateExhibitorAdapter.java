/*
 * Receives update(type) whenever PreferenceUtils.notifyCallback is called with that type.
 */
package com.daldenix.utils;

public interface InstantUpdateExhibitorAdapter {

    void update(String type);
}
