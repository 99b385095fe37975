/*
 * Extends the shared event-list analytics type with its own vendor ID field, whose accessors
 * override the base ones.
 */
package com.app.daldenix.nvolv.Event.Tabs.Expo.Analytics;

import com.app.daldenix.nvolv.App.Utils.EventListAnalytics;

public class ExpoAnalytics extends EventListAnalytics {
    private String vendorId;
    @Override
    public String getVendorId() {
        return vendorId;
    }
    @Override
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
