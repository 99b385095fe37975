package com.app.daldenix.nvolv.Event.Tabs.Expo.Analytics;

import com.app.daldenix.nvolv.Analytics.ScreenOpenAnalytics;

/**
 * Screen-view payload for a vendor detail, sent with screen name "EXPO_VENDOR_DETAIL".
 */
public class ExpoVendorDetailScreenAnalytics extends ScreenOpenAnalytics {
}
