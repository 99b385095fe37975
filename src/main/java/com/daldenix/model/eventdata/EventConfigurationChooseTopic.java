/*
 * The setting is a Boolean object, so it is null when the data leaves it out, and callers must
 * check for that before unboxing.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventConfigurationChooseTopic implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean showScreenOnEventStart;

    public Boolean getShowScreenOnEventStart() {
        return showScreenOnEventStart;
    }
}
