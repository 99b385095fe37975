/*
 * Wrapper whose data list holds the AttendeeDetail records of an attendee search.
 */
package com.daldenix.attendi.search;

import com.daldenix.attendi.profile.AttendeeDetail;
import java.util.ArrayList;

public class AttendiSearch {

    private ArrayList<AttendeeDetail> data;

    public ArrayList<AttendeeDetail> getData() {
        return data;
    }
}
