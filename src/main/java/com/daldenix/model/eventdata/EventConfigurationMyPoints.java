/*
 * My-points configuration holding a list of subsections. The list is null when the data has none.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventConfigurationMyPoints implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<MyPointsSubSections> subSections;

    public ArrayList<MyPointsSubSections> getSubSections() {
        return subSections;
    }
}
