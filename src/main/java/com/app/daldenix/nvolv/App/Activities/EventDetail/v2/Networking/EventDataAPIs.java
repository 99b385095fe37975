/*
 * Declares the single GET request that returns one event's full data as EventData.
 */
package com.app.daldenix.nvolv.App.Activities.EventDetail.v2.Networking;

import com.daldenix.model.eventdata.EventData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface of the event fetch; the base URL is DALDENIXDataManager.getBaseUrl().
 */
public interface EventDataAPIs {

    /**
     * The three ids fill the path in order; the other four become query parameters, and Retrofit
     * drops any query parameter whose value is null.
     */
    @GET("apps/{appId}/organizers/{organizerId}/events/{eventId}")
    Call<EventData> fetchEventDataFromServer(@Path("appId") String appId, @Path("organizerId") String organizerId,
                                             @Path("eventId") String eventId, @Query("language") String language,
                                             @Query("deviceToken") String deviceToken, @Query("platform") String platform,
                                             @Query("attendeeId") String attendeeId);
}
