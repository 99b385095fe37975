/*
 * Callbacks for attendee profile operations: results for the user's own profile arrive as
 * MyProfileResponse, other attendee results as AttendiProfileResponse, and each side has its own
 * error method taking a message string.
 */
package com.daldenix.attendi.profile;

import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.attendi.search.AttendiSearch;
import com.daldenix.model.eventdata.v2.ParticipantDetail;

public interface IAttendiProfileListener {

    void myProfileCreated(MyProfileResponse myProfileResponse);
    void myProfileError(String error);
    void myProfileUpdated(MyProfileResponse myProfileResponse);
    void attendProfileUpdated(AttendiProfileResponse attendiProfileResponse);
    void attendProfileCreated(AttendiProfileResponse attendiProfileResponse);
    void attendProfileJoined(AttendiProfileResponse attendiProfileResponse);
    void attendList(AttendiList attendiList);
    void attendSearch(AttendiSearch attendiSearch);
    /**
     * Unlike its neighbours, this callback delivers a ParticipantDetail from the event data model.
     */
    void attendeeById(ParticipantDetail participantDetail);
    void singleAttendiDetail(SingleAttendiDetail singleAttendiDetail);
    void attendProfileError(String error);
}
