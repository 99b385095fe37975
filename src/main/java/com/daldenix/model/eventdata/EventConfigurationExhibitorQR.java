/*
 * Exhibitor QR settings holding only a frequency, kept as an unparsed string.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventConfigurationExhibitorQR implements Serializable {

    private static final long serialVersionUID = 1L;

    private String frequency;

    public String getFrequency() {
        return frequency;
    }
}
