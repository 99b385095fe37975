/*
 * Callbacks through which EventAttendeeDataManager reports list pages, first-participant pictures,
 * add-participant success and request errors to one listener.
 */
package com.daldenix.attendi.v2;

import com.daldenix.model.eventdata.v2.ParticipantData;

public interface iEventAttendeeDataListener {

    public void attendeeDataError(Exception exp);
    public void attendeeDataSucess(String sucess);
    public void attendeeDataRecieved(ParticipantData participantData);
    public void attendeeFirstDataRecieved(ParticipantData participantData);

}
