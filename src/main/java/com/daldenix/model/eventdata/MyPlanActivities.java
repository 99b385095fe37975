/*
 * Holds one activity id. SyncMain carries a list of these as myPlan.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class MyPlanActivities implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activityId;

    public String getActivityId() {
        return activityId;
    }
}
