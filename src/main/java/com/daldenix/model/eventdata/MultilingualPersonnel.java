/*
 * One person's title, designation and organization strings, read through getters only.
 * EventPersonals keeps a list of these.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class MultilingualPersonnel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String designation;
    private String organization;

    public String getTitle() {
        return title;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganization() {
        return organization;
    }
}
