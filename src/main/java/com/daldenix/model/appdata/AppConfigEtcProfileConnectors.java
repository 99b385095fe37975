/*
 * One profile connector with a name, a URL and a sort order. sortOrder is a primitive int and
 * reads 0 when not supplied.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;

public class AppConfigEtcProfileConnectors implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String url;
    private int sortOrder;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
