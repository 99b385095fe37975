/*
 * A list of ParticipantDetail entries plus a createdDate double. The date can be set but has no
 * getter here.
 */
package com.daldenix.model.eventdata.v2;

import java.io.Serializable;
import java.util.ArrayList;

public class ParticipantData implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<ParticipantDetail> data;
    private double createdDate;

    public ArrayList<ParticipantDetail> getData() {
        return data;
    }

    public void setCreatedDate(double createdDate) {
        this.createdDate = createdDate;
    }
}
