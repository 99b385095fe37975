/*
 * A serializable record holding one activity id, with a getter only.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;

public class AlarmRequestCodes implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activityId;

    public String getActivityId() {
        return activityId;
    }
}
