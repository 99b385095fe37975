/*
 * Declares no fields, so an instance holds no data beyond its type.
 */
package com.daldenix.model.eventdata.v2;

import java.io.Serializable;

public class SettingsMain implements Serializable {

    private static final long serialVersionUID = 1L;
}
