/*
 * Declares the Retrofit calls for event endpoints; Retrofit builds the implementation, and each
 * returned Call does nothing until executed or enqueued.
 */
package com.app.daldenix.nvolv.Event.Networking;

import com.app.daldenix.nvolv.Event.AR.ARResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The event calls of the mobile API (base .../v2/mobile/) made through Retrofit.
 */
public interface EventAPIs {

    /**
     * Every value travels in the query string of a POST with no body.
     */
    @POST("augmentedReality/email")
    Call<ARResponse> augmentedRealityEmailAPI(@Query("appId") String appId, @Query("organizerId") String organizerId,
                                              @Query("eventId") String eventId, @Query("profileId") String profileId,
                                              @Query("name") String name, @Query("email") String email);
}
