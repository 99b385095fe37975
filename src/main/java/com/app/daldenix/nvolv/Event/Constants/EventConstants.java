/*
 * Gathers the app's shared string values in one place, in two kinds. The opening block holds bare
 * tag values: theme and header state names, feed item kinds, local alarm and notification names,
 * points action names and sync action names. Most of these equal their own field name, but a few
 * are shorter or contain spaces. From the attendee search hint onward, almost every entry is a
 * pair: a key whose value spells its field name, and a partner ending in _VAL that holds the
 * default English text. The class has no methods, so each value comes only from its initializer
 * unless some other class assigns to the field.
 */
package com.app.daldenix.nvolv.Event.Constants;

/**
 * Every field is public, static and not final. Each read therefore goes to the field at run time,
 * and one assignment anywhere replaces the value for all readers. Being non-final, none of these
 * fields is a compile-time constant, so none can appear as a case label in a switch; tests against
 * them have to be written as if-else comparisons of the string values.
 */
public class EventConstants {

    /**
     * The tags from here down to FEEDBACK have no _VAL partner. Each value repeats its field name
     * letter for letter in upper case, and String comparison is case-sensitive, so
     * "theme_popup_color" would not match.
     */
    public static String THEME_POPUP_COLOR = "THEME_POPUP_COLOR";

    public static String HEADER_ITEM_ACTIVE = "HEADER_ITEM_ACTIVE";

    /**
     * Both header values end in ACTIVE, so only a full equals comparison tells them apart;
     * endsWith("ACTIVE") or contains("ACTIVE") is true for either string.
     */
    public static String HEADER_ITEM_INACTIVE = "HEADER_ITEM_INACTIVE";

    public static String CUSTOM = "CUSTOM";

    /**
     * CUSTOM and INHERIT carry no group prefix in their values, unlike the LOCAL_, FEED_ and
     * SESSION_ entries below, so nothing in the string itself marks which group they belong to.
     */
    public static String INHERIT = "INHERIT";

    public static String SURVEY = "SURVEY";

    /**
     * POLL is a different string from EVENT_POLL and SESSION_POLL further down; an equals test
     * against this field matches neither of them, though all three end in POLL.
     */
    public static String POLL = "POLL";

    /**
     * FEEDBACK sits beside SURVEY and POLL as a bare kind name; it does not equal the
     * FEEDBACK_BUTTON key or any FEEDBACK_ text key below, which all hold longer strings.
     */
    public static String FEEDBACK = "FEEDBACK";
/***************************LOCAL NOTIFICATIONS******************************************/
    public static String LOCAL_SESSION_ALARM = "LOCAL_SESSION_ALARM";

    /**
     * The local alarm names run from here to LOCAL_EVENT_POLL_ALARM, and each value equals its
     * field name. LOCAL_SESSION_ALARM is not a prefix of the other session alarm strings:
     * "LOCAL_SESSION_CHECKIN_ALARM".startsWith("LOCAL_SESSION_ALARM") is false, because CHECKIN_
     * comes before ALARM.
     */
    public static String LOCAL_BEACON_ALARM = "LOCAL_BEACON_ALARM";

    public static String LOCAL_SESSION_CHECKIN_ALARM = "LOCAL_SESSION_CHECKIN_ALARM";

    public static String LOCAL_SESSION_POLL_ALARM = "LOCAL_SESSION_POLL_ALARM";

    /**
     * The two poll alarms differ only in the EVENT or SESSION word, so an endsWith("POLL_ALARM")
     * test matches both, and only a full comparison separates them.
     */
    public static String LOCAL_EVENT_POLL_ALARM = "LOCAL_EVENT_POLL_ALARM";

    /**
     * Here the value drops the SESSION_TYPE_ prefix and holds just "BREAK", so it equals any other
     * string "BREAK" no matter where that string came from.
     */
    public static String SESSION_TYPE_BREAK = "BREAK";

    /**
     * Holds "SESSION" in the singular, which differs from the "SESSIONS" section texts further
     * down; equals between the two is false because of the trailing S.
     */
    public static String SESSION_TYPE_SESSION = "SESSION";

    public static String EVENT_POLL = "EVENT_POLL";

    /**
     * EVENT_POLL and SESSION_POLL are the bare poll kinds; the LOCAL_ alarm names above contain
     * these words but are longer strings and never equal them.
     */
    public static String SESSION_POLL = "SESSION_POLL";

    /**
     * The value drops the LOCAL_ prefix that the field name starts with and holds
     * "MESSAGE_NOTIFICATION". A startsWith("LOCAL_") test over these values catches the five
     * alarms above but not this one.
     */
    public static String LOCAL_MESSAGE_NOTIFICATION = "MESSAGE_NOTIFICATION";

    /**
     * The shortest tag in the file at four letters, and its value shares no word with its field
     * name; only "PUSH", not the field name's text, matches it.
     */
    public static String SERVER_PUSH_NOTIFICATION = "PUSH";

    /**
     * The string ends with a question mark, so query parameters go straight after it with no
     * further separator. For example, appending "a=1&b=2" gives a URL ending in "?a=1&b=2"; adding
     * a second "?" would put that character into the first parameter name.
     */
    public static String SURVEYS_RESULTS_URL = "http://cms.example/webview/analytics/poll_result?";

    /*******************FEED SCREEN******************/
    public static String FEED_BRANDAMBASSADOR = "FEED_BRANDAMBASSADOR";

    /**
     * The feed kind names starting here mix two styles. FEED_BRANDAMBASSADOR through FEED_TRENDING
     * repeat their field names, while FEED_EVENT, FEED_TRENDING_ACTIVITY, FEED_ACTIVITY and
     * FEED_COMMENT hold shorter words, some with spaces.
     */
    public static String FEED_TWITTER = "FEED_TWITTER";

    public static String FEED_SIMPLE = "FEED_SIMPLE";

    public static String FEED_TRENDING = "FEED_TRENDING";

    /**
     * FEED_EVENT holds only "EVENT", without the FEED_ prefix of its name, so it is the same
     * string as any other plain "EVENT".
     */
    public static String FEED_EVENT = "EVENT";

    /**
     * This value uses a space, "TRENDING ACTIVITY", while TRENDING_ACTIVITY below uses an
     * underscore. "TRENDING ACTIVITY".equals("TRENDING_ACTIVITY") is false, so the two fields name
     * different kinds.
     */
    public static String FEED_TRENDING_ACTIVITY = "TRENDING ACTIVITY";

    public static String FEED_ACTIVITY = "ACTIVITY";

    /**
     * Also space-separated, "FEED COMMENT"; it equals neither the FEED_COMMENT_SCREEN_TITLE key
     * nor ATTENDEE_COMMENT.
     */
    public static String FEED_COMMENT = "FEED COMMENT";

    public static String TRENDING_ACTIVITY = "TRENDING_ACTIVITY";

    /**
     * The post and comment kinds from ATTENDEE_POST to ATTENDEE_TEAM each repeat their own field
     * name exactly.
     */
    public static String ATTENDEE_POST = "ATTENDEE_POST";

    public static String ATTENDEE_COMMENT = "ATTENDEE_COMMENT";

    public static String AMBASSADOR_POST = "AMBASSADOR_POST";

    public static String TWITTER_POST = "TWITTER_POST";

    public static String PROMO = "PROMO";

    public static String TEAM_ATTENDEE = "TEAM_ATTENDEE";

    /**
     * TEAM_TYPE holds just "TEAM", while TEAM_ATTENDEE and ATTENDEE_TEAM hold the same two words
     * in opposite order; each of the three strings differs from the others.
     */
    public static String TEAM_TYPE = "TEAM";

    public static String ATTENDEE_SESSION = "ATTENDEE_SESSION";

    public static String ATTENDEE_TEAM = "ATTENDEE_TEAM";

    /*points type*/
    public static String MY_POINTS_SESSION_CHECKIN = "SESSION_CHECKIN";

    /**
     * The points action names drop the MY_POINTS_ prefix: MY_POINTS_SUBMIT_POLL holds
     * "SUBMIT_POLL", MY_POINTS_SESSION_CHECKIN holds "SESSION_CHECKIN", and so on through
     * MY_POINTS_COMPLETE_PROFILE. A value that keeps the prefix, such as "MY_POINTS_SUBMIT_POLL",
     * equals none of them.
     */
    public static String MY_POINTS_SUBMIT_POLL = "SUBMIT_POLL";

    public static String MY_POINTS_SEND_MESSAGE = "SEND_MESSAGE";

    public static String MY_POINTS_SUBMIT_SURVEY = "SUBMIT_SURVEY";

    public static String MY_POINTS_POST_IN_TEAM_DISCUSSION = "POST_IN_TEAM_DISCUSSION";

    public static String MY_POINTS_POST_IN_ACTIVITY_FEED = "POST_IN_ACTIVITY_FEED";

    /**
     * ACTIVITY_FEED_POST_REPLY and POST_IN_ACTIVITY_FEED share most of their words in a different
     * order, so they are distinct values and a comparison against one never matches the other.
     */
    public static String MY_POINTS_ACTIVITY_FEED_POST_REPLY = "ACTIVITY_FEED_POST_REPLY";

    public static String MY_POINTS_POST_IN_SESSION_DISCUSSION = "POST_IN_SESSION_DISCUSSION";

    public static String MY_POINTS_POST_IN_TOPIC_DISCUSSION = "POST_IN_TOPIC_DISCUSSION";

    /**
     * POST_PICTURE_IN_ACTIVITY_FEED is its own value and does not equal POST_IN_ACTIVITY_FEED,
     * though both end in IN_ACTIVITY_FEED.
     */
    public static String MY_POINTS_POST_PICTURE_IN_ACTIVITY_FEED = "POST_PICTURE_IN_ACTIVITY_FEED";

    public static String MY_POINTS_ACTIVATE_AR = "ACTIVATE_AR";

    public static String MY_POINTS_SCAN_QR_IN_GAMIFICATION = "SCAN_QR_IN_GAMIFICATION";

    public static String MY_POINTS_COMPLETE_PROFILE = "COMPLETE_PROFILE";



    /*******************ATTENDEE SEARCH******************/
    public static String ATENDEE_SEARCH_HINT = "ATENDEE_SEARCH_HINT";
    /**
     * This block starts the paired layout used for nearly every entry to the end of the class: a
     * key field whose value spells its own name, here ATENDEE_SEARCH_HINT, and a _VAL field with
     * the English default. Changing a _VAL text leaves the key untouched, and renaming a field in
     * source does not change the key string it holds.
     */
    public static String ATENDEE_SEARCH_HINT_VAL = "Please type name to search attendees";

    /*************************END****************************/

    /*******************SYNC SERVICE******************/
    public static String SYNC_NOTIFICATION_ACTION = "notificationPull";

    /**
     * The three sync action values are in lower camel case, unlike every other tag here;
     * "schedulePull" does not equal "SCHEDULEPULL" or "SCHEDULE_PULL".
     */
    public static String SYNC_SCHEDULE_ACTION = "schedulePull";

    /**
     * "startup" is a single lower-case word with no Pull suffix, so it does not share the pattern
     * of the two values above it.
     */
    public static String SYNC_STARTUP_ACTION = "startup";
    /*************************END****************************/

    /*******************CANCEL BUTTON******************/
    public static String CANCEL_BUTTON = "CANCEL_BUTTON";
    /**
     * The text "Cancel" is held by five separate fields: this one, CANCEL_BUTTON_TITLE_VAL,
     * FILTER_CANCEL_BUTTON_TITLE_VAL, SEARCH_SESSION_CANCEL_VAL and AR_CANCEL_BUTTON_TITLE_VAL.
     * They are independent, so editing one leaves the other four as they are.
     */
    public static String CANCEL_BUTTON_VAL = "Cancel";
    /*************************END****************************/

    /*******************FULL PROGRAM******************/
    public static String FULL_PROGRAM_BUTTON = "FULL_PROGRAM_BUTTON";
    /**
     * The button text is upper case, "FULL PROGRAM", while the full program screen title further
     * down reads "Schedule"; the two are set separately.
     */
    public static String FULL_PROGRAM_BUTTON_VAL = "FULL PROGRAM";
    /*************************END****************************/

    /*******************My Schedules******************/
    public static String MY_SCHEDULES_BUTTON = "MY_SCHEDULES_BUTTON";
    /**
     * The MY_SCHEDULES_BUTTON key is plural but its text is the singular "MY SCHEDULE", and the
     * screen title below is the mixed-case "My Schedule"; button and title are distinct strings.
     */
    public static String MY_SCHEDULES_BUTTON_VAL = "MY SCHEDULE";
    /*************************END****************************/

    /*******************MY SCHEDULE SCREEN TITLE******************/
    public static String MY_SCHEDULE_SCREEN_TITLE = "MY_SCHEDULE_SCREEN_TITLE";
    public static String MY_SCHEDULE_SCREEN_TITLE_VAL = "My Schedule";
    /*************************END****************************/

    /*******************FULL PROGRAM SCREEN TITLE******************/
    public static String FULL_PROGRAM_SCREEN_TITLE = "FULL_PROGRAM_SCREEN_TITLE";
    /**
     * "Schedule" also appears as ACTIVITY_LIST_TUTORIAL_TITLE_VAL; the two fields share the word
     * but not the key.
     */
    public static String FULL_PROGRAM_SCREEN_TITLE_VAL = "Schedule";
    /*************************END****************************/

    /*******************TRACK LIST EMPTY******************/
    public static String TRACK_LIST_EMPTY = "TRACK_LIST_EMPTY";
    /**
     * Default text under the key TRACK_LIST_EMPTY; this key is separate from TRACKS_LIST_TITLE
     * further down, which has an S after TRACK.
     */
    public static String TRACK_LIST_EMPTY_VAL = "There are no tracks to show";
    /*************************END****************************/


    /*******************EVENTS MENU ITEM******************/
    public static String EVENTS_MENU_ITEM = "EVENTS_MENU_ITEM";
    public static String EVENTS_MENU_ITEM_VAL = "Events";
    /*************************END****************************/


    /*******************SETTINGS MENU ITEM******************/
    public static String SETTINGS_MENU_ITEM = "SETTINGS_MENU_ITEM";
    /**
     * "Settings" is also the text of ACTIVITY_DETAIL_VIEW_SETTINGS_SECTION_TITLE_VAL; the menu
     * item and that section title drift apart if only one of them is edited.
     */
    public static String SETTINGS_MENU_ITEM_VAL = "Settings";
    /*************************END****************************/

    /*******************ABOUT MENU ITEM******************/
    public static String ABOUT_MENU_ITEM = "ABOUT_MENU_ITEM";
    public static String ABOUT_MENU_ITEM_VAL = "About";
    /*************************END****************************/

    /*******************DETAILS BUTTON******************/
    public static String DETAILS_BUTTON = "DETAILS_BUTTON";
    /**
     * "Details" is the text of five fields: this one, DETAIL_SCREEN_TITLE_VAL and the three
     * WEBLINK_TITLE_ texts near the end. Each is a separate field.
     */
    public static String DETAILS_BUTTON_VAL = "Details";
    /*************************END****************************/


    /*******************FEEDS BUTTON******************/
    public static String FEEDS_BUTTON = "FEEDS_BUTTON";
    public static String FEEDS_BUTTON_VAL = "Feed";
    /*************************END****************************/

    /*******************FEEDBACK BUTTON******************/
    public static String FEEDBACK_BUTTON = "FEEDBACK_BUTTON";
    public static String FEEDBACK_BUTTON_VAL = "Feedback";
    /*************************END****************************/

    /*******************ACTIVITY LIST EMPTY******************/
    public static String ACTIVITY_LIST_EMPTY = "ACTIVITY_LIST_EMPTY";
    /**
     * This text reads "There is no activity" in the singular, while most empty-list texts here
     * read "There are no ... to show" or "... available"; the wording is set per key.
     */
    public static String ACTIVITY_LIST_EMPTY_VAL = "There is no activity to show";
    /*************************END****************************/

    /*******************DETAIL SCREEN TITLE******************/
    public static String DETAIL_SCREEN_TITLE = "DETAIL_SCREEN_TITLE";
    public static String DETAIL_SCREEN_TITLE_VAL = "Details";
    /*************************END****************************/

    /*******************WBVIEW_LOADING_LABEL***************/
    public static String WBVIEW_LOADING_LABEL = "WBVIEW_LOADING_LABEL";
    /**
     * Three loading texts exist. This one, with three full stops, is 10 characters; the attendee
     * screen text further down is "Loading" at 7; and a later label uses a single ellipsis
     * character for 8. Code that measures or compares them sees different lengths.
     */
    public static String WBVIEW_LOADING_LABEL_VAL = "Loading...";
    /*************************END****************************/

    /******************PULL_TO_REFRESH_TEXT****************/
    public static String PULL_TO_REFRESH_TEXT = "PULL_TO_REFRESH_TEXT";
    public static String PULL_TO_REFRESH_TEXT_VAL = "Pull to refresh";
    /*************************END****************************/

    /*******************Bio LIST****************/
    public static String BIO_BUTTON = "BIO_BUTTON";
    public static String BIO_BUTTON_VAL = "Bio";
    /***********************END********************************/

    /*************************SESSION LIST******************/
    public static String SESSION_BUTTON = "SESSION_BUTTON";
    public static String SESSION_BUTTON_VAL = "Sessions";
    /**************************END****************************/

    /********************EXHIBITORS LIST MENU ITEM*****************/
    public static String VENDOR_BUTTON = "VENDOR_BUTTON";
    /**
     * The VENDOR_ keys here and below carry exhibitor wording: VENDOR_BUTTON maps to "Exhibitors",
     * the same text that EXHIBITOR_LIST_OTHER_SECTION_TITLE_VAL holds.
     */
    public static String VENDOR_BUTTON_VAL = "Exhibitors";
    /************************END**************************/

    /******************* SPONSORS LIST MENU ITEM *************/
    public static String SPONSOR_BUTTON = "SPONSOR_BUTTON";
    /**
     * "Sponsors" is also SPONSOR_LIST_OTHER_SECTION_TITLE_VAL; the two fields are separate.
     */
    public static String SPONSOR_BUTTON_VAL = "Sponsors";
    /************************END**************************/

    /*************RESPONSE NOT FOUND**************/
    public static String RESPONSE_NOT_FOUND = "RESPONSE_NOT_FOUND";
    public static String RESPONSE_NOT_FOUND_VAL = "Response not found";
    /*************************END****************************/

    /***************INTERNET CONNECTION PROBLEM***************/
    public static String INTERNET_CONNECTION_PROBLEM = "INTERNET_CONNECTION_PROBLEM";
    public static String INTERNET_CONNECTION_PROBLEM_VAL = "Connection issue - please check internet settings!";
    /*************************END****************************/

    /******************** Feed Comment SCREEN **********************/
    public static String FEED_COMMENT_SCREEN_TITLE = "FEED_COMMENT_SCREEN_TITLE";
    /**
     * The two blocks for the comment screen share one header comment but hold different keys:
     * FEED_COMMENT_SCREEN_TITLE for the title and FEED_COMMENT_SCREEN_TEXTFIELD for the input text
     * below.
     */
    public static String FEED_COMMENT_SCREEN_TITLE_VAL = "Comments";
    /*************************END****************************/

    /******************** Feed Comment SCREEN **********************/
    public static String FEED_COMMENT_SCREEN_TEXTFIELD = "FEED_COMMENT_SCREEN_TEXTFIELD";
    public static String FEED_COMMENT_SCREEN_TEXTFIELD_VAL = "Add Comments";
    /*************************END****************************/

    /********************* Feed Comment BUTTON*************************/
    public static String FEED_POST_BUTTON = "FEED_POST_BUTTON";
    public static String FEED_POST_BUTTON_VAL = "Post";
    /*************************END****************************/

    /***************** Feed Comment Posting text********************/
    public static String FEED_POST_PENDING_TEXT = "FEED_POST_PENDING_TEXT";
    /**
     * Lower-case "posting..." with three full stops; it starts with a small letter, unlike the
     * button and title texts around it.
     */
    public static String FEED_POST_PENDING_TEXT_VAL = "posting...";
    /*************************END****************************/

    /************************ FEED CREATE SCREEN TITLE***********************/
    public static String FEED_CREATE_SCREEN_TITLE = "FEED_CREATE_SCREEN_TITLE";
    public static String FEED_CREATE_SCREEN_TITLE_VAL = "Add new post";
    /*************************END****************************/

    /************************ FEED CREATE SCREEN TEXTFIELD***********************/
    public static String FEED_CREATE_TEXTFIELD = "FEED_CREATE_TEXTFIELD";
    public static String FEED_CREATE_TEXTFIELD_VAL = "What is on your mind?";
    /*************************END****************************/

    /************************ FEED CREATE CAMERA**********************/
    public static String FEED_CREATE_CAMERA_BUTTON = "FEED_CREATE_CAMERA_BUTTON";
    public static String FEED_CREATE_CAMERA_BUTTON_VAL = "From Camera";
    /*************************END****************************/

    /************************ FEED CREATE PHOTOS******************************/
    public static String FEED_CREATE_PHOTOS_BUTTON = "FEED_CREATE_PHOTOS_BUTTON";
    public static String FEED_CREATE_PHOTOS_BUTTON_VAL = "From Photos";
    /*************************END****************************/

    /************************** CANCEL BUTTON TITLE****************************/
    public static String CANCEL_BUTTON_TITLE = "CANCEL_BUTTON_TITLE";
    public static String CANCEL_BUTTON_TITLE_VAL = "Cancel";
    /*************************END****************************/

    /**************************FEED DETAIL LIVE SESSION HEADER******************************/
    public static String FEED_HEADER_LIVE_SESSION = "FEED_HEADER_LIVE_SESSION";
    /**
     * "LIVE SESSION" also appears as ACTIVITY_DETAIL_VIEW_LIVE_SESSION_TITLE_VAL under a different
     * key.
     */
    public static String FEED_HEADER_LIVE_SESSION_VAL = "LIVE SESSION";
    /*************************END****************************/

    /**************************SESSION FEED HEADER DISSCUSION******************************/
    public static String SESSION_FEED_HEADER_DISSCUSION = "SESSION_FEED_HEADER_DISSCUSION";
    /**
     * The key string keeps the spelling of its field name, which differs from the word DISCUSSION
     * in the text, so a lookup by key has to use the key's letters exactly. The same holds for the
     * team and feed discussion keys below.
     */
    public static String SESSION_FEED_HEADER_DISSCUSION_VAL = "SESSION DISCUSSION";
    /*************************END****************************/

    /**************************TL TEAM SESSION HEADER DISSCUSION******************************/
    public static String TL_TEAM_SESSION_HEADER_DISSCUSION = "TL_TEAM_SESSION_HEADER_DISSCUSION";
    public static String TL_TEAM_SESSION_HEADER_DISSCUSION_VAL = "TEAM DISCUSSION";
    /*************************END****************************/

    /**************************FEED DETAIL POPULAR SESSION HEADER******************************/
    public static String FEED_HEADER_POPULAR_SESSION = "FEED_HEADER_POPULAR_SESSION";
    public static String FEED_HEADER_POPULAR_SESSION_VAL = "POPULAR SESSION";
    /*************************END****************************/

    /*******************************FEED DETAIL DISCUSSION HEADER************************/
    public static String FEED_HEADER_DISSCUSION = "FEED_HEADER_DISSCUSION";
    /**
     * The text here is the bare word "DISCUSSION", while the session and team headers above put
     * SESSION and TEAM before it.
     */
    public static String FEED_HEADER_DISSCUSION_VAL = "DISCUSSION";

    /************************FEED CREATE OVERLAYS LIST TITLE******************************/
    public static String FEED_CREATE_OVERLAYS_LIST_TITLE = "FEED_CREATE_OVERLAYS_LIST_TITLE";
    public static String FEED_CREATE_OVERLAYS_LIST_TITLE_VAL = "Add photo overlay";
    /*************************END****************************/

    /*********************FEED CREATE OVERLAYS FIRST ITEM**************************/
    public static String FEED_CREATE_OVERLAYS_LIST_FIRST_ITEM_TEXT = "FEED_CREATE_OVERLAYS_LIST_FIRST_ITEM_TEXT";
    /**
     * The first-item key names the list it belongs to only through the shared
     * FEED_CREATE_OVERLAYS_LIST_ stem; the text "Maybe later" is stored like any other _VAL.
     */
    public static String FEED_CREATE_OVERLAYS_LIST_FIRST_ITEM_TEXT_VAL = "Maybe later";
    /*************************END****************************/

    /************************** OTHER LABEL TITLE****************************/
    public static String OTHER_LABEL_TITLE = "OTHER_LABEL_TITLE";
    /**
     * "Others" is also ACTIVITY_SCREEN_TITLE_VAL near the end, under a different key.
     */
    public static String OTHER_LABEL_TITLE_VAL = "Others";
    /*************************END****************************/

    /************************** ALL FILTER TEXT****************************/
    public static String ALL_FILTER_TEXT = "ALL_FILTER_TEXT";
    /**
     * ALL_FILTER_TEXT carries "All Exhibitors", whereas FILTER_DATA_ALL_OPTION_TITLE below carries
     * just "All"; the two keys give different texts.
     */
    public static String ALL_FILTER_TEXT_VAL = "All Exhibitors";
    /*************************END****************************/

    /************************** MAP LIST EMPTY****************************/
    public static String MAP_LIST_EMPTY = "MAP_LIST_EMPTY";
    public static String MAP_LIST_EMPTY_VAL = "There are no maps available";
    /*************************END****************************/

    /************************** RESOURCE LIST EMPTY****************************/
    public static String RESOURCE_LIST_EMPTY = "RESOURCE_LIST_EMPTY";
    public static String RESOURCE_LIST_EMPTY_VAL = "There are no resources available";
    /*************************END****************************/

    /************************** PERSONNEL LIST EMPTY****************************/
    public static String PERSONNEL_LIST_EMPTY = "PERSONNEL_LIST_EMPTY";
    /**
     * The text holds the literal token <MENU_TEXT>, and this class does not fill it in, so any
     * code that does has to look for these exact characters, angle brackets and upper case
     * included. For example, replacing "<MENU_TEXT>" with "speakers" gives "There are no speakers
     * to show".
     */
    public static String PERSONNEL_LIST_EMPTY_VAL = "There are no <MENU_TEXT> to show";
    /*************************END****************************/

    /************************** VENDOR LIST EMPTY****************************/
    public static String VENDOR_LIST_EMPTY = "VENDOR_LIST_EMPTY";
    public static String VENDOR_LIST_EMPTY_VAL = "There are no exhibitors available";
    /*************************END****************************/

    /************************** SPONSOR LIST EMPTY****************************/
    public static String SPONSOR_LIST_EMPTY = "SPONSOR_LIST_EMPTY";
    /**
     * Unlike the personnel text above, the exhibitor and sponsor empty texts spell out their noun
     * and carry no token.
     */
    public static String SPONSOR_LIST_EMPTY_VAL = "There are no sponsors available";
    /*************************END****************************/

    /************************** FEED LIST EMPTY****************************/
    public static String FEED_LIST_EMPTY = "FEED_LIST_EMPTY";
    public static String FEED_LIST_EMPTY_VAL = "Be the first to post something";
    /*************************END****************************/

    /************************** APP NEW FEED POST****************************/
    public static String APP_NEW_FEED_POST_TEXT = "APP_NEW_FEED_POST_TEXT";
    public static String APP_NEW_FEED_POST_TEXT_VAL = "New Posts";
    /*************************END****************************/


    /************************** ALERT LIST EMPTY****************************/
    public static String ALERT_LIST_EMPTY = "ALERT_LIST_EMPTY";
    public static String ALERT_LIST_EMPTY_VAL = "There are no alerts available";
    /*************************END****************************/

    /************************** FEED CREATE MISSING DESCRIPTION****************************/
    public static String FEED_CREATE_MISSING_DESCRIPTION = "FEED_CREATE_MISSING_DESCRIPTION";
    public static String FEED_CREATE_MISSING_DESCRIPTION_VAL = "You are missing a description";
    /*************************END****************************/

    /************************** FEED CREATE EMPTY DESCRIPTION****************************/
    public static String FEED_CREATE_EMPTY_DESCRIPTION = "FEED_CREATE_EMPTY_DESCRIPTION";
    /**
     * Two separate texts cover the post description, FEED_CREATE_MISSING_DESCRIPTION and
     * FEED_CREATE_EMPTY_DESCRIPTION; which one is shown depends on the key that is looked up.
     */
    public static String FEED_CREATE_EMPTY_DESCRIPTION_VAL = "Description is empty";
    /*************************END****************************/

    /************************** FEED COMMENT SCREEN MISSING COMMENT****************************/
    public static String FEED_COMMENT_SCREEN_MISSING_COMMENT = "FEED_COMMENT_SCREEN_MISSING_COMMENT";
    public static String FEED_COMMENT_SCREEN_MISSING_COMMENT_VAL = "You are missing a comment";
    /*************************END****************************/

    /************************** APP POPUP TITLE****************************/
    public static String APP_POPUP_TITLE = "APP_POPUP_TITLE";
    /**
     * APP_POPUP_TITLE reads "Message", while FEEDBACK_ALERT_TITLE below reads "Notification"; the
     * two popup titles are separate keys.
     */
    public static String APP_POPUP_TITLE_VAL = "Message";
    /*************************END****************************/

    /**************************FEED CREATE RETAKE IMAGE****************************/
    public static String FEED_CREATE_RETAKE_IMAGE = "FEED_CREATE_RETAKE_IMAGE";
    public static String FEED_CREATE_RETAKE_IMAGE_VAL = "Do you want to retake image?";
    /*************************END****************************/

    /*************************APP POPUP BUTTON YES****************************/
    public static String APP_POPUP_BUTTON_YES = "APP_POPUP_BUTTON_YES";
    public static String APP_POPUP_BUTTON_YES_VAL = "Yes";
    /*************************END****************************/

    /*************************APP POPUP BUTTON NO****************************/
    public static String APP_POPUP_BUTTON_NO = "APP_POPUP_BUTTON_NO";
    /**
     * "Yes" and "No" are also held by SES_CHECKIN_YES_BTN_VAL and SES_CHECKIN_NO_BTN_VAL; these
     * are separate fields.
     */
    public static String APP_POPUP_BUTTON_NO_VAL = "No";
    /*************************END****************************/

    /*************************FEEDBACK TEXTVIEW****************************/
    public static String FEEDBACK_TEXTVIEW = "FEEDBACK_TEXTVIEW";
    public static String FEEDBACK_TEXTVIEW_VAL = "Tap here...";
    /*************************END****************************/

    /*************************FEEDBACK TEXTFIELD***************************************/
    public static String FEEDBACK_TEXTFIELD = "FEEDBACK_TEXTFIELD";
    /**
     * This text starts with two spaces before "Tap here...", making it 13 characters against 11
     * for FEEDBACK_TEXTVIEW_VAL above. A trim() would make the two equal, so the spaces are part
     * of the value.
     */
    public static String FEEDBACK_TEXTFIELD_VAL = "  Tap here...";
    /*************************END****************************/


    /*******************FEEDBACK DROPDOWN DONE BUTTON*************************/
    public static String FEEDBACK_DROPDOWN_DONE_BUTTON = "FEEDBACK_DROPDOWN_DONE_BUTTON";
    /**
     * "Done" is also DONE_BUTTON_TITLE_VAL under a different key.
     */
    public static String FEEDBACK_DROPDOWN_DONE_BUTTON_VAL = "Done";
    /*************************END****************************/

    /*******************FEEDBACK DROPDOWN SELECT BUTTON*************************/
    public static String FEEDBACK_DROPDOWN_SELECT = "FEEDBACK_DROPDOWN_SELECT";
    public static String FEEDBACK_DROPDOWN_SELECT_VAL = "Select";
    /*************************END****************************/

    /***********************FEEDBACK APP ALERT TITLE*****************************/
    public static String FEEDBACK_ALERT_TITLE = "FEEDBACK_ALERT_TITLE";
    public static String FEEDBACK_ALERT_TITLE_VAL = "Notification";
    /*************************END****************************/


    /*************************FEEDBACK BODY MESSAGE********************/
    public static String FEEDBACK_ALERT_BODY_MESSAGE = "FEEDBACK_ALERT_BODY_MESSAGE";
    public static String FEEDBACK_ALERT_BODY_MESSAGE_VAL = "Successfully submitted feedback";
    /*************************END****************************/


    /*************************FEEDBACK ALERT OK BUTTON*******************/
    public static String FEEDBACK_ALERT_OK_BUTTON = "FEEDBACK_ALERT_OK_BUTTON";
    public static String FEEDBACK_ALERT_OK_BUTTON_VAL = "OK";
    /*************************END****************************/


    /************************FEEDBACK QUESTION******************/
    public static String FEEDBACK_QUESTION = "FEEDBACK_QUESTION";
    public static String FEEDBACK_QUESTION_VAL = "Q";
    /*************************END****************************/

    /*************************FEEDBACK SUBMIT BUTTON*******************/
    public static String FEEDBACK_SUBMIT_BUTTON = "FEEDBACK_SUBMIT_BUTTON";
    /**
     * Upper-case "SUBMIT" equals PROFILE_FORGOT_PASSWORD_BUTTON_VAL but not the mixed-case
     * "Submit" of CHECKIN_MAIN_SUBMIT_BUTTON_TITLE_VAL or CHANGE_PASSWORD_SUBMIT_BUTTON_TITLE_VAL,
     * since equals is case-sensitive; equalsIgnoreCase would treat all four alike.
     */
    public static String FEEDBACK_SUBMIT_BUTTON_VAL = "SUBMIT";
    /*************************END****************************/


    /*************************SIGN IN BUTTON*******************/
    public static String PROFILE_SIGN_IN_BUTTON = "PROFILE_SIGN_IN_BUTTON";
    /**
     * The sign-in button key reads "ENTER"; the sign-in heading text is held separately under
     * PROFILE_SIGN_IN_HEADING.
     */
    public static String PROFILE_SIGN_IN_BUTTON_VAL = "ENTER";
    /*************************END****************************/

    /*************************PROFILE UPDATE BUTTON****************************/
    public static String PROFILE_UPDATE_BUTTON = "PROFILE_UPDATE_BUTTON";
    public static String PROFILE_UPDATE_BUTTON_VAL = "UPDATE";
    /*************************END****************************/

    /**********************ADD PHOTO****************************/
    public static String ADD_PHOTO_TEXT = "ADD_PHOTO_TEXT";
    public static String ADD_PHOTO_TEXT_VAL = "Add Photo";
    /*************************END****************************/

    /*********************EXTRA INFO TEXT*********************/
    public static String EXTRA_INFO_TEXT = "EXTRA_INFO_TEXT";
    public static String EXTRA_INFO_TEXT_VAL = "Your email will not be shared or made visible.";
    /*************************END****************************/

    /*************************PROFILE DETAIL SCREEN TITLE****************************/
    public static String PROFILE_DETAIL_SCREEN_TITLE = "PROFILE_DETAIL_SCREEN_TITLE";
    public static String PROFILE_DETAIL_SCREEN_TITLE_VAL = "Profile Details";
    /*************************END****************************/

    /*************************PROFILE DETAIL SCREEN UPDATE BUTTONS****************************/
    public static String PROFILE_DETAIL_SCREEN_UPDATE_BUTTON_TITLE = "PROFILE_DETAIL_SCREEN_UPDATE_BUTTON_TITLE";
    public static String PROFILE_DETAIL_SCREEN_UPDATE_BUTTON_TITLE_VAL = "Update";
    /*************************END****************************/

    /*************************PROFILE DETAIL SCREEN CONNECT BUTTONS****************************/
    public static String PROFILE_DETAIL_SCREEN_CONNECT_BUTTON_TITLE = "PROFILE_DETAIL_SCREEN_CONNECT_BUTTON_TITLE";
    public static String PROFILE_DETAIL_SCREEN_CONNECT_BUTTON_TITLE_VAL = "Connect";
    /*************************END****************************/

    /*************************PROFILE DETAIL SCREEN CONNECTED BUTTONS****************************/
    public static String PROFILE_DETAIL_SCREEN_CONNECTED_BUTTON_TITLE = "PROFILE_DETAIL_SCREEN_CONNECTED_BUTTON_TITLE";
    public static String PROFILE_DETAIL_SCREEN_CONNECTED_BUTTON_TITLE_VAL = "Connected";
    /*************************END****************************/

    /*************************PROFILE TEXT TITLE PROFILE ***************************/
    public static String PROFILE_TEXT_TITLE_PROFILE = "PROFILE_TEXT_TITLE_PROFILE";
    public static String PROFILE_TEXT_TITLE_PROFILE_VAL = "Profile";
    /*************************END****************************/

    /*************************PROFILE TEXT TITLE MY***************************/
    public static String PROFILE_TEXT_TITLE_MY = "PROFILE_TEXT_TITLE_MY";
    /**
     * PROFILE_TEXT_TITLE_PROFILE and PROFILE_TEXT_TITLE_MY hold single words, "Profile" and "My",
     * under separate keys, so each is looked up on its own.
     */
    public static String PROFILE_TEXT_TITLE_MY_VAL = "My";
    /*************************END****************************/

    /*************************PROFILE EDIT NAME LABEL***************************/
    public static String PROFILE_EDIT_NAME_LABEL = "PROFILE_EDIT_NAME_LABEL";
    public static String PROFILE_EDIT_NAME_LABEL_VAL = "Name:";
    /*************************END****************************/

    /*************************PROFILE EDIT TITLE LABEL***************************/
    public static String PROFILE_EDIT_TITLE_LABEL = "PROFILE_EDIT_TITLE_LABEL";
    public static String PROFILE_EDIT_TITLE_LABEL_VAL = "Title:";
    /*************************END****************************/

    /*************************PROFILE BIO LABEL***************************/
    public static String PROFILE_EDIT_BIO_LABEL = "PROFILE_EDIT_BIO_LABEL";
    public static String PROFILE_EDIT_BIO_LABEL_VAL = "Profile Summary:";
    /*************************END****************************/

    /*************************PROFILE CONNECT FAILURE TEXT***************************/
    public static String PROFILE_EDIT_CONNECT_FAILURE_TEXT = "PROFILE_EDIT_CONNECT_FAILURE_TEXT";
    public static String PROFILE_EDIT_CONNECT_FAILURE_TEXT_VAL = "There was an error connecting to your profile";
    /*************************END****************************/

    /*************************PROFILE MENU ITEM***************************/
    public static String PROFILE_MENU_ITEM = "PROFILE_MENU_ITEM";
    /**
     * "Profile" is held by both PROFILE_TEXT_TITLE_PROFILE_VAL and this menu item; they are
     * independent fields.
     */
    public static String PROFILE_MENU_ITEM_VAL = "Profile";
    /*************************END****************************/

    /*************************OTHER PERSONNEL***************************/
    public static String OTHER_PERSONNEL = "OTHER_PERSONNEL";
    /**
     * OTHER_PERSONNEL gives "Speakers" in mixed case. The upper-case "SPEAKERS" appears under
     * three other keys further down, and the two spellings are not equal under equals.
     */
    public static String OTHER_PERSONNEL_VAL = "Speakers";
    /*************************END****************************/

    /************************EVENT INFO PLEASE WAIT TITLE**************/
    public static String EVENT_INFO_PLEASE_WAIT_TITLE = "EVENT_INFO_PLEASE_WAIT_TITLE";
    /**
     * "Please Wait" here has a capital W and no punctuation, while
     * DISCOVER_VIEW_ATTENDEE_DETAIL_DILOGUE_TEXT_VAL reads "Please wait.." with two full stops;
     * they are different strings.
     */
    public static String EVENT_INFO_PLEASE_WAIT_TITLE_VAL = "Please Wait";
    /*************************END****************************/

    /************************FEED POSTED MESSAGE*************************/
    public static String FEED_POSTED_MESSAGE = "FEED_POSTED_MESSAGE";
    public static String FEED_POSTED_MESSAGE_VAL = "Posted successfully";
    /*************************END****************************/

    /************************* FEED CREATE ADD PHOTO LABEL*****************/
    public static String FEED_CREATE_ADD_PHOTO_LABEL = "FEED_CREATE_ADD_PHOTO_LABEL";
    public static String FEED_CREATE_ADD_PHOTO_LABEL_VAL = "Add a Photo";
    /*************************END****************************/

    /**************************COMMUNITY LIST EMPTY***********************/
    public static String COMMUNITY_LIST_EMPTY = "COMMUNITY_LIST_EMPTY";
    public static String COMMUNITY_LIST_EMPTY_VAL = "There are no members to show";
    /*************************END****************************/

    /************************* COMMUNITY JOIN COMMUNITY*****************/
    public static String COMMUNITY_JOIN_COMMUNITY = "COMMUNITY_JOIN_COMMUNITY";
    public static String COMMUNITY_JOIN_COMMUNITY_VAL = "Join People";
    /*************************END****************************/

    /*********************** COMMUNITY COMMUNITY TEXT******************/
    public static String COMMUNITY_COMMUNITY_TEXT = "COMMUNITY_COMMUNITY_TEXT";
    public static String COMMUNITY_COMMUNITY_TEXT_VAL = "People";
    /*************************END****************************/

    /************************ PROFILE EDIT ORGANIZATION LABEL**************/
    public static String PROFILE_EDIT_ORGANIZATION_LABEL = "PROFILE_EDIT_ORGANIZATION_LABEL";
    public static String PROFILE_EDIT_ORGANIZATION_LABEL_VAL = "Organization";
    /*************************END****************************/

    /***********************COMMUNITY BLUR VIEW EVERYONE TEXT*************/
    public static String COMMUNITY_BLUR_VIEW_EVERYONE_TEXT = "COMMUNITY_BLUR_VIEW_EVERYONE_TEXT";
    public static String COMMUNITY_BLUR_VIEW_EVERYONE_TEXT_VAL = "Everyone";
    /*************************END****************************/

    /***********************COMMUNITY BLUR VIEW FAVOURITE TEXT *************/
    public static String COMMUNITY_BLUR_VIEW_FAV_TEXT = "COMMUNITY_BLUR_VIEW_FAV_TEXT";
    /**
     * The two community filter texts are "Everyone" and "My Network"; the keys call them EVERYONE
     * and FAV, so the key, not the text, tells which one is which.
     */
    public static String COMMUNITY_BLUR_VIEW_FAV_TEXT_VAL = "My Network";
    /*************************END****************************/

    /********************GENERIC SHOW MORE TEXT************/
    public static String GENERIC_SHOW_MORE_TEXT = "GENERIC_SHOW_MORE_TEXT";
    public static String GENERIC_SHOW_MORE_TEXT_VAL = "Show more";
    /*************************END****************************/

    /***********************INTELLIGENT SCHEDULING TEXT*************************/
    public static String GENERIC_INTELLIGENT_SCHEDULING_TEXT = "GENERIC_INTELLIGENT_SCHEDULING_TEXT";
    /**
     * "In Progress" is mixed case here; EVENTS_LIST_SEPARATOR_INPROGRESS_VAL holds the upper-case
     * "IN PROGRESS", a different string.
     */
    public static String GENERIC_INTELLIGENT_SCHEDULING_TEXT_VAL = "In Progress";
    /*************************END****************************/
    /***********************ALERT NEW TEXT*************************/
    public static String GENERIC_ALERT_NEW_TEXT = "GENERIC_ALERT_NEW_TEXT";
    /**
     * The four alert age texts from here (New, Today, Yesterday and Older) are plain words with a
     * key each; this class holds only the texts.
     */
    public static String GENERIC_ALERT_NEW_TEXT_VAL = "New";
    /*************************END****************************/
    /***********************ALERT TODAY TEXT*************************/
    public static String GENERIC_ALERT_TODAY_TEXT = "GENERIC_ALERT_TODAY_TEXT";
    public static String GENERIC_ALERT_TODAY_TEXT_VAL = "Today";
    /*************************END****************************/
    /***********************ALERT YESTERDAY TEXT*************************/
    public static String GENERIC_ALERT_YESTERDAY_TEXT = "GENERIC_ALERT_YESTERDAY_TEXT";
    public static String GENERIC_ALERT_YESTERDAY_TEXT_VAL = "Yesterday";
    /*************************END****************************/
    /***********************ALERT OLDER TEXT*************************/
    public static String GENERIC_ALERT_OLDER_TEXT = "GENERIC_ALERT_OLDER_TEXT";
    public static String GENERIC_ALERT_OLDER_TEXT_VAL = "Older";
    /*************************END****************************/
    /**************************TRACKS LIST TITLE**********************/
    public static String TRACKS_LIST_TITLE = "TRACKS_LIST_TITLE";
    public static String TRACKS_LIST_TITLE_VAL = "Tracks";
    /*************************END****************************/
    /********************EXTERNAL WEBLINK EMPTY TEXT******************/
    public static String EXTERNAL_WEBLINK_EMPTY_TEXT = "EXTERNAL_WEBLINK_EMPTY_TEXT";
    public static String EXTERNAL_WEBLINK_EMPTY_TEXT_VAL = "Tap here to reopen Page";
    /*************************END****************************/

    /************************ALERT DETAIL SCREEN TITLE****************/
    public static String ALERT_DETAIL_SCREEN_TITLE = "ALERT_DETAIL_SCREEN_TITLE";
    public static String ALERT_DETAIL_SCREEN_TITLE_VAL = "Alert Details";
    /*************************END****************************/

    /***********************KEYNOTE SPEAKER BUTTON*************************/
    public static String KEYNOTE_BUTTON = "KEYNOTE_BUTTON";
    /**
     * KEYNOTE_BUTTON reads "Featured", while the keynote section text further down,
     * PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE_VAL, reads "KEYNOTE"; the two keys carry
     * different words.
     */
    public static String KEYNOTE_BUTTON_VAL = "Featured";
    /*************************END****************************/

    /*************************SPEAKERS LIST TITLE***************************/
    public static String SPEAKERS_LIST_TITLE = "SPEAKERS_LIST_TITLE";
    /**
     * The text partner of SPEAKERS_LIST_TITLE is named SPEAKERS_LIST_TITLE_Cancel_VAL, not
     * SPEAKERS_LIST_TITLE_VAL, so a search for the usual key-plus-_VAL name finds nothing. Its
     * parenthesised note is part of the string itself.
     */
    public static String SPEAKERS_LIST_TITLE_Cancel_VAL = "Keynote Speaker (label on Program Tracks)";
    /*************************END****************************/

    /*************************CHECKIN MAIN CHECKIN NOT AVAILABLE***************************/
    public static String CHECKIN_MAIN_CHECKIN_NOT_AVAILABLE = "CHECKIN_MAIN_CHECKIN_NOT_AVAILABLE";
    public static String CHECKIN_MAIN_CHECKIN_NOT_AVAILABLE_VAL = "Check In will become available when the event starts";
    /*************************END****************************/

    /*************************CHECKIN MAIN CHECKIN NOT AVAILABLE POST TIME***************************/
    public static String CHECKIN_MAIN_CHECKIN_NOT_AVAILABLE_POST_TIME = "CHECKIN_MAIN_CHECKIN_NOT_AVAILABLE_POST_TIME";
    /**
     * Check-in has two unavailable texts: one for before the event starts and this one for after
     * it; this class holds only the two texts.
     */
    public static String CHECKIN_MAIN_CHECKIN_NOT_AVAILABLE_POST_TIME_VAL = "Check In is not available after the event";
    /*************************END****************************/

    /*************************CHECKIN MAIN HEADER TEXT***************************/
    public static String CHECKIN_MAIN_HEADER_TEXT = "CHECKIN_MAIN_HEADER_TEXT";
    public static String CHECKIN_MAIN_HEADER_TEXT_VAL = "Please provide the information below to Check In to the event";
    /*************************END****************************/

    /*************************CHECKIN MAIN SCAN QRCODE BUTTON TITLE***************************/
    public static String CHECKIN_MAIN_SCAN_QRCODE_BUTTON_TITLE = "CHECKIN_MAIN_SCAN_QRCODE_BUTTON_TITLE";
    public static String CHECKIN_MAIN_SCAN_QRCODE_BUTTON_TITLE_VAL = "Scan QR Code";
    /*************************END****************************/

    /*****************************CHECKIN MAIN SEPARATOR LABEL*****************************/
    public static String CHECKIN_MAIN_SEPARATOR_LABEL = "CHECKIN_MAIN_SEPARATOR_LABEL";
    public static String CHECKIN_MAIN_SEPARATOR_LABEL_VAL = "OR";
    /*************************END****************************/

    /*****************************CHECKIN MAIN MANUAL ENTRY PLACEHOLDER*****************************/
    public static String CHECKIN_MAIN_MANUAL_ENTRY_PLACEHOLDER = "CHECKIN_MAIN_MANUAL_ENTRY_PLACEHOLDER";
    public static String CHECKIN_MAIN_MANUAL_ENTRY_PLACEHOLDER_VAL = "Enter Manually";
    /*************************END****************************/

    /*****************************CHECKIN MAIN MANUAL SUBMIT BUTTON TITLE*****************************/
    public static String CHECKIN_MAIN_SUBMIT_BUTTON_TITLE = "CHECKIN_MAIN_SUBMIT_BUTTON_TITLE";
    public static String CHECKIN_MAIN_SUBMIT_BUTTON_TITLE_VAL = "Submit";
    /*************************END****************************/

    /*****************************CHECKIN MAIN EMPTY CHECKIN MESSAGE*****************************/
    public static String CHECKIN_MAIN_EMPTY_CHECKIN_MESSAGE = "CHECKIN_MAIN_EMPTY_CHECKIN_MESSAGE";
    public static String CHECKIN_MAIN_EMPTY_CHECKIN_MESSAGE_VAL = "You are missing a code";
    /*************************END****************************/

    /*****************************CHECKIN FAILURE MESSAGE*****************************/
    public static String CHECKIN_FAILURE_MESSAGE = "CHECKIN_FAILURE_MESSAGE";
    public static String CHECKIN_FAILURE_MESSAGE_VAL = "Invalid Code";
    /*************************END****************************/

    /*****************************CHECKIN FAILURE RETRY BUTTON TITLE*****************************/
    public static String CHECKIN_FAILURE_RETRY_BUTTON_TITLE = "CHECKIN_FAILURE_RETRY_BUTTON_TITLE";
    public static String CHECKIN_FAILURE_RETRY_BUTTON_TITLE_VAL = "Retry";
    /*************************END****************************/

    /*****************************CHECKIN SUCCESS MESSAGE*****************************/
    public static String CHECKIN_SUCCESS_MESSAGE = "CHECKIN_SUCCESS_MESSAGE";
    /**
     * The text holds the literal token <Event Name>, with a space inside the brackets, and
     * CHECKIN_SUCCESS_ACTIVITY_MESSAGE_VAL below holds <Activity Name>. Neither is substituted
     * here; replacing "<Event Name>" with "Expo" gives "Checked In to Expo successfully".
     */
    public static String CHECKIN_SUCCESS_MESSAGE_VAL = "Checked In to <Event Name> successfully";
    /*************************END****************************/

    /*****************************CHECKIN SUCCESS ACTIVITY MESSAGE*****************************/
    public static String CHECKIN_SUCCESS_ACTIVITY_MESSAGE = "CHECKIN_SUCCESS_ACTIVITY_MESSAGE";
    public static String CHECKIN_SUCCESS_ACTIVITY_MESSAGE_VAL = "Checked In to <Activity Name> successfully";
    /*************************END****************************/

    /*****************************CHECKIN ACTIVITY CHECKIN BUTTON TITLE*****************************/
    public static String CHECKIN_ACTIVITY_CHECKIN_BUTTON_TITLE = "CHECKIN_ACTIVITY_CHECKIN_BUTTON_TITLE";
    /**
     * "Check In" is the text of four fields: this one, ACTIVITY_LIST_CHECKIN_BUTTON_TEXT_VAL,
     * SES_CHECKIN_BTN_VAL and SES_CHECKIN_DIALOG_BTN_VAL. Each can be changed on its own.
     */
    public static String CHECKIN_ACTIVITY_CHECKIN_BUTTON_TITLE_VAL = "Check In";
    /*************************END****************************/

    /*****************************CHECKIN SUCCESS ACTIVITY SCREEN TITLE*****************************/
    public static String CHECKIN_SUCCESS_ACTIVITY_SCREEN_TITLE = "CHECKIN_SUCCESS_ACTIVITY_SCREEN_TITLE";
    public static String CHECKIN_SUCCESS_ACTIVITY_SCREEN_TITLE_VAL = "Check In to Session";
    /*************************END****************************/
    /*****************************CHECKIN SUCCESS EVENT SCREEN TITLE*****************************/
    public static String CHECKIN_SUCCESS_EVENT_SCREEN_TITLE = "CHECKIN_SUCCESS_EVENT_SCREEN_TITLE";
    /**
     * The success screen title for a session reads "Check In to Session" and the one for the event
     * reads "Check In to Event"; their keys differ by ACTIVITY versus EVENT.
     */
    public static String CHECKIN_SUCCESS_EVENT_SCREEN_TITLE_VAL = "Check In to Event";
    /*************************END****************************/

    /*****************************CHECKIN SCAN CODE SCREEN TITLE*****************************/
    public static String CHECKIN_SCAN_CODE_SCREEN_TITLE = "CHECKIN_SCAN_CODE_SCREEN_TITLE";
    public static String CHECKIN_SCAN_CODE_SCREEN_TITLE_VAL = "Scan QR Code Below";
    /*************************END****************************/

    /*****************************Back button title *******************/
    public static String BACK_BUTTON_TITLE = "BACK_BUTTON_TITLE";
    public static String BACK_BUTTON_TITLE_VAL = "Back";
    /*************************END****************************/

    /*****************************DONE button title *******************/
    public static String DONE_BUTTON_TITLE = "DONE_BUTTON_TITLE";
    public static String DONE_BUTTON_TITLE_VAL = "Done";
    /*************************END****************************/

    /*****************************Hint text First Name *******************/
    public static String HINT_TEXT_FIRSTNAME = "HINT_TEXT_FIRSTNAME";
    public static String HINT_TEXT_FIRSTNAME_VAL = "First Name";
    /*************************END****************************/

    /*****************************Hint text Last Name *******************/
    public static String HINT_TEXT_LASTNAME = "HINT_TEXT_LASTNAME";
    /**
     * HINT_TEXT_FIRSTNAME and HINT_TEXT_LASTNAME are short hint words, while the CHECKIN_MAIN_
     * placeholders below read "Enter first name" and "Enter last name"; the two sets are separate
     * keys.
     */
    public static String HINT_TEXT_LASTNAME_VAL = "Last Name";
    /*************************END****************************/

    /*****************************CHECKIN MAIN FIRST NAME PLACEHOLDER*****************************/
    public static String CHECKIN_MAIN_FIRST_NAME_PLACEHOLDER = "CHECKIN_MAIN_FIRST_NAME_PLACEHOLDER";
    public static String CHECKIN_MAIN_FIRST_NAME_PLACEHOLDER_VAL = "Enter first name";
    /*************************END****************************/

    /*****************************CHECKIN MAIN LAST NAME PLACEHOLDER*****************************/
    public static String CHECKIN_MAIN_LAST_NAME_PLACEHOLDER = "CHECKIN_MAIN_LAST_NAME_PLACEHOLDER";
    public static String CHECKIN_MAIN_LAST_NAME_PLACEHOLDER_VAL = "Enter last name";
    /*************************END****************************/

    /*****************************CHECKIN MAIN EMAIL PLACEHOLDER*****************************/
    public static String CHECKIN_MAIN_EMAIL_PLACEHOLDER = "CHECKIN_MAIN_EMAIL_PLACEHOLDER";
    /**
     * The email placeholder marks itself "(optional)" in the text. The first and last name
     * placeholders above carry no such mark, and only those two have empty-field messages below.
     */
    public static String CHECKIN_MAIN_EMAIL_PLACEHOLDER_VAL = "Enter email (optional)";
    /*************************END****************************/

    /*****************************CHECKIN MAIN EMPTY FIRST NAME MESSAGE*****************************/
    public static String CHECKIN_MAIN_EMPTY_FIRST_NAME_MESSAGE = "CHECKIN_MAIN_EMPTY_FIRST_NAME_MESSAGE";
    public static String CHECKIN_MAIN_EMPTY_FIRST_NAME_MESSAGE_VAL = "You are missing a first name";
    /*************************END****************************/
    /*****************************CHECKIN MAIN EMPTY LAST NAME MESSAGE*****************************/
    public static String CHECKIN_MAIN_EMPTY_LAST_NAME_MESSAGE = "CHECKIN_MAIN_EMPTY_LAST_NAME_MESSAGE";
    public static String CHECKIN_MAIN_EMPTY_LAST_NAME_MESSAGE_VAL = "You are missing a last name";
    /*************************END****************************/

    /*****************************CHECKIN MAIN FIRST NAME MUST BE STRING*****************************/
    public static String CHECKIN_MAIN_FIRST_NAME_ONLY_NUMBERS = "CHECKIN_MAIN_FIRST_NAME_ONLY_NUMBERS";
    public static String CHECKIN_MAIN_FIRST_NAME_ONLY_NUMBERS_VAL = "First name can only contain letters";
    /*************************END****************************/

    /*****************************CHECKIN MAIN LAST NAME MUST BE STRING*****************************/
    public static String CHECKIN_MAIN_LAST_NAME_ONLY_NUMBERS = "CHECKIN_MAIN_LAST_NAME_ONLY_NUMBERS";
    /**
     * These are the texts for rejected name input, one for each name field. Each key ends in
     * ONLY_NUMBERS, and each text says the name may hold letters only.
     */
    public static String CHECKIN_MAIN_LAST_NAME_ONLY_NUMBERS_VAL = "Last name can only contain letters";
    /*************************END****************************/

    /*****************************View Abstracts *******************/
    public static String ACTIVITY_DETAIL_ABSTRACT_BUTTON_TITLE = "ACTIVITY_DETAIL_ABSTRACT_BUTTON_TITLE";
    public static String ACTIVITY_DETAIL_ABSTRACT_BUTTON_TITLE_VAL = "View Abstracts";
    /*************************END****************************/

    /*****************************Questions *******************/
    public static String ACTIVITY_DETAIL_ASK_QUESTION_BUTTON_TITLE = "ACTIVITY_DETAIL_ASK_QUESTION_BUTTON_TITLE";
    public static String ACTIVITY_DETAIL_ASK_QUESTION_BUTTON_TITLE_VAL = "Questions";
    /*************************END****************************/

    /*****************************VENDOR SCAN MARKETING TEXT*****************************/
    public static String VENDOR_SCAN_MARKETING_TEXT = "VENDOR_SCAN_MARKETING_TEXT";
    /**
     * Six VENDOR_SCAN_ keys cover exhibitor code scanning: a marketing line, a result line, a
     * button, and invalid, success and failure texts.
     */
    public static String VENDOR_SCAN_MARKETING_TEXT_VAL = "Scan Exhibitors QR codes";
    /*************************END****************************/

    /*****************************VENDOR SCAN RESULT TEXT*****************************/
    public static String VENDOR_SCAN_RESULT_TEXT = "VENDOR_SCAN_RESULT_TEXT";
    public static String VENDOR_SCAN_RESULT_TEXT_VAL = "Exhibitor QR code scanned";
    /*************************END****************************/

    /*****************************VENDOR SCAN BUTTON TEXT*****************************/
    public static String VENDOR_SCAN_BUTTON_TEXT = "VENDOR_SCAN_BUTTON_TEXT";
    public static String VENDOR_SCAN_BUTTON_TEXT_VAL = "Scan Exhibitor QR code";
    /*************************END****************************/

    /*****************************VENDOR SCAN INVALID QRCODE*****************************/
    public static String VENDOR_SCAN_INVALID_QRCODE = "VENDOR_SCAN_INVALID_QRCODE";
    public static String VENDOR_SCAN_INVALID_QRCODE_VAL = "You have scanned an invalid QR code";
    /*************************END****************************/

    /*****************************VENDOR SCAN SUCCESS QRCODE*****************************/
    public static String VENDOR_SCAN_SUCCESS_QRCODE = "VENDOR_SCAN_SUCCESS_QRCODE";
    public static String VENDOR_SCAN_SUCCESS_QRCODE_VAL = "Exhibitor QR code scanned successfully";
    /*************************END****************************/

    /*****************************VENDOR SCAN FAILURE QRCODE*****************************/
    public static String VENDOR_SCAN_FAILURE_QRCODE = "VENDOR_SCAN_FAILURE_QRCODE";
    /**
     * "Please try again" names no subject, so the same text reads the same wherever it is placed.
     */
    public static String VENDOR_SCAN_FAILURE_QRCODE_VAL = "Please try again";
    /*************************END****************************/

    /*****************************PROFILE UPDATE PASSWORD SUCCESS MESSAGE*****************************/
    public static String PROFILE_UPDATE_PASSWORD_SUCCESS_MESSAGE = "PROFILE_UPDATE_PASSWORD_SUCCESS_MESSAGE";
    public static String PROFILE_UPDATE_PASSWORD_SUCCESS_MESSAGE_VAL = "Your password has been updated successfully!";
    /*************************END****************************/

    /*****************************SETTINGS LOGOUT CONFIRM MESSAGE*****************************/
    public static String SETTINGS_LOGOUT_CONFIRM_MESSAGE = "SETTINGS_LOGOUT_CONFIRM_MESSAGE";
    public static String SETTINGS_LOGOUT_CONFIRM_MESSAGE_VAL = "Do you want to proceed?";
    /*************************END****************************/

    /*****************************SIGNIN ERROR 403 MESSAGE*****************************/
    public static String SIGNIN_ERROR_403 = "SIGNIN_ERROR_403";
    /**
     * The text here is the same sentence as SIGNIN_ERROR_MESSAGE_VAL further down. The two keys
     * are separate, so changing one sentence leaves the other.
     */
    public static String SIGNIN_ERROR_403_VAL = "Email id and/or password are incorrect";
    /*************************END****************************/

    /*****************************SIGNIN ERROR 404 MESSAGE*****************************/
    public static String SIGNIN_ERROR_404 = "SIGNIN_ERROR_404";
    public static String SIGNIN_ERROR_404_VAL = "The requested person is not available";
    /*************************END****************************/

    /*****************************ERROR 415 MESSAGE*****************************/
    public static String ERROR_415 = "ERROR_415";
    public static String ERROR_415_VAL = "Please enter valid data";
    /*************************END****************************/

    /*****************************ERROR 422 MESSAGE*****************************/
    public static String ERROR_422 = "ERROR_422";
    /**
     * ERROR_415 and ERROR_422 carry no SIGNIN or SIGNUP prefix, unlike the 403, 404 and 409 keys
     * around them.
     */
    public static String ERROR_422_VAL = "Please enter missing data";
    /*************************END****************************/

    /*****************************ERROR 409 MESSAGE*****************************/
    public static String SIGNUP_ERROR_409 = "SIGNUP_ERROR_409";
    public static String SIGNUP_ERROR_409_VAL = "This email is already registered. Please Sign in";
    /*************************END****************************/

    /*****************************EXHIBITOR DETAIL PROMOTION TEXT BUTTON TEXT*****************************/
    public static String EXHIBITOR_DETAIL_PROMOTION_TEXT_BUTTON_TEXT = "EXHIBITOR_DETAIL_PROMOTION_TEXT_BUTTON_TEXT";
    public static String EXHIBITOR_DETAIL_PROMOTION_TEXT_BUTTON_TEXT_VAL = "Get Promotion";
    /*************************END****************************/

    /*****************************EXHIBITOR DETAIL PROMOTION QR BUTTON TEXT*****************************/
    /**********************Exhibitors detail promotion scan button**********/
    public static String EXHIBITOR_DETAIL_PROMOTION_QR_BUTTON_TEXT = "EXHIBITOR_DETAIL_PROMOTION_QR_BUTTON_TEXT";
    /**
     * The exhibitor promotion detail has two button texts, "Get Promotion" above and "Scan QR"
     * here, each under its own key.
     */
    public static String EXHIBITOR_DETAIL_PROMOTION_QR_BUTTON_TEXT_VAL = "Scan QR";
    /*************************END****************************/

    /*****************************EXHIBITOR DETAIL VIEW AMBASSADOR SECTION TITLE*****************************/
    public static String EXHIBITOR_DETAIL_VIEW_AMBASSADOR_SECTION_TITLE = "EXHIBITOR_DETAIL_VIEW_AMBASSADOR_SECTION_TITLE";
    public static String EXHIBITOR_DETAIL_VIEW_AMBASSADOR_SECTION_TITLE_VAL = "BRAND AMBASSADOR";
    /*************************END****************************/

    /*****************************EXHIBITOR DETAIL VIEW CONNECT SECTION TITLE*****************************/
    public static String EXHIBITOR_DETAIL_VIEW_CONNECT_SECTION_TITLE = "EXHIBITOR_DETAIL_VIEW_CONNECT_SECTION_TITLE";
    public static String EXHIBITOR_DETAIL_VIEW_CONNECT_SECTION_TITLE_VAL = "CONNECT";
    /*************************END****************************/

    /*****************************EXHIBITOR DETAIL VIEW PROMOTIONS SECTION TITLE*****************************/
    public static String EXHIBITOR_DETAIL_VIEW_PROMOTIONS_SECTION_TITLE = "EXHIBITOR_DETAIL_VIEW_PROMOTIONS_SECTION_TITLE";
    /**
     * The three exhibitor detail section titles (BRAND AMBASSADOR, CONNECT and PROMOTIONS) are
     * upper case; CONNECT differs from the mixed-case "Connect" of the profile connect button.
     */
    public static String EXHIBITOR_DETAIL_VIEW_PROMOTIONS_SECTION_TITLE_VAL = "PROMOTIONS";
    /*************************END****************************/

    /*****************************PROFILE SIGN UP BUTTON TITLE*****************************/
    /**********************PROFILE SIGN UP BUTTON TITLE**********/
    public static String PROFILE_SIGN_UP_BUTTON_TITLE = "PROFILE_SIGN_UP_BUTTON_TITLE";
    public static String PROFILE_SIGN_UP_BUTTON_TITLE_VAL = "Sign Up";
    /*************************END****************************/

    /*****************************SESSION DETAIL CHECKIN SUCCESS MESSAGE*****************************/
    /**********************SESSION DETAIL CHECKIN SUCCESS MESSAGE**********/
    public static String SESSION_DETAIL_CHECKIN_SUCCESS_MESSAGE = "SESSION_DETAIL_CHECKIN_SUCCESS_MESSAGE";
    /**
     * The wording differs from SES_CHECKIN_AGAIN_VAL near the end ("You have already checked in"
     * versus "You already checked into"), so the two similar messages are not equal strings.
     */
    public static String SESSION_DETAIL_CHECKIN_SUCCESS_MESSAGE_VAL = "You have already checked in to this session";
    /*************************END****************************/

    /*****************************FILTER DATA ALL OPTION TITLE*****************************/
    /*****************************FILTER DATA ALL OPTION TITLE*****************************/
    public static String FILTER_DATA_ALL_OPTION_TITLE = "FILTER_DATA_ALL_OPTION_TITLE";
    /**
     * "All" is the whole text here, shorter than ALL_FILTER_TEXT_VAL's "All Exhibitors".
     */
    public static String FILTER_DATA_ALL_OPTION_TITLE_VAL = "All";
    /*************************END****************************/


    /*****************************TOPIC LIST FOLLOWING BUTTON TITLE*****************************/
    /****************************TOPIC LIST FOLLOWING BUTTON TITLE**********/
    public static String TOPIC_LIST_FOLLOWING_BUTTON_TITLE = "TOPIC_LIST_FOLLOWING_BUTTON_TITLE";
    public static String TOPIC_LIST_FOLLOWING_BUTTON_TITLE_VAL = "Following";
    /*************************END****************************/

    /*****************************TOPIC LIST FOLLOW BUTTON TITLE*****************************/
    /****************************TOPIC LIST FOLLOW BUTTON TITLE**********/
    public static String TOPIC_LIST_FOLLOW_BUTTON_TITLE = "TOPIC_LIST_FOLLOW_BUTTON_TITLE";
    /**
     * "Following" is also FEED_FILTER_FOLLOW_HEADER_TITLE_VAL. "Follow" and "Following" differ by
     * the ing suffix and are separate keys.
     */
    public static String TOPIC_LIST_FOLLOW_BUTTON_TITLE_VAL = "Follow";
    /*************************END****************************/


    /*****************************SIGNIN ERROR MESSAGE******************************/
    public static String SIGNIN_ERROR_MESSAGE = "SIGNIN_ERROR_MESSAGE";
    /**
     * Same sentence as SIGNIN_ERROR_403_VAL above; the two keys can diverge if only one is edited.
     */
    public static String SIGNIN_ERROR_MESSAGE_VAL = "Email id and/or password are incorrect";
    /*************************END****************************/


    /*****************************DISCOVER VIEW FEATURED SPEAKERS SECTION TITLE*****************************/
    /****************************DISCOVER VIEW FEATURED SPEAKERS**********/
    public static String DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE = "DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE";
    public static String DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL = "FEATURED SPEAKERS";

    /*************************END****************************/

    /*****************************SPEAKER LIST VIEW HEADER TITLE*****************************/
    /****************************SPEAKER LIST VIEW HEADER TITLE**********/
    public static String SPEAKER_LIST_VIEW_HEADER_TITLE = "SPEAKER_LIST_VIEW_HEADER_TITLE";
    public static String SPEAKER_LIST_VIEW_HEADER_TITLE_VAL = "SPEAKERS";
    /*************************END****************************/

    /*****************************DISCOVER VIEW SPONSORS SECTION TITLE*****************************/
    /****************************DISCOVER VIEW SPONSORS SECTION TITLE**********/
    public static String DISCOVER_VIEW_SPONSORS_SECTION_TITLE = "DISCOVER_VIEW_SPONSORS_SECTION_TITLE";
    public static String DISCOVER_VIEW_SPONSORS_SECTION_TITLE_VAL = "SPONSORS";
    /*************************END****************************/


    /*****************************DISCOVER VIEW EXHIBITORS SECTION TITLE*****************************/
    /****************************DISCOVER VIEW EXHIBITORS SECTION TITLE**********/
    public static String DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE = "DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE";
    public static String DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL = "EXHIBITORS";
    /*************************END****************************/

    /*****************************DISCOVER VIEW ATTENDEE SCREEN HEADER TITLE*****************************/
    /****************************DISCOVER VIEW ATTENDEE SCREEN HEADER TITLE**********/
    public static String DISCOVER_VIEW_ATTENDEE_SCREEN_HEADER_TITLE = "DISCOVER_VIEW_ATTENDEE_SCREEN_HEADER_TITLE";
    public static String DISCOVER_VIEW_ATTENDEE_SCREEN_HEADER_TITLE_VAL = "Attendees";
    /*************************END****************************/

    /*****************************DISCOVER VIEW ATTENDEE SCREEN LOADING TEXT*****************************/
    /****************************DISCOVER VIEW ATTENDEE SCREEN LOADING TEXT**********/
    public static String DISCOVER_VIEW_ATTENDEE_SCREEN_LOADING_TEXT = "DISCOVER_VIEW_ATTENDEE_SCREEN_LOADING_TEXT";
    /**
     * The shortest of the loading texts: "Loading" with no trailing dots, 7 characters.
     */
    public static String DISCOVER_VIEW_ATTENDEE_SCREEN_LOADING_TEXT_VAL = "Loading";
    /*************************END****************************/

    /*****************************DISCOVER VIEW ATTENDEE DETAIL CONTACT TITLE*****************************/
    /****************************DISCOVER VIEW ATTENDEE DETAIL CONTACT TITLE**********/
    public static String DISCOVER_VIEW_ATTENDEE_DETAIL_CONTACT_TITLE = "DISCOVER_VIEW_ATTENDEE_DETAIL_CONTACT_TITLE";
    public static String DISCOVER_VIEW_ATTENDEE_DETAIL_CONTACT_TITLE_VAL = "CONTACT";
    /*************************END****************************/

    /****************************DISCOVER VIEW ATTENDEE DETAIL DILOGUE TEXT**********/
    public static String DISCOVER_VIEW_ATTENDEE_DETAIL_DILOGUE_TEXT = "DISCOVER_VIEW_ATTENDEE_DETAIL_DILOGUE_TEXT";
    public static String DISCOVER_VIEW_ATTENDEE_DETAIL_DILOGUE_TEXT_VAL = "Please wait..";
    /*************************END****************************/

    /****************************DISCOVER VIEW ATTENDEE SEARCH HINT**********/
    public static String DISCOVER_VIEW_ATTENDEE_SEARCH_HINT = "DISCOVER_VIEW_ATTENDEE_SEARCH_HINT";
    /**
     * The discover attendee search hint, "Type Name", is a separate key from ATENDEE_SEARCH_HINT
     * near the top, which holds a longer sentence.
     */
    public static String DISCOVER_VIEW_ATTENDEE_SEARCH_HINT_VAL = "Type Name";
    /*************************END****************************/

    /****************************ATTENDEE LIST EMPTY TEXT**********/
    public static String ATTENDEE_LIST_EMPTY_TEXT = "ATTENDEE_LIST_EMPTY_TEXT";
    /**
     * Same sentence as TL_NO_ATTENDEE_TEXT_VAL near the end, under a different key.
     */
    public static String ATTENDEE_LIST_EMPTY_TEXT_VAL = "There are no attendees to show";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW VIEW ALL SPEAKERS TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_VIEW_ALL_SPEAKERS_TITLE = "ACTIVITY_DETAIL_VIEW_VIEW_ALL_SPEAKERS_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_VIEW_ALL_SPEAKERS_TITLE_VAL = "View All Speakers";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW VIEW LESS BUTTON TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_VIEW_LESS_BUTTON_TITLE = "ACTIVITY_DETAIL_VIEW_VIEW_LESS_BUTTON_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_VIEW_LESS_BUTTON_TITLE_VAL = "View Less";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW VIEW ALL BUTTON TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_VIEW_ALL_BUTTON_TITLE = "ACTIVITY_DETAIL_VIEW_VIEW_ALL_BUTTON_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_VIEW_ALL_BUTTON_TITLE_VAL = "View All";
    /*************************END****************************/

    /****************************EVENT DESC VIEW ALL BUTTON TITLE**********/
    public static String EVENT_DESC_VIEW_ALL_BUTTON_TITLE = "EVENT_DESC_VIEW_ALL_BUTTON_TITLE";
    /**
     * ACTIVITY_DETAIL_VIEW_VIEW_ALL_BUTTON_TITLE reads "View All", while
     * EVENT_DESC_VIEW_ALL_BUTTON_TITLE reads "View More"; both have a "View Less" partner.
     */
    public static String EVENT_DESC_VIEW_ALL_BUTTON_TITLE_VAL = "View More";
    /*************************END****************************/

    /****************************EVENT DESC VIEW LESS BUTTON TITLE**********/
    public static String EVENT_DESC_VIEW_LESS_BUTTON_TITLE = "EVENT_DESC_VIEW_LESS_BUTTON_TITLE";
    public static String EVENT_DESC_VIEW_LESS_BUTTON_TITLE_VAL = "View Less";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW ATTENDEES SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_ATTENDEES_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_ATTENDEES_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_ATTENDEES_SECTION_TITLE_VAL = "ATTENDEES";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW TOPICS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_TOPICS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_TOPICS_SECTION_TITLE";
    /**
     * The activity detail section titles mix cases. ATTENDEES, SPEAKERS, POLLS, ABOUT and DETAILS
     * are upper case, while Topics, Resources, Settings, Surveys and Maps are not, so any change
     * of case has to be made per field.
     */
    public static String ACTIVITY_DETAIL_VIEW_TOPICS_SECTION_TITLE_VAL = "Topics";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW RESOURCES SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_RESOURCES_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_RESOURCES_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_RESOURCES_SECTION_TITLE_VAL = "Resources";
    /*************************END****************************/


    /****************************ACTIVITY DETAIL VIEW SETTINGS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_SETTINGS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_SETTINGS_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_SETTINGS_SECTION_TITLE_VAL = "Settings";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW SPEAKERS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_SPEAKERS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_SPEAKERS_SECTION_TITLE";
    /**
     * "SPEAKERS" is also SPEAKER_LIST_VIEW_HEADER_TITLE_VAL and
     * PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS_VAL, three independent fields in all.
     */
    public static String ACTIVITY_DETAIL_VIEW_SPEAKERS_SECTION_TITLE_VAL = "SPEAKERS";
    /*************************END****************************/


    /****************************ACTIVITY DETAIL VIEW SURVEYS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_SURVEYS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_SURVEYS_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_SURVEYS_SECTION_TITLE_VAL = "Surveys";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW POLLS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_POLLS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_POLLS_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_POLLS_SECTION_TITLE_VAL = "POLLS";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW MAPS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_MAPS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_MAPS_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_MAPS_SECTION_TITLE_VAL = "Maps";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW ABOUT SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_ABOUT_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_ABOUT_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_ABOUT_SECTION_TITLE_VAL = "ABOUT";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW LIVE SESSION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_LIVE_SESSION_TITLE = "ACTIVITY_DETAIL_VIEW_LIVE_SESSION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_LIVE_SESSION_TITLE_VAL = "LIVE SESSION";
    /*************************END****************************/

    /****************************ACTIVITY DETAIL VIEW DETAILS SECTION TITLE**********/
    public static String ACTIVITY_DETAIL_VIEW_DETAILS_SECTION_TITLE = "ACTIVITY_DETAIL_VIEW_DETAILS_SECTION_TITLE";
    public static String ACTIVITY_DETAIL_VIEW_DETAILS_SECTION_TITLE_VAL = "DETAILS";
    /*************************END****************************/

    /****************************EDIT PROFILE SAVE BUTTON TITLE**********/
    public static String EDIT_PROFILE_SAVE_BUTTON_TITLE = "EDIT_PROFILE_SAVE_BUTTON_TITLE";
    public static String EDIT_PROFILE_SAVE_BUTTON_TITLE_VAL = "Save";
    /*************************END****************************/


    /**************************EDIT PROFILE SCREEN TITLE**********/
    public static String EDIT_PROFILE_SCREEN_TITLE = "EDIT_PROFILE_SCREEN_TITLE";
    public static String EDIT_PROFILE_SCREEN_TITLE_VAL = "Edit Profile";
    /*************************END****************************/


    /**************************EDIT PROFILE SCREEN ACCOUNT SECTION TITLE**********/
    public static String EDIT_PROFILE_SCREEN_ACCOUNT_SECTION_TITLE = "EDIT_PROFILE_SCREEN_ACCOUNT_SECTION_TITLE";
    public static String EDIT_PROFILE_SCREEN_ACCOUNT_SECTION_TITLE_VAL = "ACCOUNT";
    /*************************END****************************/
    /**************************EDIT PROFILE SCREEN ABOUT SECTION TITLE**********/
    public static String EDIT_PROFILE_SCREEN_ABOUT_SECTION_TITLE = "EDIT_PROFILE_SCREEN_ABOUT_SECTION_TITLE";
    public static String EDIT_PROFILE_SCREEN_ABOUT_SECTION_TITLE_VAL = "ABOUT";
    /*************************END****************************/
    /**************************EDIT PROFILE SCREEN CONTACT SECTION TITLE**********/
    public static String EDIT_PROFILE_SCREEN_CONTACT_SECTION_TITLE = "EDIT_PROFILE_SCREEN_CONTACT_SECTION_TITLE";
    /**
     * "CONTACT" is held by three fields: DISCOVER_VIEW_ATTENDEE_DETAIL_CONTACT_TITLE_VAL, this one
     * and PROFILE_VIEW_CONTACT_SECTION_TITLE_VAL.
     */
    public static String EDIT_PROFILE_SCREEN_CONTACT_SECTION_TITLE_VAL = "CONTACT";
    /*************************END****************************/

    /**************************PROFILE VIEW CONTACT SECTION TITLE**********/
    public static String PROFILE_VIEW_CONTACT_SECTION_TITLE = "PROFILE_VIEW_CONTACT_SECTION_TITLE";
    public static String PROFILE_VIEW_CONTACT_SECTION_TITLE_VAL = "CONTACT";
    /*************************END****************************/
    /**************************PROFILE VIEW ABOUT SECTION TITLE**********/
    public static String PROFILE_VIEW_ABOUT_SECTION_TITLE = "PROFILE_VIEW_ABOUT_SECTION_TITLE";
    /**
     * "ABOUT" is held by five fields: ACTIVITY_DETAIL_VIEW_ABOUT_SECTION_TITLE_VAL,
     * EDIT_PROFILE_SCREEN_ABOUT_SECTION_TITLE_VAL, this one,
     * PERSONNEL_DETAIL_ABOUT_SECTION_TITLE_ABOUT_VAL and TL_TEAM_DETAIL_ABOUT_SECTION_TITLE_VAL.
     */
    public static String PROFILE_VIEW_ABOUT_SECTION_TITLE_VAL = "ABOUT";
    /*************************END****************************/

    public static String PROFILE_VIEW_BUTTON_EDIT = "PROFILE_VIEW_BUTTON_EDIT";
    /**
     * PROFILE_VIEW_BUTTON_EDIT has no header comment of its own; its text "Edit" matches
     * EDIT_PROFILE_BUTTON_TITLE_VAL just below.
     */
    public static String PROFILE_VIEW_BUTTON_EDIT_VAL = "Edit";
    /*************************END****************************/
    /**************************EDIT PROFILE EDIT TITLE**********/
    public static String EDIT_PROFILE_BUTTON_TITLE = "EDIT_PROFILE_BUTTON_TITLE";
    public static String EDIT_PROFILE_BUTTON_TITLE_VAL = "Edit";
    /*************************END****************************/

    /**************************FILTER HEADING TITLE**********/
    public static String FILTER_HEADING_TITLE = "FILTER_HEADING_TITLE";
    /**
     * "Filter" is also EVENT_SCHEDULE_TOPICS_LISTING_TITLE_VAL further down, under a different
     * key.
     */
    public static String FILTER_HEADING_TITLE_VAL = "Filter";
    /*************************END****************************/

    /**************************FILTER UPDATE BUTTON TITLE**********/
    public static String FILTER_UPDATE_BUTTON_TITLE = "FILTER_UPDATE_BUTTON_TITLE";
    public static String FILTER_UPDATE_BUTTON_TITLE_VAL = "Update Filters";
    /*************************END****************************/

    /**************************FILTER CANCEL BUTTON TITLE**********/
    public static String FILTER_CANCEL_BUTTON_TITLE = "FILTER_CANCEL_BUTTON_TITLE";
    public static String FILTER_CANCEL_BUTTON_TITLE_VAL = "Cancel";
    /*************************END****************************/

    /**************************ACTIVITY LIST MYSCHEDULE EMPTY MESSAGE**********/
    public static String ACTIVITY_LIST_MYSCHEDULE_EMPTY_MESSAGE = "ACTIVITY_LIST_MYSCHEDULE_EMPTY_MESSAGE";
    /**
     * The longest empty-list text here. Its apostrophe sits in a Java string literal, where a
     * single quote needs no escaping.
     */
    public static String ACTIVITY_LIST_MYSCHEDULE_EMPTY_MESSAGE_VAL = "It doesn't look like you have any scheduled sessions! When you add a session to My Schedule it will appear here.";
    /*************************END****************************/


    /**************************ACTIVITY LIST TUTORIAL TAGLINE**********/
    public static String ACTIVITY_LIST_TUTORIAL_TAGLINE = "ACTIVITY_LIST_TUTORIAL_TAGLINE";
    public static String ACTIVITY_LIST_TUTORIAL_TAGLINE_VAL = "Sounds good!";
    /*************************END****************************/
    /**************************ACTIVITY LIST CHECKIN BUTTON TEXT**********/
    public static String ACTIVITY_LIST_CHECKIN_BUTTON_TEXT = "ACTIVITY_LIST_CHECKIN_BUTTON_TEXT";
    public static String ACTIVITY_LIST_CHECKIN_BUTTON_TEXT_VAL = "Check In";
    /*************************END****************************/


    /**************************ACTIVITY LIST TUTORIAL DESCRIPTION**********/
    public static String ACTIVITY_LIST_TUTORIAL_DESCRIPTION = "ACTIVITY_LIST_TUTORIAL_DESCRIPTION";
    public static String ACTIVITY_LIST_TUTORIAL_DESCRIPTION_VAL = "Press the calendar icon to save a session to your personal schedule";
    /*************************END****************************/

    /**************************ACTIVITY LIST TUTORIAL TITLE**********/
    public static String ACTIVITY_LIST_TUTORIAL_TITLE = "ACTIVITY_LIST_TUTORIAL_TITLE";
    /**
     * The schedule tutorial uses three keys (title "Schedule", a description and the tagline
     * "Sounds good!"), and each is an independent string.
     */
    public static String ACTIVITY_LIST_TUTORIAL_TITLE_VAL = "Schedule";
    /*************************END****************************/

    /**************************CHOOSE TOPICS INFORMATION**********/
    public static String CHOOSE_TOPICS_INFORMATION = "CHOOSE_TOPICS_INFORMATION";
    public static String CHOOSE_TOPICS_INFORMATION_VAL = "To improve your experience, choose topics you're interested in. This will connect with you with event sessions, speakers and sponsors.";
    /*************************END****************************/


    /**************************CHOOSE TOPICS HEADING**********/
    public static String CHOOSE_TOPICS_HEADING = "CHOOSE_TOPICS_HEADING";
    public static String CHOOSE_TOPICS_HEADING_VAL = "CHOOSE TOPICS";
    /*************************END****************************/

    /**************************CHOOSE TOPICS BUTTON TEXT**********/
    public static String CHOOSE_TOPICS_BUTTON_TEXT = "CHOOSE_TOPICS_BUTTON_TEXT";
    /**
     * The choose-topics button reads "Next", under its own CHOOSE_TOPICS_BUTTON_TEXT key.
     */
    public static String CHOOSE_TOPICS_BUTTON_TEXT_VAL = "Next";
    /*************************END****************************/

    /**************************CHANNEL OPEN EVENT ACTION BUTTON TEXT**********/
    public static String CHANNEL_OPEN_EVENT_ACTION_BUTTON_TEXT = "CHANNEL_OPEN_EVENT_ACTION_BUTTON_TEXT";
    public static String CHANNEL_OPEN_EVENT_ACTION_BUTTON_TEXT_VAL = "Open Event";
    /*************************END****************************/

    /**************************CHANNEL POST FAILURE TEXT**********/
    public static String CHANNEL_POST_FAILURE_TEXT = "CHANNEL_POST_FAILURE_TEXT";
    public static String CHANNEL_POST_FAILURE_TEXT_VAL = "There was a problem posting";
    /*************************END****************************/

    /**************************CHANNEL POST SUCCESS TEXT**********/
    public static String CHANNEL_POST_SUCCESS_TEXT = "CHANNEL_POST_SUCCESS_TEXT";
    public static String CHANNEL_POST_SUCCESS_TEXT_VAL = "Post successful";
    /*************************END****************************/

    /**************************CHANNEL POST MISSING TEXT**********/
    public static String CHANNEL_POST_MISSING_TEXT = "CHANNEL_POST_MISSING_TEXT";
    /**
     * The three channel post results are failure, success and missing-text messages, each with its
     * own key.
     */
    public static String CHANNEL_POST_MISSING_TEXT_VAL = "Missing text";
    /*************************END****************************/

    /**************************BRANCHIO LOADING LABEL TEXT**********/
    public static String BRANCHIO_LOADING_LABEL_TEXT = "BRANCHIO_LOADING_LABEL_TEXT";
    /**
     * This loading text uses the single ellipsis character rather than three full stops, so it is
     * 8 characters long; SAVING_DB_LABEL_VAL and DOWNLOADING_LABEL_VAL below use the same
     * character. The source has to be compiled with an encoding that keeps that character.
     */
    public static String BRANCHIO_LOADING_LABEL_TEXT_VAL = "Loading…";
    /*************************END****************************/

    /**************************Hint Password**********/
    public static String HINT_TEXT_PASSWORD = "HINT_TEXT_PASSWORD";
    public static String HINT_TEXT_PASSWORD_VAL = "Password";
    /*************************END****************************/

/**************************EVENT LIST SEPARATOR IN PROGRESS**********/
    public static String EVENTS_LIST_SEPARATOR_INPROGRESS = "EVENTS_LIST_SEPARATOR_INPROGRESS";
    public static String EVENTS_LIST_SEPARATOR_INPROGRESS_VAL = "IN PROGRESS";
    /*************************END****************************/

/**************************EVENT LIST SEPARATOR UPCOMING**********/
    public static String EVENTS_LIST_SEPARATOR_UPCOMING = "EVENTS_LIST_SEPARATOR_UPCOMING";
    public static String EVENTS_LIST_SEPARATOR_UPCOMING_VAL = "UPCOMING";
    /*************************END****************************/

/**************************EVENT LIST SEPARATOR JOINED**********/
    public static String EVENTS_LIST_SEPARATOR_JOINED = "EVENTS_LIST_SEPARATOR_JOINED";
    public static String EVENTS_LIST_SEPARATOR_JOINED_VAL = "JOINED";
    /*************************END****************************/
/**************************EVENT LIST SEPARATOR PAST**********/
    public static String EVENTS_LIST_SEPARATOR_PAST = "EVENTS_LIST_SEPARATOR_PAST";
    /**
     * The four event list separators are upper case: IN PROGRESS, UPCOMING, JOINED and PAST.
     * PAST_BUTTON_VAL below is the mixed-case "Past" under another key.
     */
    public static String EVENTS_LIST_SEPARATOR_PAST_VAL = "PAST";
    /*************************END****************************/

    /**************************CHAT BOX EMPTY TEXT**********/
    public static String CHAT_BOX_EMPTY_TEXT = "CHAT_BOX_EMPTY_TEXT";
    public static String CHAT_BOX_EMPTY_TEXT_VAL = "Start Conversation";
    /*************************END****************************/

    /**************************MSG POST BUTTON TEXT**********/
    public static String MSG_POST_BUTTON_TEXT = "MSG_POST_BUTTON_TEXT";
    public static String MSG_POST_BUTTON_TEXT_VAL = "Send";
    /*************************END****************************/
    /**************************INBOX LIST EMPTY TEXT**********/
    public static String INBOX_LIST_EMPTY_TEXT = "INBOX_LIST_EMPTY_TEXT";
    public static String INBOX_LIST_EMPTY_TEXT_VAL = "There are no messages to show";
    /*************************END****************************/

    /**************************HINT MESSAGING SCREEN SEARCH**********/
    public static String HINT_MESSAGING_SCREEN_SEARCH = "HINT_MESSAGING_SCREEN_SEARCH";
    /**
     * The messaging search hint ends in three full stops, like the web view loading text near the
     * top.
     */
    public static String HINT_MESSAGING_SCREEN_SEARCH_VAL = "Type here to search...";
    /*************************END****************************/
    /**************************MESSAGING SCREEN TITLE**********/
    public static String MESSAGING_SCREEN_TITLE = "MESSAGING_SCREEN_TITLE";
    public static String MESSAGING_SCREEN_TITLE_VAL = "Messaging";
    /*************************END****************************/

    /**************************CHAT SCREEN TEXTFIELD**********/
    public static String CHAT_SCREEN_TEXTFIELD = "CHAT_SCREEN_TEXTFIELD";
    public static String CHAT_SCREEN_TEXTFIELD_VAL = "Type text here";
    /*************************END****************************/

    /**************************APP ABOUT SCREEN CONTACT US TITLE**********/
    public static String APP_ABOUT_SCREEN_CONTACT_US_TITLE = "APP_ABOUT_SCREEN_CONTACT_US_TITLE";
    public static String APP_ABOUT_SCREEN_CONTACT_US_TITLE_VAL = "Contact Us";
    /*************************END****************************/

    /**************************FEED CREATE SHARE TWITTER LABEL**********/
    public static String FEED_CREATE_SHARE_TWITTER_LABEL = "FEED_CREATE_SHARE_TWITTER_LABEL";
    public static String FEED_CREATE_SHARE_TWITTER_LABEL_VAL = "Twitter";
    /*************************END****************************/

    /**************************FEED CREATE SHARE FACEBOOK LABEL**********/
    public static String FEED_CREATE_SHARE_FB_LABEL = "FEED_CREATE_SHARE_FB_LABEL";
    public static String FEED_CREATE_SHARE_FB_LABEL_VAL = "Facebook";
    /*************************END****************************/

    /**************************FEED CREATE SHARE SOCIAL LABEL**********/
    public static String FEED_CREATE_SHARE_SOCIAL_LABEL = "FEED_CREATE_SHARE_SOCIAL_LABEL";
    public static String FEED_CREATE_SHARE_SOCIAL_LABEL_VAL = "Also share on my";
    /*************************END****************************/

    /**************************FEED CREATE TWITTER ALLOWED TEXT**********/
    public static String FEED_CREATE_TWIITER_ALLOWED_TEXT = "FEED_CREATE_TWIITER_ALLOWED_TEXT";
    public static String FEED_CREATE_TWIITER_ALLOWED_TEXT_VAL = "Your post is over the character limit";
    /*************************END****************************/


    /**************************SAVING DB LABEL**********/
    public static String SAVING_DB_LABEL = "SAVING_DB_LABEL";
    public static String SAVING_DB_LABEL_VAL = "Saving data…";
    /*************************END****************************/

    /**************************DOWNLOADING LABEL**********/
    public static String DOWNLOADING_LABEL = "DOWNLOADING_LABEL";
    public static String DOWNLOADING_LABEL_VAL = "Downloading data…";
    /*************************END****************************/

    /**************************MY EVENTS BUTTON**********/
    public static String MY_EVENTS_BUTTON = "MY_EVENTS_BUTTON";
    public static String MY_EVENTS_BUTTON_VAL = "My Events";
    /*************************END****************************/

    /**************************UPCOMING EVENTS BUTTON**********/
    public static String UPCOMING_EVENTS_BUTTON = "UPCOMING_EVENTS_BUTTON";
    public static String UPCOMING_EVENTS_BUTTON_VAL = "Upcoming Events";
    /*************************END****************************/

    /**************************EVENT DOWNLOADED**********/
    public static String EVENT_DOWNLOADED = "EVENT_DOWNLOADED";
    public static String EVENT_DOWNLOADED_VAL = "Downloaded";
    /*************************END****************************/

    /**************************EVENT NOT AVAILABLE**********/
    public static String EVENT_NOT_AVAILABLE = "EVENT_NOT_AVAILABLE";
    public static String EVENT_NOT_AVAILABLE_VAL = "Not Available";
    /*************************END****************************/
    /**************************EVENT AVAILABLE**********/
    public static String EVENT_AVAILABLE = "EVENT_AVAILABLE";
    /**
     * These are the three event availability words. "Not Available" contains "Available", so
     * contains("Available") is true for both, and only equals tells them apart.
     */
    public static String EVENT_AVAILABLE_VAL = "Available";
    /*************************END****************************/

    /**************************PAST BUTTON**********/
    public static String PAST_BUTTON = "PAST_BUTTON";
    public static String PAST_BUTTON_VAL = "Past";
    /*************************END****************************/

    /**************************CURRENT BUTTON**********/
    public static String CURRENT_BUTTON = "CURRENT_BUTTON";
    public static String CURRENT_BUTTON_VAL = "Current";
    /*************************END****************************/

    /**************************PROFILE FORGET PASS HEADING**********/
    public static String PROFILE_FORGOT_PASSWORD_HEADING = "PROFILE_FORGOT_PASSWORD_HEADING";
    public static String PROFILE_FORGOT_PASSWORD_HEADING_VAL = "FORGOT PASSWORD";
    /*************************END****************************/

    /**************************PROFILE FORGOT PASSWORD BUTTON**********/
    public static String PROFILE_FORGOT_PASSWORD_BUTTON = "PROFILE_FORGOT_PASSWORD_BUTTON";
    /**
     * "SUBMIT" again, the same upper-case text as FEEDBACK_SUBMIT_BUTTON_VAL.
     */
    public static String PROFILE_FORGOT_PASSWORD_BUTTON_VAL = "SUBMIT";
    /*************************END****************************/

    /*************************PROFILE SIGN UP HEADING****************************/
    public static String PROFILE_SIGN_UP_HEADING = "PROFILE_SIGN_UP_HEADING";
    public static String PROFILE_SIGN_UP_HEADING_VAL = "SIGN UP WITH EMAIL";
    /*************************END****************************/

    /*************************PROFILE SIGN IN HEADING****************************/
    public static String PROFILE_SIGN_IN_HEADING = "PROFILE_SIGN_IN_HEADING";
    /**
     * The sign-up and sign-in headings differ only in the UP and IN words: "SIGN UP WITH EMAIL"
     * and "SIGN IN WITH EMAIL".
     */
    public static String PROFILE_SIGN_IN_HEADING_VAL = "SIGN IN WITH EMAIL";
    /*************************END****************************/

    /*************************PROFILE SIGN IN BOTTOM BUTTON****************************/
    public static String PROFILE_SIGN_IN_BOTTOM_BUTTON = "PROFILE_SIGN_IN_BOTTOM_BUTTON";
    public static String PROFILE_SIGN_IN_BOTTOM_BUTTON_VAL = "Already have an account? Sign In.";
    /*************************END****************************/

    /*************************PROFILE FORGOT PASS BUTTON****************************/
    public static String PROFILE_FORGOT_PASS_BUTTON = "PROFILE_FORGOT_PASS_BUTTON";
    public static String PROFILE_FORGOT_PASS_BUTTON_VAL = "Forgot Password?";
    /*************************END****************************/

    /*************************PROFILE SIGN IN WITH****************************/
    public static String PROFILE_SIGN_IN_WITH_LABEL = "PROFILE_SIGN_IN_WITH_LABEL";
    public static String PROFILE_SIGN_IN_WITH_LABEL_VAL = "CONNECT WITH";
    /*************************END****************************/
    /*************************Create Profile****************************/
    public static String CREATE_PROFILE = "CREATE_PROFILE";
    public static String CREATE_PROFILE_VAL = "Create Profile";
    /*************************END****************************/
    /*************************Hint text Email****************************/
    public static String HINT_TEXT_USEREMAIL = "HINT_TEXT_USEREMAIL";
    public static String HINT_TEXT_USEREMAIL_VAL = "Email";
    /*************************END****************************/

    /*************************Hint text Name****************************/
    public static String HINT_TEXT_USERNAME = "HINT_TEXT_USERNAME";
    public static String HINT_TEXT_USERNAME_VAL = "Name";
    /*************************END****************************/

    /*************************SKIP BUTTON****************************/
    public static String SKIP_BUTTON = "SKIP_BUTTON";
    /**
     * "SKIP" is upper case, unlike most button texts in this class.
     */
    public static String SKIP_BUTTON_VAL = "SKIP";
    /*************************END****************************/

    /*************************EVENT_ACTIVITY_TOPICS_LISTING****************************/
    public static String EVENT_ACTIVITY_TOPICS_LISTING_TITLE = "EVENT_ACTIVITY_TOPICS_LISTING_TITLE";
    public static String EVENT_ACTIVITY_TOPICS_LISTING_TITLE_VAL = "All Topics";
    /*************************END****************************/

    /*************************EVENT_SCHEDULE_TOPICS_LISTING****************************/
    public static String EVENT_SCHEDULE_TOPICS_LISTING_TITLE = "EVENT_SCHEDULE_TOPICS_LISTING_TITLE";
    public static String EVENT_SCHEDULE_TOPICS_LISTING_TITLE_VAL = "Filter";
    /*************************END****************************/

    /*************************EVENT_EXHIBITOR_TOPICS_LISTING****************************/
    public static String EVENT_EXHIBITOR_TOPICS_LISTING_TITLE = "EVENT_EXHIBITOR_TOPICS_LISTING_TITLE";
    public static String EVENT_EXHIBITOR_TOPICS_LISTING_TITLE_VAL = "Exhibitors Filter";
    /*************************END****************************/

    /*************************EVENT_SPONSOR_TOPICS_LISTING****************************/
    public static String EVENT_SPONSOR_TOPICS_LISTING_TITLE = "EVENT_SPONSOR_TOPICS_LISTING_TITLE";
    /**
     * These are the topic listing titles for each section: "All Topics", "Filter", "Exhibitors
     * Filter" and "Sponsors Filter". The schedule one shares "Filter" with
     * FILTER_HEADING_TITLE_VAL.
     */
    public static String EVENT_SPONSOR_TOPICS_LISTING_TITLE_VAL = "Sponsors Filter";
    /*************************END****************************/

    /***********************SURVEY RESULT TITLE********************/
    public static String SURVEY_RESULT_SCREEN_TITLE = "SURVEY_RESULT_SCREEN_TITLE";
    public static String SURVEY_RESULT_SCREEN_TITLE_VAL = "Survey Results";
    /********************************END*************************/

    /***********************TOPICS EMPTY********************/
    public static String TOPICS_LIST_EMPTY = "TOPICS_LIST_EMPTY";
    public static String TOPICS_LIST_EMPTY_VAL = "There are no topics to show";
    /********************************END*************************/

    /***********************SURVEY EMPTY********************/
    public static String SURVEYS_LIST_EMPTY = "SURVEYS_LIST_EMPTY";
    public static String SURVEYS_LIST_EMPTY_VAL = "There are no surveys to show";
    /********************************END*************************/

    /***********************POLL EMPTY********************/
    public static String POLLS_LIST_EMPTY = "POLLS_LIST_EMPTY";
    /**
     * The topics, surveys and polls empty texts follow the same "There are no ... to show" form,
     * each under its own key.
     */
    public static String POLLS_LIST_EMPTY_VAL = "There are no polls to show";
    /********************************END*************************/
    /***********************POLL RESULT TITLE********************/
    public static String POLL_RESULT_SCREEN_TITLE = "POLL_RESULT_SCREEN_TITLE";
    public static String POLL_RESULT_SCREEN_TITLE_VAL = "Poll Results";
    /********************************END*************************/
    /*****************************SURVEY POLL FEEDBACK THANK***************************/
    public static String SURVEY_POLL_FEEDBACK_THANKS_TEXT = "SURVEY_POLL_FEEDBACK_THANKS_TEXT";
    public static String SURVEY_POLL_FEEDBACK_THANKS_TEXT_VAL = "Answer submitted";
    /****************************************END**************************************/
    /*****************************SURVEY POLL FEEDBACK RETURN TEXT***************************/
    public static String SURVEY_POLL_FEEDBACK_RETURN_TEXT = "SURVEY_POLL_FEEDBACK_RETURN_TEXT";
    public static String SURVEY_POLL_FEEDBACK_RETURN_TEXT_VAL = "Return to session";
    /****************************************END**************************************/

    /*****************************SURVEY POLL FEEDBACK VIEW RESULTS TEXT***************************/
    public static String SURVEY_POLL_FEEDBACK_VIEW_RESULTS_TEXT = "SURVEY_POLL_FEEDBACK_VIEW_RESULTS_TEXT";
    public static String SURVEY_POLL_FEEDBACK_VIEW_RESULTS_TEXT_VAL = "View Results";
    /****************************************END**************************************/
    /*****************************SURVEY POLL FEEDBACK  SUBMIT BUTTON TEXT***************************/
    public static String SURVEY_POLL_FEEDBACK_SUBMIT_BUTTON_TEXT = "SURVEY_POLL_FEEDBACK_SUBMIT_BUTTON_TEXT";
    /**
     * The survey and poll answer flow has four texts: a thanks line, a return line, a view-results
     * line and the submit button, each keyed separately.
     */
    public static String SURVEY_POLL_FEEDBACK_SUBMIT_BUTTON_TEXT_VAL = "Submit Answer";
    /****************************************END**************************************/

    /*****************************PERSONNEL DETAIL ABOUT SECTION TITLE***************************/
    public static String PERSONNEL_DETAIL_ABOUT_SECTION_TITLE_ABOUT = "PERSONNEL_DETAIL_ABOUT_SECTION_TITLE";
    /**
     * The field name ends in _ABOUT but the key string does not; it holds
     * "PERSONNEL_DETAIL_ABOUT_SECTION_TITLE". The SESSIONS, KEYNOTE and OTHERS fields below work
     * the same way, so the key value, not the field name, is what a lookup matches.
     */
    public static String PERSONNEL_DETAIL_ABOUT_SECTION_TITLE_ABOUT_VAL = "ABOUT";
    /****************************************END**************************************/


    /*****************************PERSONNEL DETAIL SESSIONS SECTION TITLE***************************/
    public static String PERSONNEL_DETAIL_SESSIONS_SECTION_TITLE_SESSIONS = "PERSONNEL_DETAIL_SESSIONS_SECTION_TITLE";
    public static String PERSONNEL_DETAIL_SESSIONS_SECTION_TITLE_SESSIONS_VAL = "SESSIONS";
    /****************************************END**************************************/

    /*****************************PERSONNEL LIST KEYNOTE SECTION TITLE***************************/
    public static String PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE = "PERSONNEL_LIST_KEYNOTE_SECTION_TITLE";
    public static String PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE_VAL = "KEYNOTE";
    /****************************************END**************************************/

    /*****************************PERSONNEL LIST OTHER SECTION TITLE***************************/
    public static String PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS = "PERSONNEL_LIST_OTHER_SECTION_TITLE";
    /**
     * PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS_VAL reads "SPEAKERS". The trailing OTHERS of the
     * field name appears in neither its text nor its key.
     */
    public static String PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS_VAL = "SPEAKERS";
    /****************************************END**************************************/

    /*****************************HINT NEW PASSWORD***************************/
    public static String HINT_TEXT_NEW_PASSWORD = "HINT_TEXT_NEW_PASSWORD";
    public static String HINT_TEXT_NEW_PASSWORD_VAL = "New Password";
    /****************************************END**************************************/

    /*****************************HINT CONFIRM PASSWORD***************************/
    public static String HINT_TEXT_CONFIRM_PASSWORD = "HINT_TEXT_CONFIRM_PASSWORD";
    public static String HINT_TEXT_CONFIRM_PASSWORD_VAL = "Confirm Password";
    /****************************************END**************************************/

    /*****************************CHANGE PASSWORD SUBMIT BUTTON TITLE***************************/
    public static String CHANGE_PASSWORD_SUBMIT_BUTTON_TITLE = "CHANGE_PASSWORD_SUBMIT_BUTTON_TITLE";
    /**
     * Below this, the change-password header text and the following setting text have only a _VAL
     * field and no key field, so they stand outside the key-and-text pairing.
     */
    public static String CHANGE_PASSWORD_SUBMIT_BUTTON_TITLE_VAL = "Submit";
    /****************************************END**************************************/

    /*****************************CHANGE PASSWORD HEADER TITLE***************************/
    public static String CHANGE_PASSWORD_HEADER_TITLE_VAL = "Change Password";
    /****************************************END**************************************/

    /*****************************SETTING ABOUT NVOLV***************************/
    public static String SETTING_ABOUT_NVOLV_VAL = "About NVOLV";
    /****************************************END**************************************/


    /*****************************Hint text sesssion for search *******************/
    public static String HINT_SEARCH_SESSION = "HINT_SEARCH_SESSION";
    public static String HINT_SEARCH_SESSION_VAL = "Type Session Name";
    /*************************END****************************/

    /*****************************cancel search session *******************/
    public static String SEARCH_SESSION_CANCEL = "SEARCH_SESSION_CANCEL";
    public static String SEARCH_SESSION_CANCEL_VAL = "Cancel";
    /*************************END****************************/

    /*****************************HEADER TITLE SESSIONS *******************/
    public static String SEARCH_SESSION_HEADER_TITLE = "SEARCH_SESSION_HEADER_TITLE";
    /**
     * "SESSIONS" in upper case is the same text as
     * PERSONNEL_DETAIL_SESSIONS_SECTION_TITLE_SESSIONS_VAL.
     */
    public static String SEARCH_SESSION_HEADER_TITLE_VAL = "SESSIONS";
    /*************************END****************************/

    /*****************************FEED FILTER FOLLOW HEADER TITLE******************/
    public static String FEED_FILTER_FOLLOW_HEADER_TITLE = "FEED_FILTER_FOLLOW_HEADER_TITLE";
    public static String FEED_FILTER_FOLLOW_HEADER_TITLE_VAL = "Following";
    /*************************END****************************/

    /*****************************FEED FILTER ADDITONAL HEADER TITLE******************/
    public static String FEED_FILTER_ADDITIONAL_HEADER_TITLE = "FEED_FILTER_ADDITIONAL_HEADER_TITLE";
    public static String FEED_FILTER_ADDITIONAL_HEADER_TITLE_VAL = "Additional Topics";
    /*************************END****************************/

    /*****************************FEED FILTER ALL TOPICS TITLE******************/
    public static String FEED_FILTER_ALL_TOPIC_HEADER_TITLE = "FEED_FILTER_ALL_TOPIC_HEADER_TITLE";
    /**
     * "All Topics" is also EVENT_ACTIVITY_TOPICS_LISTING_TITLE_VAL, under a different key.
     */
    public static String FEED_FILTER_ALL_TOPIC_HEADER_TITLE_VAL = "All Topics";
    /*************************END****************************/

    /*****************************SCHEDULE_FILTER_TOPIC_HEADER_TITLE******************/
    public static String SCHEDULE_FILTER_TOPICS_HEADER_TITLE = "SCHEDULE_FILTER_TOPICS_HEADER_TITLE";
    public static String SCHEDULE_FILTER_TOPICS_HEADER_TITLE_VAL = "Topics";
    /*************************END****************************/

    /*****************************SCHEDULE_FILTER_TRACKS_HEADER_TITLE******************/
    public static String SCHEDULE_FILTER_TRACKS_HEADER_TITLE = "SCHEDULE_FILTER_TRACKS_HEADER_TITLE";
    /**
     * "Topics" and "Tracks" here are mixed case, while the sponsor and exhibitor filter headers
     * below use "CATEGORY" and "TOPICS" in upper case.
     */
    public static String SCHEDULE_FILTER_TRACKS_HEADER_TITLE_VAL = "Tracks";
    /*************************END****************************/

    /*******************SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE*********************/
    public static String SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE = "SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE";
    public static String SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE_VAL = "CATEGORY";
    /*************************END******************************/

    /*****************************SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE******************/
    public static String SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE = "SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE";
    public static String SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE_VAL = "TOPICS";
    /*************************END****************************/

    /*****************************WEBLINK TITLE ABOUT NVOLV******************/
    public static String WEBLINK_TITLE_ABOUT_NVOLV = "WEBLINK_TITLE_ABOUT_NVOLV";
    public static String WEBLINK_TITLE_ABOUT_NVOLV_VAL = "Details";
    /*************************END****************************/

    /*****************************WEBLINK TITLE SPONSOR EXHIBITOR******************/
    public static String WEBLINK_TITLE_SPONSOR_EXHIBITOR = "WEBLINK_TITLE_SPONSOR_EXHIBITOR";
    public static String WEBLINK_TITLE_SPONSOR_EXHIBITOR_VAL = "Details";
    /*************************END****************************/

    /*****************************WEBLINK TITLE RESOURCES******************/
    public static String WEBLINK_TITLE_RESOURCES = "WEBLINK_TITLE_RESOURCES";
    /**
     * All three WEBLINK_TITLE_ texts read "Details"; each key can be given a different title
     * without affecting the others.
     */
    public static String WEBLINK_TITLE_RESOURCES_VAL = "Details";
    /*************************END****************************/

    /*****************************EXHIBITOR LIST OTHER SECTION******************/
    public static String EXHIBITOR_LIST_OTHER_SECTION_TITLE = "EXHIBITOR_LIST_OTHER_SECTION_TITLE";
    public static String EXHIBITOR_LIST_OTHER_SECTION_TITLE_VAL = "Exhibitors";
    /*************************END****************************/

    /*****************************SPONSOR LIST OTHER SECTION******************/
    public static String SPONSOR_LIST_OTHER_SECTION_TITLE = "SPONSOR_LIST_OTHER_SECTION_TITLE";
    public static String SPONSOR_LIST_OTHER_SECTION_TITLE_VAL = "Sponsors";
    /*************************END****************************/

    /*****************************DISCOVER VIEW EXHIBITOR QR CODE SECTION TEXT******************/
    public static String DISCOVER_VIEW_EXHIBITOR_QR_CODE_SECTION_TEXT = "DISCOVER_VIEW_EXHIBITOR_QR_CODE_SECTION_TEXT";
    public static String DISCOVER_VIEW_EXHIBITOR_QR_CODE_SECTION_TEXT_VAL = "Enter to win prizes!";
    /*************************END****************************/

    /*****************************EXHIBITOR LIST QR CODE SECTION TITLE******************/
    public static String EXHIBITOR_LIST_QR_CODE_SECTION_TITLE = "EXHIBITOR_LIST_QR_CODE_SECTION_TITLE";
    public static String EXHIBITOR_LIST_QR_CODE_SECTION_TITLE_VAL = "PROMOTION";
    /*************************END****************************/

    /*****************************DISCOVER VIEW PROMOTION SECTION TITLE******************/
    public static String DISCOVER_VIEW_PROMOTION_SECTION_TITLE = "DISCOVER_VIEW_PROMOTION_SECTION_TITLE";
    /**
     * "PROMOTION" is the text of three keys: EXHIBITOR_LIST_QR_CODE_SECTION_TITLE,
     * DISCOVER_VIEW_PROMOTION_SECTION_TITLE and DISCOVER_VIEW_AR_SECTION_TITLE.
     */
    public static String DISCOVER_VIEW_PROMOTION_SECTION_TITLE_VAL = "PROMOTION";
    /*************************END****************************/

    public static String EXHIBITORS_LIST_QR_CODE_SCANNED_TITLE = "EXHIBITORS_LIST_QR_CODE_SCANNED_TITLE";
    public static String EXHIBITORS_LIST_QR_CODE_SCANNED_TITLE_VAL = "SCANNED";
    /*************************END****************************/

    public static String EVENT_POLL_RESULT_MESSAGE_PUBLIC_NOT_SUBMITTED = "EVENT_POLL_RESULT_MESSAGE_PUBLIC_NOT_SUBMITTED";
    /**
     * The public-not-submitted and private-not-submitted poll messages hold the same sentence, and
     * only the private-submitted case below has its own wording: three keys, two distinct texts.
     */
    public static String EVENT_POLL_RESULT_MESSAGE_PUBLIC_NOT_SUBMITTED_VAL = "This poll is now closed, please tap to view results";
    /*************************END****************************/

    public static String EVENT_POLL_RESULT_MESSAGE_PRIVATE_SUBMITTED = "EVENT_POLL_RESULT_MESSAGE_PRIVATE_SUBMITTED";
    public static String EVENT_POLL_RESULT_MESSAGE_PRIVATE_SUBMITTED_VAL = "You have already participated in this poll";
    /*************************END****************************/

    public static String EVENT_POLL_RESULT_MESSAGE_PRIVATE_NOT_SUBMITTED = "EVENT_POLL_RESULT_MESSAGE_PRIVATE_NOT_SUBMITTED";
    public static String EVENT_POLL_RESULT_MESSAGE_PRIVATE_NOT_SUBMITTED_VAL = "This poll is now closed, please tap to view results";
    /*************************END****************************/
    public static String ACTIVITY_SCREEN_TITLE = "ACTIVITY_SCREEN_TITLE";
    /**
     * "Others" again, the same text as OTHER_LABEL_TITLE_VAL.
     */
    public static String ACTIVITY_SCREEN_TITLE_VAL = "Others";
    /*************************END****************************/
    public static String POLL_LISTING_NEW_SECTION = "POLL_LISTING_NEW_SECTION";
    public static String POLL_LISTING_NEW_SECTION_VAL = "NEW";
    /*************************END****************************/
    public static String POLL_LISTING_COMPLETE_SECTION = "POLL_LISTING_COMPLETE_SECTION";
    /**
     * Poll listings label the finished section "CONCLUDED", while survey listings below use
     * "COMPLETED"; both share "NEW" for the open section.
     */
    public static String POLL_LISTING_COMPLETE_SECTION_VAL = "CONCLUDED";
    /*************************END****************************/

    public static String SURVEY_LISTING_NEW_SECTION = "SURVEY_LISTING_NEW_SECTION";
    public static String SURVEY_LISTING_NEW_SECTION_VAL = "NEW";
    /*************************END****************************/

    public static String SURVEY_LISTING_COMPLETE_SECTION = "SURVEY_LISTING_COMPLETE_SECTION";
    public static String SURVEY_LISTING_COMPLETE_SECTION_VAL = "COMPLETED";
    /*************************END****************************/
    public static String ALERT_DETAIL_VIEW_SPEAKER_SUMMARY_VIEW_SPEAKER_TITLE = "ALERT_DETAIL_VIEW_SPEAKER_SUMMARY_VIEW_SPEAKER_TITLE";
    public static String ALERT_DETAIL_VIEW_SPEAKER_SUMMARY_VIEW_SPEAKER_TITLE_VAL = "View Speaker";
    /*************************END****************************/
    public static String ALERT_DETAIL_VIEW_SPONSOR_SUMMARY_VIEW_DETAILS_TITLE = "ALERT_DETAIL_VIEW_SPONSOR_SUMMARY_VIEW_DETAILS_TITLE";
    public static String ALERT_DETAIL_VIEW_SPONSOR_SUMMARY_VIEW_DETAILS_TITLE_VAL = "View Details";
    /*************************END****************************/
    public static String ALERT_DETAIL_VIEW_EXHIBITOR_SUMMARY_VIEW_DETAILS_TITLE = "ALERT_DETAIL_VIEW_EXHIBITOR_SUMMARY_VIEW_DETAILS_TITLE";
    public static String ALERT_DETAIL_VIEW_EXHIBITOR_SUMMARY_VIEW_DETAILS_TITLE_VAL = "View Details";
    /*************************END****************************/
    public static String ALERT_DETAIL_VIEW_SESSION_SUMMARY_VIEW_DETAILS_TITLE = "ALERT_DETAIL_VIEW_SESSION_SUMMARY_VIEW_DETAILS_TITLE";
    /**
     * Three of the alert summary links read "View Details", and the speaker one above reads "View
     * Speaker".
     */
    public static String ALERT_DETAIL_VIEW_SESSION_SUMMARY_VIEW_DETAILS_TITLE_VAL = "View Details";
    /*************************END****************************/
    public static String ALERT_DETAIL_VIEW_SPEAKER_TITLE = "ALERT_DETAIL_VIEW_SPEAKER_TITLE";
    public static String ALERT_DETAIL_VIEW_SPEAKER_TITLE_VAL = "Speaker";
    /*************************END****************************/
    public static String DISCOVER_VIEW_AR_SECTION_BUTTON_TITLE = "DISCOVER_VIEW_AR_SECTION_BUTTON_TITLE";
    public static String DISCOVER_VIEW_AR_SECTION_BUTTON_TITLE_VAL = "Experience AR";
    /*************************END****************************/
    public static String DISCOVER_VIEW_AR_SECTION_DESC = "DISCOVER_VIEW_AR_SECTION_DESC";
    public static String DISCOVER_VIEW_AR_SECTION_DESC_VAL = "Ask an Exhibitor for an AR marker to experience Augmented Reality!";
    /*************************END****************************/
    public static String DISCOVER_VIEW_AR_SECTION_TITLE = "DISCOVER_VIEW_AR_SECTION_TITLE";
    /**
     * The AR section has a button text, a description and a title; the title reuses "PROMOTION"
     * under its own key.
     */
    public static String DISCOVER_VIEW_AR_SECTION_TITLE_VAL = "PROMOTION";
    /*************************END****************************/
    public static String THANK_YOU_VIEW_MICROSOFT_TITLE = "THANK_YOU_VIEW_MICROSOFT_TITLE";
    public static String THANK_YOU_VIEW_MICROSOFT_TITLE_VAL = "Promo text";
    /*************************END****************************/
    public static String THANK_YOU_VIEW_GOOGLE_TITLE = "THANK_YOU_VIEW_GOOGLE_TITLE";
    public static String THANK_YOU_VIEW_GOOGLE_TITLE_VAL = "Making beautiful software";
    /*************************END****************************/
    public static String THANK_YOU_GOOGLE_BUTTON_TITLE = "THANK_YOU_GOOGLE_BUTTON_TITLE";
    /**
     * The thank-you groups each pair a title with a button key, and all five button texts read
     * "Learn More". They are separate fields, so each can be changed alone.
     */
    public static String THANK_YOU_GOOGLE_BUTTON_TITLE_VAL = "Learn More";
    /*************************END****************************/
    public static String THANK_YOU_VIEW_XERO_TITLE = "THANK_YOU_VIEW_XERO_TITLE";
    public static String THANK_YOU_VIEW_XERO_TITLE_VAL = "";
    /*************************END****************************/
    public static String THANK_YOU_XERO_BUTTON_TITLE = "THANK_YOU_XERO_BUTTON_TITLE";
    public static String THANK_YOU_XERO_BUTTON_TITLE_VAL = "Learn More";
    /*************************END****************************/
    public static String THANK_YOU_VIEW_CALCPA_TITLE = "THANK_YOU_VIEW_CALCPA_TITLE";
    public static String THANK_YOU_VIEW_CALCPA_TITLE_VAL = "";
    /*************************END****************************/
    public static String THANK_YOU_CALCPA_BUTTON_TITLE = "THANK_YOU_CALCPA_BUTTON_TITLE";
    public static String THANK_YOU_CALCPA_BUTTON_TITLE_VAL = "Learn More";
    /*************************END****************************/
    public static String THANK_YOU_VIEW_VOICES_TITLE = "THANK_YOU_VIEW_VOICES_TITLE";
    public static String THANK_YOU_VIEW_VOICES_TITLE_VAL = "";
    /*************************END****************************/
    public static String THANK_YOU_VOICES_BUTTON_TITLE = "THANK_YOU_VOICES_BUTTON_TITLE";
    public static String THANK_YOU_VOICES_BUTTON_TITLE_VAL = "Learn More";
    /*************************END****************************/
    public static String THANK_YOU_MICROSOFT_BUTTON_TITLE = "THANK_YOU_MICROSOFT_BUTTON_TITLE";
    public static String THANK_YOU_MICROSOFT_BUTTON_TITLE_VAL = "Learn More";
    /*************************END****************************/
    public static String AR_CANCEL_BUTTON_TITLE = "AR_CANCEL_BUTTON_TITLE";
    public static String AR_CANCEL_BUTTON_TITLE_VAL = "Cancel";
    /*************************END****************************/
    public static String AR_CONTINUE_BUTTON_TITLE = "AR_CONTINUE_BUTTON_TITLE";
    /**
     * The AR dialog offers two choices, "Cancel" and "Continue", each with its own AR_ key.
     */
    public static String AR_CONTINUE_BUTTON_TITLE_VAL = "Continue";
    /*************************END****************************/
    public static String SES_CHECKIN_BTN = "SES_CHECKIN_BTN";
    public static String SES_CHECKIN_BTN_VAL = "Check In";
    /*************************END****************************/
    public static String SES_CHECKIN_SUCCESS = "SES_CHECKIN_SUCCESS";
    public static String SES_CHECKIN_SUCCESS_VAL = "You have successfully checked in";
    /*************************END****************************/
    public static String SES_CHECKIN_ERROR = "SES_CHECKIN_ERROR";
    public static String SES_CHECKIN_ERROR_VAL = "There is issue while doing check in";
    /*************************END****************************/
    public static String SES_CHECKIN_EMPTY = "SES_CHECKIN_EMPTY";
    public static String SES_CHECKIN_EMPTY_VAL = "No more sessions available for checkin at this location";
    /*************************END****************************/
    public static String SES_CHECKIN_AGAIN = "SES_CHECKIN_AGAIN";
    public static String SES_CHECKIN_AGAIN_VAL = "You already checked into this session";
    /*************************END****************************/
    public static String SES_CHECKIN_SAME_ROOM = "SES_CHECKIN_SAME_ROOM";
    /**
     * The question has no question mark, so anything appended to it joins directly after
     * "session".
     */
    public static String SES_CHECKIN_SAME_ROOM_VAL = "Are you attending the session";
    /*************************END****************************/
    public static String SES_CHECKIN_YES_BTN = "SES_CHECKIN_YES_BTN";
    public static String SES_CHECKIN_YES_BTN_VAL = "Yes";
    /*************************END****************************/
    public static String SES_CHECKIN_NO_BTN = "SES_CHECKIN_NO_BTN";
    public static String SES_CHECKIN_NO_BTN_VAL = "No";
    /*************************END****************************/
    public static String SES_CHECKIN_NO_ACTION = "SES_CHECKIN_NO_ACTION";
    public static String SES_CHECKIN_NO_ACTION_VAL = "Thank you for confirming";
    /*************************END****************************/
    public static String SES_CHECKIN_REMINDER = "SES_CHECKIN_REMINDER";
    /**
     * The text ends on "to" with no trailing space or full stop, so joining a name straight on
     * gives "...check in toKeynote"; appended text needs its own leading space.
     */
    public static String SES_CHECKIN_REMINDER_VAL = "Please scan the location QR code to check in to";
    /*************************END****************************/
    public static String SES_CHECKIN_DIALOG_TITLE = "SES_CHECKIN_DIALOG_TITLE";
    public static String SES_CHECKIN_DIALOG_TITLE_VAL = "Choose session to checkin in";
    /*************************END****************************/
    public static String SES_CHECKIN_DIALOG_BTN = "SES_CHECKIN_DIALOG_BTN";
    public static String SES_CHECKIN_DIALOG_BTN_VAL = "Check In";
    /*************************END****************************/
    public static String ACTIVITY_ADD_TO_MYPLAN_TEXT = "ACTIVITY_ADD_TO_MYPLAN_TEXT";
    /**
     * The add-to-schedule message names "My Schedule" in the same mixed case as
     * MY_SCHEDULE_SCREEN_TITLE_VAL.
     */
    public static String ACTIVITY_ADD_TO_MYPLAN_TEXT_VAL = "Successfully added to My Schedule";
    /*************************END****************************/
    public static String LEADER_BOARD_SCREEN_TITLE = "LEADER_BOARD_SCREEN_TITLE";
    public static String LEADER_BOARD_SCREEN_TITLE_VAL = "Leaderboard";
    /*************************END****************************/
    public static String TL_ATTENDEE_HEADER_TITLE = "TL_ATTENDEE_HEADER_TITLE";
    public static String TL_ATTENDEE_HEADER_TITLE_VAL = "Attendees";
    /*************************END****************************/
    public static String TL_TEAM_HEADER_TITLE = "TL_TEAM_HEADER_TITLE";
    public static String TL_TEAM_HEADER_TITLE_VAL = "Teams";
    /*************************END****************************/
    public static String TL_OTHER_POINTS_TEXT = "TL_OTHER_POINTS_TEXT";
    /**
     * "pts" is the short lower-case unit; TL_MY_POINTS_TEXT_VAL below spells it out as "Points".
     */
    public static String TL_OTHER_POINTS_TEXT_VAL = "pts";
    /*************************END****************************/
    public static String TL_ATTENDEE_TOP_HEADER_TITLE = "TL_ATTENDEE_TOP_HEADER_TITLE";
    public static String TL_ATTENDEE_TOP_HEADER_TITLE_VAL = "TOP";
    /*************************END****************************/
    public static String TL_TEAM_TOP_HEADER_TITLE = "TL_TEAM_TOP_HEADER_TITLE";
    public static String TL_TEAM_TOP_HEADER_TITLE_VAL = "TEAMS POSITIONS";
    /*************************END****************************/
    public static String TL_TEAM_MEMBERS_TEXT = "TL_TEAM_MEMBERS_TEXT";
    public static String TL_TEAM_MEMBERS_TEXT_VAL = "Members";
    /*************************END****************************/
    public static String TL_TEAM_ONE_MEMBER_TEXT = "TL_TEAM_ONE_MEMBER_TEXT";
    /**
     * TL_TEAM_MEMBERS_TEXT and TL_TEAM_ONE_MEMBER_TEXT differ only by the final s, "Members" and
     * "Member"; the team detail section titles below come in the same plural and singular pair.
     */
    public static String TL_TEAM_ONE_MEMBER_TEXT_VAL = "Member";
    /*************************END****************************/
    public static String TL_MY_POINTS_TEXT = "TL_MY_POINTS_TEXT";
    public static String TL_MY_POINTS_TEXT_VAL = "Points";
    /*************************END****************************/
    public static String TL_NO_TEAM_TEXT = "TL_NO_TEAM_TEXT";
    public static String TL_NO_TEAM_TEXT_VAL = "There are no teams to show";
    /*************************END****************************/
    public static String TL_NO_ATTENDEE_TEXT = "TL_NO_ATTENDEE_TEXT";
    /**
     * Same sentence as ATTENDEE_LIST_EMPTY_TEXT_VAL, under a different key.
     */
    public static String TL_NO_ATTENDEE_TEXT_VAL = "There are no attendees to show";
    /*************************END****************************/
    public static String TL_NO_SECTION_TEXT = "TL_NO_SECTION_TEXT";
    public static String TL_NO_SECTION_TEXT_VAL = "There is nothing to show";
    /*************************END****************************/
    public static String TL_MY_POINTS_HEADER_TITLE = "TL_MY_POINTS_HEADER_TITLE";
    public static String TL_MY_POINTS_HEADER_TITLE_VAL = "My Points";
    /*************************END****************************/
    public static String TL_MY_POINTS_EARNED_POINTS_TEXT = "TL_MY_POINTS_EARNED_POINTS_TEXT";
    public static String TL_MY_POINTS_EARNED_POINTS_TEXT_VAL = "Points Earned";
    /*************************END****************************/
    public static String TL_MY_POINTS_EARN_TEXT = "TL_MY_POINTS_EARN_TEXT";
    public static String TL_MY_POINTS_EARN_TEXT_VAL = "Earn";
    /*************************END****************************/
    public static String TL_NO_POINTS_ACTIONS = "TL_NO_POINTS_ACTIONS";
    /**
     * TL_NO_POINTS_ACTIONS_VAL ends with a full stop and TL_NO_SECTION_TEXT_VAL does not, so
     * "There is nothing to show".equals("There is nothing to show.") is false.
     */
    public static String TL_NO_POINTS_ACTIONS_VAL = "There is nothing to show.";
    /*************************END****************************/
    public static String TL_TEAM_DETAIL_ABOUT_SECTION_TITLE = "TL_TEAM_DETAIL_ABOUT_SECTION_TITLE";
    public static String TL_TEAM_DETAIL_ABOUT_SECTION_TITLE_VAL = "ABOUT";
    /*************************END****************************/
    public static String TL_TEAM_DETAIL_MEMBERS_SECTION_TITLE = "TL_TEAM_DETAIL_MEMBERS_SECTION_TITLE";
    public static String TL_TEAM_DETAIL_MEMBERS_SECTION_TITLE_VAL = "TEAM MEMBERS";
    /*************************END****************************/
    public static String TL_TEAM_DETAIL_ONE_MEMBER_SECTION_TITLE = "TL_TEAM_DETAIL_ONE_MEMBER_SECTION_TITLE";
    public static String TL_TEAM_DETAIL_ONE_MEMBER_SECTION_TITLE_VAL = "TEAM MEMBER";
    /*************************END****************************/
    public static String TL_TEAM_DETAIL_ALL_MEMBERS_BTN = "TL_TEAM_DETAIL_ALL_MEMBERS_BTN";
    public static String TL_TEAM_DETAIL_ALL_MEMBERS_BTN_VAL = "View All";
    /*************************END****************************/
    public static String TL_TEAM_DETAIL_RESOURCE_SECTION_TITLE = "TL_TEAM_DETAIL_RESOURCE_SECTION_TITLE";
    public static String TL_TEAM_DETAIL_RESOURCE_SECTION_TITLE_VAL = "RESOURCES";
    /*************************END****************************/
    public static String TL_TEAM_DETAIL_ALL_RESOURCE_BTN = "TL_TEAM_DETAIL_ALL_RESOURCE_BTN";
    /**
     * "View All" is shared by both team detail buttons and
     * ACTIVITY_DETAIL_VIEW_VIEW_ALL_BUTTON_TITLE_VAL, three separate fields.
     */
    public static String TL_TEAM_DETAIL_ALL_RESOURCE_BTN_VAL = "View All";
    /*************************END****************************/
    public static String TL_TEAM_RESOURCE_LISTING_HEADER_TITLE = "TL_TEAM_RESOURCE_LISTING_HEADER_TITLE";
    public static String TL_TEAM_RESOURCE_LISTING_HEADER_TITLE_VAL = "Team Resources";
    /*************************END****************************/
    public static String TL_TEAM_SEARCH_MEMBERS_SECTION_HEADING = "TL_TEAM_SEARCH_MEMBERS_SECTION_HEADING";
    /**
     * "Team Members" here is mixed case, against "TEAM MEMBERS" for the team detail section title.
     * The two strings differ only in case, so equalsIgnoreCase matches them but equals does not.
     */
    public static String TL_TEAM_SEARCH_MEMBERS_SECTION_HEADING_VAL = "Team Members";
    /*************************END****************************/

    public static String SESSION_SURVEY_THANKYOU_VIEW_BUTTON_TITLE = "SESSION_SURVEY_THANKYOU_VIEW_BUTTON_TITLE";
    public static String SESSION_SURVEY_THANKYOU_VIEW_BUTTON_TITLE_VAL = "Back to previous screen";
    /*************************END****************************/

    public static String SESSION_SURVEY_THANKYOU_VIEW_TEXT = "SESSION_SURVEY_THANKYOU_VIEW_TEXT";
    /**
     * The last pair covers a survey already answered: a text saying so and a button text for going
     * back. "You have already participated" also opens
     * EVENT_POLL_RESULT_MESSAGE_PRIVATE_SUBMITTED_VAL, which ends with "poll" instead of
     * "survey!".
     */
    public static String SESSION_SURVEY_THANKYOU_VIEW_TEXT_VAL = "You have already participated in this survey!";
    /*************************END****************************/
}
