/*
 * Holds a message code string and the myPlan list of MyPlanActivities, each carrying one activity
 * id. Both are read only through this class.
 */
package com.daldenix.model.sync;

import com.daldenix.model.eventdata.MyPlanActivities;

import java.io.Serializable;
import java.util.ArrayList;

public class SyncMain implements Serializable {

    private static final long serialVersionUID = 1L;

    private String messageCode;
    private ArrayList<MyPlanActivities> myPlan;

    public String getMessageCode() {
        return messageCode;
    }

    public ArrayList<MyPlanActivities> getMyPlan() {
        return myPlan;
    }
}
