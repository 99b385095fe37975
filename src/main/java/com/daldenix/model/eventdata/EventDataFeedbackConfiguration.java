/*
 * Holds the activity_feedbacks list of strings behind a getter only. The list itself is returned,
 * not a copy.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDataFeedbackConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<String> activity_feedbacks;

    public ArrayList<String> getActivity_feedbacks() {
        return activity_feedbacks;
    }
}
