/*
 * A key paired with a text, kept in lists on AppConfig and EventConfigurationTexts.
 */
package com.daldenix.model.appdata;

import java.io.Serializable;

public class AppConfigTextArray implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String text;

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}
