/*
 * Covers the event search texts (location, keyword, button) and the forgot-password heading and
 * button. The fields are public and not final, so any code can reassign them at run time.
 */
package com.app.daldenix.nvolv.App.Constants;

/**
 * App-level text keys, each paired by name with the English default in its _VAL field.
 */
public class AppConstants {

    /**
     * Each key string equals its own field name.
     */
    public static String EVENT_SEARCH_LOCATION = "EVENT_SEARCH_LOCATION";
    public static String EVENT_SEARCH_LOCATION_VAL = "Location";

    public static String EVENT_SEARCH_KEYWORD = "EVENT_SEARCH_KEYWORD";
    public static String EVENT_SEARCH_KEYWORD_VAL = "Keyword";

    public static String EVENT_SEARCH_BUTTON_TEXT = "EVENT_SEARCH_BUTTON_TEXT";
    public static String EVENT_SEARCH_BUTTON_TEXT_VAL = "Search";

    public static String PROFILE_FORGOT_PASSWORD_HEADING = "PROFILE_FORGOT_PASSWORD_HEADING";
    public static String PROFILE_FORGOT_PASSWORD_HEADING_VAL = "Forgot Password";

    public static String PROFILE_FORGOT_PASSWORD_BUTTON = "PROFILE_FORGOT_PASSWORD_BUTTON";
    public static String PROFILE_FORGOT_PASSWORD_BUTTON_VAL = "Submit";
}
