/*
 * A serializable holder of a single ad banner group id.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class AdBannerGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }
}
