/*
 * Serializable response wrapper whose single record field holds one AttendeeDetail.
 */
package com.daldenix.attendi.profile;

import java.io.Serializable;

public class AttendiProfileResponse implements Serializable {

    private AttendeeDetail record;

    public AttendeeDetail getRecord() {
        return record;
    }
}
