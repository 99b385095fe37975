/*
 * Holds one topic name string, read through its getter only.
 */
package com.daldenix.model.eventdata.v2;

import java.io.Serializable;

public class EventTopics implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
