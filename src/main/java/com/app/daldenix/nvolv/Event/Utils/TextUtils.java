/*
 * Reads per-event configuration from the DALDENIXDataManager singleton to resolve colours, UI
 * strings and tab titles, falling back to caller-supplied or fixed values when an entry is
 * missing. genericNavigation turns the configured tab list into bottom-bar items stored in
 * AppController. genericNavigationClick wires a bottom bar so that a tap at index i opens the
 * screen for the tab at the same index of the same list. Both methods reserve slot 4 for a More
 * entry when there are more than five tabs. Web-link tabs go through prepareGetData, which
 * resolves a URL from the screens configuration. The class also hides the soft keyboard and resets
 * daily vendor QR scan flags.
 */
package com.app.daldenix.nvolv.Event.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.MessagingControl.MessagesInboxActivity;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity.AttendeesList;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SpeakerSponserExibitorListingActivity;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller.SponsorListingActivity;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Discover.DiscoverActivity;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedListActivity;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity.EventTeamLeaderBoard;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapActivity;
import com.app.daldenix.nvolv.Event.Tabs.More.Activity.MoreActivity;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Activity.NotificationActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.MyScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.ResourcesMainActivity;
import com.app.daldenix.nvolv.Event.Tabs.Settings.SettingsActivity;
import com.app.daldenix.nvolv.Event.Tabs.Surveys.Activity.OverFlowSurveyList;
import com.app.daldenix.nvolv.Event.Tabs.Topics.TopicsActivity;
import com.app.daldenix.nvolv.Event.Tabs.Weblink.Activity.WeblinkActivtiy;
import com.app.daldenix.nvolv.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfigTextArray;
import com.daldenix.model.eventdata.AppEventVendors;
import com.daldenix.model.eventdata.EventColors;
import com.daldenix.model.eventdata.EventConfiguration;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import java.util.ArrayList;
import java.util.Date;

public class TextUtils {
    /**
     * Shared by every tab listener created by genericNavigationClick; each tap overwrites it with
     * the intent for the screen being opened.
     */
    static Intent intent;
    static Activity activity;

    /**
     * Returns the colour string of the first configured colour whose key equals key, ignoring
     * case, from the manager's current event data. Any exception during the lookup, such as an
     * entry with a null key, is printed, and the fixed fallback string is returned. The same
     * fallback is returned when the manager, event data, configuration or colour list is missing,
     * or when no key matches. A matching entry's colour is returned as stored, so it is null if
     * that entry's colour is null.
     */
    public static String getColor(@NonNull Context context, @NonNull String key){
        try {
            if(DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null){

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

                if(eventData.getEventConfiguration() != null && eventData.getEventConfiguration() .getColours()!=null){
                    ArrayList<EventColors> colors = eventData.getEventConfiguration().getColours();

                    if(colors != null){
                        for(EventColors color : colors) {
                            if (color.getKey().equalsIgnoreCase(key)) {
                                return color.getColor();
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "#F77143";
    }
    /**
     * Same lookup as getColor, but the event data comes from
     * getEventData(AppController.getEventId()) instead of the no-argument getEventData(), and a
     * null result is checked inside the block rather than in the outer condition.
     */
    public static String getColorPush(@NonNull Context context, @NonNull String key){
        try {
            if(DALDENIXDataManager.getDALDENIXManager() != null ){

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

                if(eventData!= null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration() .getColours()!=null){
                    ArrayList<EventColors> colors = eventData.getEventConfiguration().getColours();

                    if(colors != null){
                        for(EventColors color : colors) {
                            if (color.getKey().equalsIgnoreCase(key)) {
                                return color.getColor();
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "#F77143";
    }

    /**
     * Returns the configured colour for key as a packed ARGB int. It returns the colour resource
     * defaultColor instead when key is null or empty, the manager or event data is missing, or no
     * entry with a non-empty colour matches. defaultColor is a colour resource id, not a colour
     * value. Matching ignores case and stops at the first usable entry, so an earlier entry with
     * an empty colour is skipped in favour of a later one with the same key.
     */
    public static int getColorFrom(Context context, String key, int defaultColor){
        int colorToShow;
        try {
            // The default is resolved first so that colorToShow is already set on every path that
            // leaves the configuration lookup without a match.
            colorToShow = ContextCompat.getColor(context, defaultColor);
        }catch (NullPointerException npe){
            // On a NullPointerException from ContextCompat, the same resource is read straight
            // from the context: Context.getColor from API 23 (M) on, Resources.getColor below it.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                colorToShow = context.getColor(defaultColor);
            }else {
                colorToShow = context.getResources().getColor(defaultColor);
            }
        }
        // An empty key skips the configuration entirely and returns the resource default.
        if(key != null && !key.equals("") && DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null){

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

                if(eventData.getEventConfiguration() != null && eventData.getEventConfiguration() .getColours()!=null) {
                    ArrayList<EventColors> colors = eventData.getEventConfiguration().getColours();

                    if(colors != null){
                        for(EventColors color : colors) {
                            if (color.getKey().equalsIgnoreCase(key) && color.getColor() != null && !color.getColor().equalsIgnoreCase("")) {
                                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and
                                // throws IllegalArgumentException for other text. Nothing in this
                                // method catches it, so configured colour strings must be in a
                                // parsable form. An entry with a null key likewise throws from the
                                // comparison above.
                                colorToShow = Color.parseColor(color.getColor());

                                break;
                            }
                        }
                    }
                }
        }

        return colorToShow;
    }
    /**
     * Same as getColorFrom, except that event data is fetched for AppController.getEventId(), and
     * a null result is checked in the inner condition instead of the outer one.
     */
    public static int getColorFromPush(Context context, String key, int defaultColor){
        int colorToShow;
        try {
            colorToShow = ContextCompat.getColor(context, defaultColor);
        }catch (NullPointerException npe){
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                colorToShow = context.getColor(defaultColor);
            }else {
                colorToShow = context.getResources().getColor(defaultColor);
            }
        }
        if(key != null && !key.equals("") && DALDENIXDataManager.getDALDENIXManager() != null){

            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

            if(eventData!= null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration() .getColours()!=null) {
                ArrayList<EventColors> colors = eventData.getEventConfiguration().getColours();

                if(colors != null){
                    for(EventColors color : colors) {
                        if (color.getKey().equalsIgnoreCase(key) && color.getColor() != null && !color.getColor().equalsIgnoreCase("")) {
                            colorToShow = Color.parseColor(color.getColor());

                            break;
                        }
                    }
                }
            }
        }

        return colorToShow;
    }

    /**
     * Reads a colour resource by id: ContextCompat on API 23 and later, the older
     * Resources.getColor before that.
     */
    public static final int getColorMarsh(Context context , int id){
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }
    /**
     * Hides the soft keyboard for the activity's window; activity must be non-null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View v = activity.getCurrentFocus();
        // When no view has focus, a new View is created so that v is non-null when its window
        // token is read.
        if (v == null)
            v = new View(activity);

        // Flag 0 passes no extra hide options to InputMethodManager.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Returns the configured text whose key equals key exactly, case-sensitively, or "" when none
     * matches. Expects getDALDENIXManager() to be non-null, because unlike the colour lookups it is
     * not checked here.
     */
    public static String getEventStringsFromKey(String key) {
        String text = "";
        EventData eventData= DALDENIXDataManager.getDALDENIXManager().getEventData();
        if(eventData!=null&&eventData.getEventConfiguration()!=null) {

            if (eventData.getEventConfiguration().getTexts()!=null&&eventData.getEventConfiguration().getTexts().getTexts() != null && eventData.getEventConfiguration().getTexts().getTexts().size() > 0) {
                ArrayList<AppConfigTextArray> texts = eventData.getEventConfiguration().getTexts().getTexts();

                if (texts != null && !texts.isEmpty()) {
                    for (AppConfigTextArray configText : texts) {
                        if (configText.getKey().equals(key)) {
                            text = configText.getText();
                            break;
                        }
                    }
                }
            }
        }
        return  text;
    }

    /**
     * Shows the configured text for key, or value when the configuration has none. Example: if key
     * is not configured, getEventStringsFromKey returns "" and txt shows value.
     */
    public static void SetTexts(String key, String value, TextView txt) {

        String DynamicValue = getEventStringsFromKey(key);
        // A matching configuration entry can still yield null text; both null and "" fall back to
        // value. A configured string of only spaces is not empty and is shown as is.
        if (DynamicValue == null || DynamicValue.equalsIgnoreCase(""))
            DynamicValue = value;

        txt.setText(DynamicValue);

    }

    /**
     * Same choice as SetTexts, but the chosen string is returned instead of applied to a view.
     */
    public static String getValuebyKey(String key, String value) {
        String DynamicValue = getEventStringsFromKey(key);
        if (DynamicValue == null || DynamicValue.equalsIgnoreCase(""))
            DynamicValue = value;
        return DynamicValue;
    }

    public static void SetTextsEdit(String key, String value, EditText edittxt) {
        String DynamicValue = getEventStringsFromKey(key);
        if (DynamicValue == null || DynamicValue.equalsIgnoreCase(""))
            DynamicValue = value;

        // The chosen string becomes the EditText's hint, not its text, so it only shows while the
        // field is empty.
        edittxt.setHint(DynamicValue);

    }

    public static void SetTextsButton(String key, String value, Button btn) {
        String DynamicValue = getEventStringsFromKey(key);
        if (DynamicValue == null || DynamicValue.equalsIgnoreCase(""))
            DynamicValue = value;

        // Same rule applied to a Button label.
        btn.setText(DynamicValue);

    }

    public static void SetProgressDilogues(String key, String value, ProgressDialog dialog) {
        String DynamicValue = getEventStringsFromKey(key);
        if (DynamicValue == null || DynamicValue.equalsIgnoreCase(""))
            DynamicValue = value;

        // Same rule applied to the progress dialog's message.
        dialog.setMessage(DynamicValue);

    }

    /**
     * Returns the first-language title of the first tab whose name equals tabName, ignoring case.
     * It returns "" when eventData, its configuration or the tab list is missing, or when no tab
     * yields a title.
     */
    public static String getTabTextUsingKey(Context context, String tabName, EventData eventData){
        if(eventData!=null && eventData.getEventConfiguration() != null) {
            ArrayList<EventevntConfigTabs> tabs = eventData.getEventConfiguration().getTabs();

            if (tabs != null && !tabs.isEmpty()) {
                for(EventevntConfigTabs tab : tabs){
                    // A matching tab with an empty language list or a null first title is passed
                    // over, and the search continues with later tabs. Only index 0 of the language
                    // list is read. A tab whose name is null throws here.
                    if(tab != null && tab.getTab().equalsIgnoreCase(tabName) && tab.getMultiLingual() != null && !tab.getMultiLingual().isEmpty()){
                        if(tab.getMultiLingual().get(0) != null && tab.getMultiLingual().get(0).getTitle() != null){
                            return tab.getMultiLingual().get(0).getTitle();
                        }
                    }
                }
            }
        }

        return "";
    }


    /**
     * Builds bottom-bar items for the first five configured tabs and stores them with
     * AppController.setBottmBarItems. With more than five tabs, the fifth slot becomes a More
     * item, so at most four configured tabs are shown directly. For example, seven tabs give items
     * for tabs 0 to 3 plus More, while exactly five tabs give all five. eventData, its
     * configuration and the tab list must be non-null. Every shown tab needs a non-empty language
     * list, because its first title is read without checks.
     */
    public static void genericNavigation(EventData eventData) {
        ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();

        ArrayList<EventevntConfigTabs> moreList = eventData.getEventConfiguration().getTabs();


        // The loop stops at 5 or at the list size, whichever is smaller, so three tabs yield three
        // items and an empty list yields an empty bar.
        for (int i = 0; i < 5 && i < moreList.size(); i++) {
            if(moreList.size()>5) {
                if (i == 4) {
                    // The More item takes its title and colour from app resources rather than
                    // configuration. genericNavigationClick opens MoreActivity for the same index.
                    bottomNavigationItems.add(new AHBottomNavigationItem(R.string.more_title, R.drawable.ic_tab_more, R.color.blue));
                    continue;
                }
            }
            // A String switch matches exact, case-sensitive names, and a null tab name throws
            // NullPointerException. Each case only picks the icon and colour resource; the title
            // always comes from the tab's first language entry.
            switch (moreList.get(i).getTab()) {
                case "FEEDS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_activity, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "PROGRAM": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_calendar, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "DISCOVER": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_discover, R.color.user_yellow_background));
                }
                break;

                case "POLLS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_poll, R.color.user_yellow_background));
                }
                break;

                case "ALERTS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_bell, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "MESSAGES": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_message, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "TOPICS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_topic, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "SURVEYS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_survey, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "MAPS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_map, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "QRCODESCANNER": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_qr_code, R.color.fpi_default_indicator_active_color));
                }
                break;

                case "SETTINGS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_setting, R.color.fpi_default_indicator_active_color));
                }
                break;
                case "RESOURCES": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_resource, R.color.fpi_default_indicator_active_color));
                }
                break;
                case "SPONSORS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_sponsor, R.color.fpi_default_indicator_active_color));
                }
                break;
                case "EXHIBITORS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_exhibitor, R.color.fpi_default_indicator_active_color));
                }
                break;
                case "LEADERBOARD": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_trophy, R.color.fpi_default_indicator_active_color));
                }
                break;
                case "ATTENDEES": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_attendee, R.color.fpi_default_indicator_active_color));
                }
                break;
                case "SPEAKERS": {
                    bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_speaker, R.color.fpi_default_indicator_active_color));
                }
                break;

                default: {
                    // Any tab name containing "WEBLINK_" anywhere, case-sensitively, gets the
                    // generic web-link icon. Names that match no case and lack this substring get
                    // the same item, so later bar positions still match their list indices; a tap
                    // on it opens nothing.
                    if (moreList.get(i).getTab().contains("WEBLINK_")) {
                        bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_feedback_grey, R.color.fpi_default_indicator_active_color));
                    } else {
                        System.out.println("Invalid");
                        bottomNavigationItems.add(new AHBottomNavigationItem(moreList.get(i).getMultiLingual().get(0).getTitle(), R.drawable.ic_tab_feedback_grey, R.color.fpi_default_indicator_active_color));
                    }
                }
            }
        }

        AppController.setBottmBarItems(bottomNavigationItems);
    }

    /**
     * Installs a tab listener on bottomNavigation that opens the screen for the tapped tab and
     * finishes activity. A tap at index i is resolved against moreList.get(i), so moreList must be
     * the same list, in the same order, that genericNavigation used to build the bar; otherwise
     * taps open the wrong screen. myPostion is the index of the screen already shown.
     */
    public static void genericNavigationClick(final Activity activity, AHBottomNavigation bottomNavigation, final int myPostion, final ArrayList<EventevntConfigTabs> moreList) {
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // A tap on the current screen's own tab opens nothing; the listener still returns
                // true.
                if (position != myPostion) {

                    // Mirrors genericNavigation: with more than five tabs, index 4 is the More
                    // item. It is handled before the switch, which would otherwise read the fifth
                    // configured tab.
                    if(moreList.size()>5) {
                        if (position == 4) {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, MoreActivity.class);
                            // Every branch that leaves follows the same order: record the tapped
                            // index in AppController, start the new screen, turn off the
                            // transition animation with overridePendingTransition(0, 0), then
                            // finish the current activity. Finishing keeps tab switches from
                            // stacking screens in the back stack.
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                            return true;
                        }
                    }

                    // Uses the same exact, case-sensitive names as genericNavigation. A name that
                    // matches no case and has no WEBLINK_ substring is left without action.
                    switch (moreList.get(position).getTab()) {
                        case "FEEDS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, FeedListActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "PROGRAM": {
                            AppController.setTabPosition(position);
                            // AppController.isRestrictSchedule selects the personal schedule
                            // screen, which receives the index as a string extra. Otherwise the
                            // full schedule screen opens with an empty activity extra.
                            if(AppController.isRestrictSchedule){
                                intent = new Intent(activity, MyScheduleActivity.class);
                                intent.putExtra("tabposition",""+position);
                            }
                            else {
                                intent = new Intent(activity, ScheduleActivity.class);
                                intent.putExtra("activity","");
                            }
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "DISCOVER": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, DiscoverActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "POLLS": {
                            AppController.setTabPosition(position);
                            // Event data is fetched and the favourite session list is refreshed in
                            // AppController before the survey list opens. getDALDENIXManager() is
                            // expected to be non-null here, as it is not checked.
                            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

                            AppController.setFavSessionList(ScheduleDetailUtils.getFavActivityList(activity, eventData));
                            intent = new Intent(activity, OverFlowSurveyList.class);
                            // POLLS and SURVEYS open the same list screen and differ only in
                            // feedbackType. eventLevel is passed as the string "true", not as a
                            // boolean.
                            intent.putExtra("feedbackType", EventConstants.POLL);
                            intent.putExtra("sessionName", "SessionName");
                            intent.putExtra("eventLevel", "true");
                            // The header shows the tapped tab's first-language title, read without
                            // checks.
                            intent.putExtra("headerTitle", moreList.get(position).getMultiLingual().get(0).getTitle());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "ALERTS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, NotificationActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "MESSAGES": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, MessagesInboxActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "TOPICS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, TopicsActivity.class);
                            // TOPICS additionally passes its index as an int extra named position.
                            intent.putExtra("position",position);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "SURVEYS": {
                            AppController.setTabPosition(position);
                            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

                            AppController.setFavSessionList(ScheduleDetailUtils.getFavActivityList(activity, eventData));
                            intent = new Intent(activity, OverFlowSurveyList.class);
                            intent.putExtra("feedbackType", EventConstants.SURVEY);
                            intent.putExtra("sessionName", "SessionName");
                            intent.putExtra("eventLevel", "true");
                            intent.putExtra("headerTitle", moreList.get(position).getMultiLingual().get(0).getTitle());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "MAPS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, MapActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "QRCODESCANNER": {

                        }
                        break;

                        case "RESOURCES": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, ResourcesMainActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;
                        case "LEADERBOARD": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, EventTeamLeaderBoard.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;
                        case "SPONSORS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, SponsorListingActivity.class);
                            intent.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPONSOR);
                            intent.putExtra("mainTab", true);
                            // The listing title follows the same rule as getValuebyKey: the
                            // configured text for the key, otherwise the constant default.
                            String title = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE);
                            if (title == null || title.equalsIgnoreCase("")) {
                                title = EventConstants.DISCOVER_VIEW_SPONSORS_SECTION_TITLE_VAL;
                            }
                            intent.putExtra("listingTitle", title);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;
                        case "EXHIBITORS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, SpeakerSponserExibitorListingActivity.class);
                            intent.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_EXIBITOR);
                            intent.putExtra("mainTab", true);
                            // Same title rule as SPONSORS, with the exhibitor key and default.
                            String titleTemp = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE);
                            if (titleTemp == null || titleTemp.equalsIgnoreCase("")) {
                                titleTemp = EventConstants.DISCOVER_VIEW_EXHIBITORS_SECTION_TITLE_VAL;
                            }
                            intent.putExtra("listingTitle", titleTemp);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;
                        case "SPEAKERS": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, SpeakerSponserExibitorListingActivity.class);
                            intent.putExtra("listingType", Constants.LISTING_CONTROL_TYPE_SPEAKER);
                            intent.putExtra("mainTab", true);
                            // Same title rule again, with the featured-speakers key and default.
                            String title_temp = TextUtils.getEventStringsFromKey(EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE);
                            if (title_temp == null || title_temp.equalsIgnoreCase("")) {
                                title_temp = EventConstants.DISCOVER_VIEW_FEATURED_SPEAKERS_SECTION_TITLE_VAL;
                            }

                            intent.putExtra("listingTitle", title_temp);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        case "SETTINGS": {
                            AppController.setTabPosition(position);

                            intent = new Intent(activity, SettingsActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;
                        case "ATTENDEES": {
                            AppController.setTabPosition(position);
                            intent = new Intent(activity, AttendeesList.class);
                            // The attendee list's contents are selected by the controlType string
                            // extra, and mainTab marks it as opened from the bottom bar.
                            intent.putExtra("controlType", "EventAttendee");
                            intent.putExtra("mainTab", true);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            activity.finish();
                        }
                        break;

                        default: {
                            if (moreList.get(position).getTab().contains("WEBLINK_")) {
                                AppController.setTabPosition(position);
                                // The tab name is passed as the link key. It only opens a page if
                                // it equals, ignoring case, one of the WEBLINK_ names checked in
                                // prepareGetData. The current screen closes only when a page opened.
                                if (prepareGetData(activity, moreList.get(position).getTab(), moreList.get(position).getMultiLingual().get(0).getTitle().toString())) {
                                    activity.finish();
                                }
                            }

                        }
                    }
                }
                // Every tap returns true, including taps that open nothing.
                return true;
            }
        });

    }

    /**
     * Opens the web-link screen for a WEBLINK_ tab name, matched ignoring case. If the manager,
     * event data, configuration or screens configuration is missing, or the name is unknown, or
     * its entry is absent, url stays "" and nothing is started. Returns whether the screen started.
     */
    public static boolean prepareGetData(Context activity, String link, String title){
        // url starts empty, so a name matching no branch, or a branch whose entry is null, falls
        // through to return false.
        String url = "";
        String view = "";

        DALDENIXDataManager manager = DALDENIXDataManager.getDALDENIXManager();
        if(manager != null){
            EventData eventData = manager.getEventData();

            if(eventData != null){
                EventConfiguration eventConfiguration = eventData.getEventConfiguration();

                if(eventConfiguration != null &&  eventConfiguration.getScreensConfiguration()!=null){

                    // Branches are tried in order, and only the first matching name is read; each
                    // branch also needs its entry to be non-null.
                    if(link.equalsIgnoreCase("WEBLINK_General_Survey") && eventConfiguration.getScreensConfiguration().getWEBLINK_General_Survey()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_General_Survey().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_General_Survey().getView();
                        eventConfiguration.getScreensConfiguration().getWEBLINK_General_Survey().getIconId();
                    }else if(link.equalsIgnoreCase("WEBLINK_Conf_Eval_Survey") && eventConfiguration.getScreensConfiguration().getWEBLINK_Conf_Eval_Survey()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Conf_Eval_Survey().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Conf_Eval_Survey().getView();
                    }else if(link.equalsIgnoreCase("WEBLINK_Strategic_Survey") && eventConfiguration.getScreensConfiguration().getWEBLINK_Strategic_Survey()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Strategic_Survey().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Strategic_Survey().getView();
                    }else if(link.equalsIgnoreCase("WEBLINK_Strategic_plan_Survey") && eventConfiguration.getScreensConfiguration().getWEBLINK_Strategic_plan_Survey()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Strategic_plan_Survey().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Strategic_plan_Survey().getView();
                    }else if(link.equalsIgnoreCase("WEBLINK_Feedback") && eventConfiguration.getScreensConfiguration().getWEBLINK_Feedback()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Feedback().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Feedback().getView();
                    }else if(link.equalsIgnoreCase("WEBLINK_Donation") && eventConfiguration.getScreensConfiguration().getWEBLINK_Donation()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Donation().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Donation().getView();
                    }else if(link.equalsIgnoreCase("WEBLINK_Google") && eventConfiguration.getScreensConfiguration().getWEBLINK_Google()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Google().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Google().getView();
                    }else if(link.equalsIgnoreCase("WEBLINK_Yahoo") && eventConfiguration.getScreensConfiguration().getWEBLINK_Yahoo()!= null){
                        url = eventConfiguration.getScreensConfiguration().getWEBLINK_Yahoo().getLink();
                        view = eventConfiguration.getScreensConfiguration().getWEBLINK_Yahoo().getView();
                    }

                    // A missing or empty link from the configuration is treated the same as no
                    // entry: no screen is opened.
                    if(url != null && !url.equalsIgnoreCase("")){
                        Intent intent = new Intent(activity, WeblinkActivtiy.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        intent.putExtra("view",view);

                        activity.startActivity(intent);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the index of the first tab whose name contains pName as a case-sensitive substring,
     * or -1 if none does. For example, pName "WEBLINK_" finds the first web-link tab. moreList and
     * pName must be non-null, and so must every tab name read before a match.
     */
    public static int getIndexByTabname(String pName, ArrayList<EventevntConfigTabs> moreList){
        int  i = -1;
        for (EventevntConfigTabs _item : moreList) {
            if (_item.getTab().contains(pName)) {
                i = moreList.indexOf(_item);
                break;
            }
        }

        return i;
    }

    /**
     * When the exhibitor QR frequency is DAILY, ignoring case, clears the scanned flag of each
     * vendor whose last scan date is before the current date. A flag set on an earlier day is
     * reset, while one set on the current day stays. Vendors with no scan date or an empty one
     * keep their flag. Any other frequency, or missing configuration, changes nothing. The manager
     * and the vendor list must be non-null.
     */
    public static void updateDailyQRScanRecord() {

            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if(eventData != null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration().getExhibitorQR() != null
                && eventData.getEventConfiguration().getExhibitorQR().getFrequency() != null && (eventData.getEventConfiguration().getExhibitorQR().getFrequency().equalsIgnoreCase("DAILY"))){
            ArrayList<AppEventVendors> venders = eventData.getVendors();

            // Vendors are updated in place on the objects held by the event data, so callers see
            // the cleared flags without a return value.
            for(int i=0; i<venders.size(); i++){

                Date scannedDate = null;
                Date currentDate= null;
                if(venders.get(i)!=null && venders.get(i).getQrScannedDate()!=null)
                {
                    String sDate=venders.get(i).getQrScannedDate();
                    if(sDate!=null && !sDate.equalsIgnoreCase(""))
                        scannedDate=ScheduleDetailUtils.stringToDateWithoutTime(sDate);
                }

                // The current date is read again for every vendor. If it is null or empty,
                // currentDate stays null and that vendor is left unchanged.
                if(ScheduleDetailUtils.getCurrentDate()!=null)
                {
                    String cDate=ScheduleDetailUtils.getCurrentDate();

                    if(cDate !=null && !cDate.equalsIgnoreCase(""))
                        currentDate=ScheduleDetailUtils.stringToDateWithoutTime(cDate);
                }

                if(currentDate!=null && scannedDate!=null)
                {
                    // compareTo is positive only when currentDate is later than scannedDate. For
                    // example, a scan on day 3 checked on day 4 clears the flag, while equal dates
                    // leave it set.
                    if(currentDate.compareTo(scannedDate)>0)
                    {
                        venders.get(i).setScanned(false);
                    }
                }
            }


        }


    }

}
