/*
 * Declares no fields, so an instance holds no data beyond its type.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigProfile implements Serializable {

    private static final long serialVersionUID = 1L;
}
