package com.app.daldenix.nvolv.Event.Tabs.Discover.Utils;

/**
 * Values of the "expoControl" extra: whether the detail screen shows an exhibitor or a sponsor.
 */
public class Constants {

    public static final String DICOVER_EXIBITOR_TAG = "EXIBITOR";

    public static final String DICOVER_SPONSOR_TAG = "SPONSOR";
}
