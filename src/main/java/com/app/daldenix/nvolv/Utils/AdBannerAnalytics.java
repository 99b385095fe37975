/*
 * Builds and sends ad banner analytics events. Each of the two static methods fills an impression
 * or tap record from its arguments, adds the attendee id from the networking manager's profile,
 * and logs it through the analytics manager with the location from AppController. The methods
 * share no state, and each call logs exactly one event.
 */
package com.app.daldenix.nvolv.Utils;

import com.app.daldenix.nvolv.Analytics.AdBannerImpressionAnalytics;
import com.app.daldenix.nvolv.Analytics.AdBannerTapAnalytics;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.daldenix.attendi.profile.AttendiProfileResponse;
import com.daldenix.managers.DALDENIXNetworkingManager;

public class AdBannerAnalytics {
    /**
     * Copies each argument unchanged into the record; evenID becomes the event id.
     */
    public static void AdBannerImpression(String  generator,String action,String screenName,String evenID,String bannerId,String adBannerGroup,String bannerName)
    {
        AdBannerImpressionAnalytics adBannerImpressinAnalytics = new AdBannerImpressionAnalytics();
        adBannerImpressinAnalytics.setGenerator(generator);
        adBannerImpressinAnalytics.setAction(action);
        adBannerImpressinAnalytics.setScreenName(screenName);
        adBannerImpressinAnalytics.setEventId(evenID);
        adBannerImpressinAnalytics.setBannerId(bannerId);
        adBannerImpressinAnalytics.setAdBannerGroupId(adBannerGroup);
        adBannerImpressinAnalytics.setBannerName(bannerName);

        // A missing profile, record or id, or a blank id, gives an empty attendee id. If the
        // profile lookup throws, the exception is swallowed and the attendee id is left unset.
        try {
            AttendiProfileResponse profileData = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getAttendiProfile();
            if (profileData != null && profileData.getRecord() != null && profileData.getRecord().getId() != null && !profileData.getRecord().getId().equalsIgnoreCase("")) {
                adBannerImpressinAnalytics.setAttendeeId(profileData.getRecord().getId());
            } else {
                adBannerImpressinAnalytics.setAttendeeId("");
            }
        }catch (Exception e){

        }
        // Runs whatever happened above, so an impression is logged even without attendee data.
        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(adBannerImpressinAnalytics, AppController.getLatitude(), AppController.getLongitude());

    }
    /**
     * Same flow as AdBannerImpression, but the record carries screenSection and object instead of
     * a screen name.
     */
    public static void AdBannerTap(String  generator,String action,String screenSection,String object,String eventId,String bannerId,String adBannerGroup,String bannerName)
    {
        AdBannerTapAnalytics adBannerTapAnalytics = new AdBannerTapAnalytics();
        adBannerTapAnalytics.setGenerator(generator);
        adBannerTapAnalytics.setAction(action);
        adBannerTapAnalytics.setScreenSection(screenSection);
        adBannerTapAnalytics.setObject(object);
        adBannerTapAnalytics.setEventId(eventId);
        adBannerTapAnalytics.setBannerId(bannerId);
        adBannerTapAnalytics.setAdBannerGroupId(adBannerGroup);
        adBannerTapAnalytics.setBannerName(bannerName);
        // Same attendee id rule as for impressions: empty when no usable id is found, left unset
        // if the lookup throws.
        try {
            AttendiProfileResponse profileData = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getAttendiProfile();
            if (profileData != null && profileData.getRecord() != null && profileData.getRecord().getId() != null && !profileData.getRecord().getId().equalsIgnoreCase("")) {
                adBannerTapAnalytics.setAttendeeId(profileData.getRecord().getId());
            } else {
                adBannerTapAnalytics.setAttendeeId("");
            }
        }catch (Exception e){

        }
        // Logged whatever the profile lookup did, with the location from AppController.
        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(adBannerTapAnalytics, AppController.getLatitude(), AppController.getLongitude());

    }
}
