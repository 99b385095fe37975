/*
 * Program screen setting with a single restrictSchedule flag, which is false unless filled in.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EvntScreenConfigProgram implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean restrictSchedule;

    public boolean isRestrictSchedule() {
        return restrictSchedule;
    }
}
