/*
 * Logs four expo analytics events: taps on vendor and sponsor list entries (generator USER, action
 * TAP_IN_APP), and the showing of vendor and sponsor detail screens (generator SYSTEM, action
 * SHOW_SCREEN). Each static method follows the same path. It builds the matching payload object
 * and fills in its fixed labels and the given event and item IDs. It then looks up the current
 * attendee's ID from the profile held by the networking manager. Finally it passes the payload,
 * with the app's latitude and longitude, to the analytics manager's logEvent. The methods share no
 * state and can be called in any order.
 */
package com.app.daldenix.nvolv.Event.Tabs.Expo.Analytics;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.daldenix.attendi.profile.AttendiProfileResponse;
import com.daldenix.managers.DALDENIXNetworkingManager;

public class VendorsAndSponsorsAnalytics {

    /**
     * event_id and vendorId are stored as given, with no null or empty check, so a null reaches
     * the logged payload unchanged.
     */
    public static void vendorsListTapAnalytics(String event_id, String vendorId) {

        VendorsListTapAnalytics vendorsListTapAnalytics = new VendorsListTapAnalytics();

        vendorsListTapAnalytics.setGenerator("USER");
        vendorsListTapAnalytics.setAction("TAP_IN_APP");
        vendorsListTapAnalytics.setScreenSection("EXPO_VENDORS_LIST");
        vendorsListTapAnalytics.setObject("VENDOR");
        vendorsListTapAnalytics.setEventId(event_id);
        vendorsListTapAnalytics.setVendorId(vendorId);

        // The attendee ID falls back to an empty string when there is no profile, record or
        // non-empty ID. If the lookup itself throws, the exception is swallowed and setAttendeeId
        // is never called, so the event is still logged with attendeeId left null.
        try {
            AttendiProfileResponse attendiProfileResponse = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getAttendiProfile();
            // Every link of the chain is checked in turn, so a missing record or ID takes the else
            // branch instead of throwing.
            if (attendiProfileResponse != null && attendiProfileResponse.getRecord() != null && attendiProfileResponse.getRecord().getId() != null && !attendiProfileResponse.getRecord().getId().equalsIgnoreCase("")) {
                vendorsListTapAnalytics.setAttendeeId(attendiProfileResponse.getRecord().getId());
            } else  {
                vendorsListTapAnalytics.setAttendeeId("");
            }
        } catch (Exception e) {}

        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(vendorsListTapAnalytics, AppController.getLatitude(), AppController.getLongitude());
    }

    /**
     * Same steps as vendorsListTapAnalytics, using a SponsorsListTapAnalytics payload with section
     * SPONSORS_LIST and object SPONSOR; the same null-versus-empty attendee rule applies.
     */
    public static void sponsorsListTapAnalytics(String event_id, String sponsorId) {

        SponsorsListTapAnalytics sponsorsListTapAnalytics = new SponsorsListTapAnalytics();

        sponsorsListTapAnalytics.setGenerator("USER");
        sponsorsListTapAnalytics.setAction("TAP_IN_APP");
        sponsorsListTapAnalytics.setScreenSection("SPONSORS_LIST");
        sponsorsListTapAnalytics.setObject("SPONSOR");
        sponsorsListTapAnalytics.setEventId(event_id);
        sponsorsListTapAnalytics.setSponsorId(sponsorId);

        try {
            AttendiProfileResponse attendiProfileResponse = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getAttendiProfile();
            if (attendiProfileResponse != null && attendiProfileResponse.getRecord() != null && attendiProfileResponse.getRecord().getId() != null && !attendiProfileResponse.getRecord().getId().equalsIgnoreCase("")) {
                sponsorsListTapAnalytics.setAttendeeId(attendiProfileResponse.getRecord().getId());
            } else  {
                sponsorsListTapAnalytics.setAttendeeId("");
            }
        } catch (Exception e) {}

        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(sponsorsListTapAnalytics, AppController.getLatitude(), AppController.getLongitude());
    }

    /**
     * Screen events use ExpoVendorDetailScreenAnalytics and set a screen name, EXPO_VENDOR_DETAIL,
     * in place of a section and an object.
     */
    public static void vendorsDetailScreenAnalytics(String event_id, String vendorsId) {

        ExpoVendorDetailScreenAnalytics vendorDetailScreenAnalytics = new ExpoVendorDetailScreenAnalytics();

        vendorDetailScreenAnalytics.setGenerator("SYSTEM");
        vendorDetailScreenAnalytics.setAction("SHOW_SCREEN");
        vendorDetailScreenAnalytics.setScreenName("EXPO_VENDOR_DETAIL");
        vendorDetailScreenAnalytics.setEventId(event_id);
        vendorDetailScreenAnalytics.setVendorId(vendorsId);

        try {
            AttendiProfileResponse attendiProfileResponse = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getAttendiProfile();
            if (attendiProfileResponse != null && attendiProfileResponse.getRecord() != null && attendiProfileResponse.getRecord().getId() != null && !attendiProfileResponse.getRecord().getId().equalsIgnoreCase("")) {
                vendorDetailScreenAnalytics.setAttendeeId(attendiProfileResponse.getRecord().getId());
            } else  {
                vendorDetailScreenAnalytics.setAttendeeId("");
            }
        } catch (Exception e) {}

        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(vendorDetailScreenAnalytics, AppController.getLatitude(), AppController.getLongitude());
    }
    /**
     * Sponsor counterpart of the detail-screen event, logging SPONSOR_DETAIL through a
     * SponsorDetailScreen payload with generator SYSTEM.
     */
    public static void sponsorsDetailScreenAnalytics(String event_id, String sponsorId) {

        SponsorDetailScreen sponsorDetailScreen = new SponsorDetailScreen();

        sponsorDetailScreen.setGenerator("SYSTEM");
        sponsorDetailScreen.setAction("SHOW_SCREEN");
        sponsorDetailScreen.setScreenName("SPONSOR_DETAIL");
        sponsorDetailScreen.setEventId(event_id);
        sponsorDetailScreen.setSponsorId(sponsorId);

        try {
            AttendiProfileResponse attendiProfileResponse = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getAttendiProfile();
            if (attendiProfileResponse != null && attendiProfileResponse.getRecord() != null && attendiProfileResponse.getRecord().getId() != null && !attendiProfileResponse.getRecord().getId().equalsIgnoreCase("")) {
                sponsorDetailScreen.setAttendeeId(attendiProfileResponse.getRecord().getId());
            } else  {
                sponsorDetailScreen.setAttendeeId("");
            }
        } catch (Exception e) {}

        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(sponsorDetailScreen, AppController.getLatitude(), AppController.getLongitude());
    }
}
