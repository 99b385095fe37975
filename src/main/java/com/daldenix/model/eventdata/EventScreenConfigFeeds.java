/*
 * Feed screen settings: promoFrequency is kept as a string and showFilter as a boxed Boolean.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;

public class EventScreenConfigFeeds implements Serializable {

    private static final long serialVersionUID = 1L;

    private String promoFrequency;
    /**
     * This is null when unset, and unboxing null throws NullPointerException.
     */
    private Boolean showFilter;

    public String getPromoFrequency() {
        return promoFrequency;
    }

    public Boolean getShowFilter() {
        return showFilter;
    }
}
