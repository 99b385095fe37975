/*
 * Shows a list of filter choices and hands the user's picks back through shared static state in
 * AppController. onCreate reads the intent extras to choose the title and mode. It then copies
 * either the general filters or the my-schedule filters into a list behind FilterActivityAdapter,
 * or shows an empty-state text when there is nothing to list. Update writes the adapter's selected
 * items to the matching AppController setter, raises IS_FILTER_APPLY and finishes with result code
 * 21; cancel finishes with the same code and leaves the filters alone. initUI builds the bottom
 * navigation bar with its alerts badge, and sendAnalytics logs which filter screen opened.
 */
package com.app.daldenix.nvolv.Event.Tabs.Filter.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Adapter.FilterActivityAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import java.util.ArrayList;
import java.util.Collection;

public class FilterActivity extends AppCompatActivity {

    private TextView app_bar_title;

    /**
     * Filled in onCreate from a clone of the stored filter list rather than from the stored list
     * itself; it stays empty when no filters are available.
     */
    private ArrayList filterDataList;
    private FilterActivityAdapter adapter;

    private RecyclerView filterHeaderList;
    private TextView update_filter;
    private TextView emptyTextView;
    private TextView cancel;
    private int popColorN;
    /**
     * Theme popup color string; when null or empty, onCreate and initUI fall back to a fixed
     * accent color.
     */
    private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    private AHBottomNavigation bottomNavigation;
    /**
     * Tab index taken from AppController, marked as current in the bottom bar and passed to the
     * shared tab click handler.
     */
    int myPosition;
    /**
     * Set in onCreate before initUI runs, because initUI reads it to decide on the alerts badge.
     */
    private int unReadNotificationCount = 0;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    private boolean isFromFeed = false;
    private boolean isFromMySchedule = false;
    Context selfContext;
    /**
     * Comes from the "filtertype" extra and stays 0 when there are no extras; it picks both the
     * title and the analytics screen name.
     */
    int type;
    /**
     * Only inactiveColor is applied in this class, to the title, cancel and update texts.
     */
    private int activeColor, inactiveColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting the status bar color needs API 21 or higher, so older devices keep their default
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // tint the status bar with the theme popup color, or initUI's fixed accent without one
            window.setStatusBarColor(Color.parseColor(popColor != null && !popColor.equalsIgnoreCase("") ? popColor : "#F77143"));
        }


        setContentView(R.layout.activity_filter);
        selfContext = this;
        // Toolbar background color; when the theme has no popup color, it comes from the default
        // orange resource.
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);

        Toolbar abToolbar = (Toolbar) findViewById(R.id.toolbar);
        abToolbar.setBackgroundColor(popColorN);
        setSupportActionBar(abToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        View customNav = getLayoutInflater().inflate(R.layout.custom_filter_action_bar, null);
        getSupportActionBar().setCustomView(customNav);
        // After setCustomView the inflated view sits inside the Toolbar, and zero insets let it
        // span the full bar width.
        Toolbar parent = (Toolbar) customNav.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        app_bar_title = (TextView) customNav.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setTypeface(FontUtils.khulaSemiBoldFont(FilterActivity.this));

        cancel = (TextView) customNav.findViewById(R.id.cancel);
        cancel.setTextColor(inactiveColor);
        cancel.setTypeface(FontUtils.khulaRegularFont(FilterActivity.this));

        update_filter = (TextView) customNav.findViewById(R.id.update_filter);
        update_filter.setTypeface(FontUtils.khulaRegularFont(FilterActivity.this));


        // This must run after cancel and update_filter are found, because it writes their labels.
        setUpDynamicTexts();
        update_filter.setTextColor(inactiveColor);
        // Without extras the screen keeps the schedule title and both mode flags stay false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            try {
                isFromMySchedule = getIntent().getExtras().getBoolean("isFromMySchedule");
                type = getIntent().getExtras().getInt("filtertype");
                String isfromfeed = getIntent().getExtras().getString("isFromFeed");
                // Title choice: the exhibitor title, then the sponsor title, and the schedule
                // title for any other type.
                if (type == Constants.LISTING_CONTROL_TYPE_EXIBITOR) {
                    TextUtils.SetTexts(EventConstants.EVENT_EXHIBITOR_TOPICS_LISTING_TITLE, EventConstants.EVENT_EXHIBITOR_TOPICS_LISTING_TITLE_VAL, app_bar_title);

                } else if (type == Constants.LISTING_CONTROL_TYPE_SPONSOR) {
                    TextUtils.SetTexts(EventConstants.EVENT_SPONSOR_TOPICS_LISTING_TITLE, EventConstants.EVENT_SPONSOR_TOPICS_LISTING_TITLE_VAL, app_bar_title);
                } else {
                    TextUtils.SetTexts(EventConstants.EVENT_SCHEDULE_TOPICS_LISTING_TITLE, EventConstants.EVENT_SCHEDULE_TOPICS_LISTING_TITLE_VAL, app_bar_title);
                }
                // Only the string "true", compared case-insensitively, turns on feed mode. That
                // mode overrides the title and hides the update button, so nothing is applied
                // through the update path.
                if (isfromfeed != null && !isfromfeed.equalsIgnoreCase("") && isfromfeed.equalsIgnoreCase("true")) {
                    isFromFeed = true;
                    String title = TextUtils.getEventStringsFromKey(EventConstants.EVENT_ACTIVITY_TOPICS_LISTING_TITLE);
                    if (title == null || title.equalsIgnoreCase(""))
                        title = EventConstants.EVENT_ACTIVITY_TOPICS_LISTING_TITLE_VAL;
                    app_bar_title.setText(title);
                    update_filter.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A failure while reading the extras keeps whatever title and flags were set
                // before it.
                e.printStackTrace();
            }
        } else {
            TextUtils.SetTexts(EventConstants.EVENT_SCHEDULE_TOPICS_LISTING_TITLE, EventConstants.EVENT_SCHEDULE_TOPICS_LISTING_TITLE_VAL, app_bar_title);
        }
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

        // When a fan-out base activity exists, it is asked to start its feed web view for the
        // current event id.
        if (FanOutServiceForActivityTab.getSuperBaseActivity() != null)
            FanOutServiceForActivityTab.getSuperBaseActivity().initiateWebViewForFeed(eventData.getId());

        emptyTextView = (TextView) findViewById(R.id.empty);
        emptyTextView.setTypeface(FontUtils.khulaRegularFont(this));

        filterHeaderList = (RecyclerView) findViewById(R.id.header_list_view);
        filterDataList = new ArrayList<>();
        // Source choice: the my-schedule list whenever isFromMySchedule is set, even if the
        // general filters are empty; otherwise the general filters, but only when they hold at
        // least one entry.
        if ((AppController.getFilters() != null && !AppController.getFilters().isEmpty()) || (isFromMySchedule)) {
            if (isFromMySchedule)
                filterDataList.addAll((Collection) AppController.getMyScheduleFilters().clone());
            else
                filterDataList.addAll((Collection) AppController.getFilters().clone());

            emptyTextView.setVisibility(View.GONE);
            filterHeaderList.setVisibility(View.VISIBLE);
            // The adapter is created only on this branch, so in the empty state it stays null.
            adapter = new FilterActivityAdapter(FilterActivity.this, filterDataList);

            // Feed mode flags the adapter and applies the activity title again.
            if (isFromFeed) {
                adapter.setIsFeedFilter(true);
                TextUtils.SetTexts(EventConstants.EVENT_ACTIVITY_TOPICS_LISTING_TITLE, EventConstants.EVENT_ACTIVITY_TOPICS_LISTING_TITLE_VAL, app_bar_title);
            }

            adapter.setIsFromMySchedule(isFromMySchedule);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            filterHeaderList.setLayoutManager(mLayoutManager);
            filterHeaderList.setItemAnimator(new DefaultItemAnimator());
            filterHeaderList.setAdapter(adapter);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
            filterHeaderList.setVisibility(View.GONE);
        }
        // Counted here, before initUI, so that the badge logic sees the current number.
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, eventData);
        initUI(bottomNavigationItems);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns the launching intent unchanged with result code 21. Update uses the same
                // code, so the two outcomes differ only in the stored filters and in
                // IS_FILTER_APPLY.
                Intent i = getIntent();
                setResult(21, i);
                finish();
            }
        });
        update_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter is null when no filters were listed, so a tap on update then does
                // nothing.
                if (adapter != null) {
                    // The selections go to the store that matches where the list came from:
                    // my-schedule or general.
                    ArrayList<FilterModel> filterModels = adapter.getSelectedItems();
                    if (isFromMySchedule)
                        AppController.setMySchedule_updatedFilters(filterModels);
                    else
                        AppController.setUpdatedFilters(filterModels);

                    Intent i = getIntent();
                    setResult(21, i);
                    // The flag is raised before finish, so it is already set when this screen
                    // closes.
                    AppController.IS_FILTER_APPLY = true;
                    finish();
                }
            }
        });

        sendAnalytics(eventData);
    }

    /**
     * Screen names are checked in a fixed order: exhibitor, sponsor, my schedule, then schedule.
     * For example, an exhibitor type with isFromMySchedule true logs "EXPO_LIST_FILTER".
     */
    private void sendAnalytics(EventData eventData) {
        if (type == Constants.LISTING_CONTROL_TYPE_EXIBITOR) {
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "EXPO_LIST_FILTER", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(FilterActivity.this), "");

        } else if (type == Constants.LISTING_CONTROL_TYPE_SPONSOR) {
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "SPONSOR_LIST_FILTER", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(FilterActivity.this), "");
        } else if (isFromMySchedule) {
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "MY_SCHEDULE_FILTER", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(FilterActivity.this), "");
        } else {
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "SCHEDULE_FILTER", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(FilterActivity.this), "");

        }
    }

    /**
     * Writes the configurable cancel and update labels, using the default texts when no value is
     * configured.
     */
    public void setUpDynamicTexts() {
        TextUtils.SetTexts(EventConstants.FILTER_CANCEL_BUTTON_TITLE, EventConstants.FILTER_CANCEL_BUTTON_TITLE_VAL, cancel);
        TextUtils.SetTexts(EventConstants.FILTER_UPDATE_BUTTON_TITLE, EventConstants.FILTER_UPDATE_BUTTON_TITLE_VAL, update_filter);
    }

    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {
        // The configured event tabs, used to find the ALERTS index and passed to the shared click
        // handler.
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();

        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        // The bar shows AppController's shared item list, which replaces this field's initial
        // empty list.
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);
        // Index of the tab named "ALERTS" among the configured tabs; the badge check below accepts
        // only 0 to 3.
        int postion = TextUtils.getIndexByTabname("ALERTS", moreList);
        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);
        // The accent is the theme popup color or the fixed fallback; the inactive grey is the same
        // in both cases.
        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }

        // badge the alerts tab with the unread count when it is one of the first four tabs
        if (unReadNotificationCount != 0) {
            if (postion >= 0 && postion < 4) {
                bottomNavigation.setNotification("" + unReadNotificationCount, postion);
            }
        }

        // Tab taps go through the shared handler, which gets the current position and the
        // configured tabs.
        TextUtils.genericNavigationClick(FilterActivity.this, bottomNavigation, myPosition, moreList);
    }


}
