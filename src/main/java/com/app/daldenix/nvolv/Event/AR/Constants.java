package com.app.daldenix.nvolv.Event.AR;

/**
 * The AR marker last recognised: "mMicrosoft" or "mGoogle".
 */
public class Constants {

    public static String currentMarker = "";
}
