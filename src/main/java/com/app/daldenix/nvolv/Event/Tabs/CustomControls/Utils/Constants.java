package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils;

/**
 * The kinds of the listing screen: the int goes in the "listingType" extra, the string marks the
 * rows of each kind.
 */
public class Constants {

    public static final int LISTING_CONTROL_TYPE_SPEAKER = 1;

    public static final int LISTING_CONTROL_TYPE_EXIBITOR = 2;

    public static final int LISTING_CONTROL_TYPE_SPONSOR = 3;

    public static final String LISTING_CONTROL_STRING_TYPE_SPEAKER = "SPEAKER";

    public static final String LISTING_CONTROL_STRING_TYPE_EXIBITOR = "EXIBITOR";

    public static final String LISTING_CONTROL_STRING_TYPE_SPONSOR = "SPONSOR";

    public static final String LISTING_CONTROL_STRING_TYPE_ATTENDEE = "ATTENDEE";
}
