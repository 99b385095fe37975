/*
 * Shows an event's activity feed and lets the attendee post text or photos to it. Rows are built
 * from the feed items in DALDENIXDataManager's event data: duplicates are dropped by id, the rest
 * are sorted by FeedListUtils.sortFeedBack, and event and trending items are wrapped as
 * FeedsListModel rows in feedlist, which FeedListAdapter displays. A sync runs on create and on
 * pull-to-refresh, and paging runs when the list is scrolled to its end. The feed manager's
 * callbacks and pushed feed items rebuild feedlist and refresh the adapter, while a timer injects
 * sponsor promo rows at a configured period. onResume rebuilds the list unless a photo post is in
 * progress and subscribes to the main bus for the alerts badge; onPause cancels the timer and ends
 * that subscription.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Callbacks.v2.FanOutFeedListener;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2.FeedListAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2.LiveSessionSectionAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Callbacks.FeedLoadMoreCallback;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2.FeedsListModel;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2.PromotionalMessagesModel;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedController;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedListUtils;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.PromoMessagesUtils;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Activity.FilterActivity;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils.LeaderBoardUtility;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Tabs.Topics.TopicUtils.TopicUtility;
import com.app.daldenix.nvolv.Event.Utils.NVOLVSnackBar;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.PermissionCallback;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.Permissions;
import com.apps.sinch.IMManager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.myjson.Gson;
import com.daldenix.attendi.profile.v2.MyProfileDetail;
import com.daldenix.listeners.PostFeedListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXFeedManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.managers.PostEventFeedItem_v2;
import com.daldenix.model.appdata.AppConfigEventsTracks;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventEvntFeeds;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.model.eventdata.EventevntConfigTabs;
import com.daldenix.model.eventdata.v2.EventTopics;
import com.daldenix.model.sync.SyncFeedResponse;
import com.daldenix.postfeed.LikeFeedResponse;
import com.daldenix.postfeed.PostFeedResponse;
import com.daldenix.user.profile.data.v2.UserProfileData;
import com.daldenix.user.profile.data.v2.UserProfileDataManager;
import com.daldenix.user.profile.data.v2.UserProfileEventData;
import com.daldenix.user.profile.data.v2.iUserProfileDataListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

/**
 * Its overridden callbacks receive feed post, like, sync and error results, pushed feed items,
 * permission results and the adapter's load-more requests. The fan-out base class supplies
 * getSuperBaseActivity(), through which this screen starts the feed web view, registers for pushed
 * items and relays promo rows.
 */
public class FeedListActivity extends FanOutServiceForActivityTab implements PostFeedListener,
        FanOutFeedListener, PermissionCallback ,FeedLoadMoreCallback{
    /**
     * Static flag raised just before the user's own text post is sent with
     * DALDENIXFeedManager.postFeed. While it is set, the next feedReceived call leaves the list
     * alone and only clears it; feedPostError clears it too. Because it is static, every instance
     * of this activity shares it.
     */
    public static boolean isMyPost = false;
    /**
     * Request codes accepted by onRequestPermissionsResult; both take the same path, which calls
     * permissionStatus again when the permission was granted.
     */
    public static final int PERMISSION_REQUEST = 42;
    public static final int MULTIPLE_PERMISSION_REQUEST = 43;
    /**
     * The event's configured tabs, searched by name with TextUtils.getIndexByTabname to find the
     * FEEDS, ALERTS and MESSAGES positions.
     */
    ArrayList<EventevntConfigTabs> moreList;
    /**
     * Theme colors resolved in onCreate from event theme keys, each with a resource default:
     * popColorN tints the toolbar and the new-post banner, and inactiveColor tints the header
     * title, the header icon and the banner text.
     */
    int popColorN, inactiveColor, activeColor;
    Context selfContext;
    /**
     * Popup theme color string, read at field initialization before onCreate runs. It is parsed
     * with Color.parseColor for the status bar, the photo menu labels, the post button and the
     * bottom bar, and that parser throws IllegalArgumentException on text it cannot read.
     */
    private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    private FeedListAdapter feedListAdapter;
    /**
     * Rows shown by the list. onResume, feedPostedSucess, feedSyncSucess and feedReceived clear
     * and refill this same list object, and local posts are inserted at index 0. startSync and
     * addPromotionalMessage read the sort order of the row at index 0, and loadmore reads the sort
     * order of the last row.
     */
    private ArrayList<FeedsListModel> feedlist;
    private EventEvntFeeds eventFeeds;
    private RecyclerView feed_list;
    private EventData eventData;
    private EditText edit_txt_message;
    private TextView post_message, app_bar_title,discussion_title;
    private ImageLoader image_loader;
    private SwipeRefreshLayout swipe_refresh_layout;
    private LinearLayout camera_overlay;
    private AHBottomNavigation bottomNavigation;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<AHBottomNavigationItem>();
    /**
     * Bottom-bar tab selected on entry, read from AppController.getTabPosition in initUI.
     */
    private int myPosition = 0;
    private ImageView camera_btn, cam_bar, feed_phtot, img_separator;
    private TextView take_photo, upload_photo, cancel, new_feed_txt;

    private ImageView filter;
    /**
     * Sort order of the last row for which loadmore requested older items. Because it is static,
     * the value outlives this activity instance, so a later instance whose last row has the same
     * sort order sends no request for that row.
     */
    private static String lastSortOrder;
    /**
     * Promo timer. It is null whenever no timer is running, which onResume checks to decide
     * whether to start one.
     */
    private Timer timer;
    /**
     * Gate for scroll-triggered paging. It is cleared when the scroll listener requests a page and
     * set back to true only in feedSyncSucess, so the scroll listener asks again only after a sync
     * result arrives.
     */
    private boolean loading = true;
    /**
     * Snapshot taken on each downward scroll: the number of rows laid out, the total number of
     * items and the first visible position.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    private TextView emptyTextView;
    private LinearLayoutManager mLayoutManager;
    private String profilePicName = "feed_nvolv.jpg";
    /**
     * Photo bytes to send with the next Post-button post. They are attached to the request and
     * then set back to null, so they go out once.
     */
    private byte[] feed_image = null;
    private Permissions pm;
    /**
     * Seconds between promo rows, from FeedListUtils.getPromoFrequency; 0 means no timer is
     * started.
     */
    private int promoFrequency = 0;
    /**
     * Supplies the sponsor message for each timer tick. onCreate initializes it with the event's
     * sponsors when there are any.
     */
    private PromoMessagesUtils promoMessagesUtils;
    /**
     * Section adapter that setLiveSessionLayout adds cards to. That method dereferences it, so it
     * must be set before the method runs.
     */
    private LiveSessionSectionAdapter liveSessionSectionAdapter;
    /**
     * Activities named in the popular sessions of the last sync reply; feedSyncSucess rebuilds
     * this list.
     */
    private ArrayList<EventDataActivities> popularSessions;
    /**
     * The event's activities, captured in onCreate and searched by id in getActvityColor.
     */
    private ArrayList<EventDataActivities> activity_list;
    /**
     * The most recent post request; Get_User_Data sends whatever this field holds when it runs.
     */
    private PostEventFeedItem_v2 postEventFeedItem;
    private int unReadNotificationCount = 0;
    /**
     * Whether FeedListUtils.isFilterEnabled allows filtering. It decides the header icon's first
     * visibility when the FEEDS tab is within the first five positions.
     */
    private boolean isFeedEnabled = true;
    /**
     * Sorted feed items from onCreate, which InitializeFeeds turns into rows.
     */
    private ArrayList<EventFeedItem> eventFeedItems;
    /**
     * Index of the FEEDS tab in moreList. Above 4, the header icon becomes a back arrow that
     * finishes the screen instead of opening filters. For example, an index of 6 shows the arrow
     * and an index of 2 shows the tinted filter icon.
     */
    int postion=-1;

    /*the bus subscription of the current resume; a subscription ended on pause takes no more events*/
    private Subscription mainBusSubscription;

    /*updates the alerts badge when the notification count changes*/
    private Subscriber<? super Object> mainBusSubscriber = new Subscriber<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {
            // Only notification-count events are handled. The count is recomputed from fresh event
            // data rather than read from the event itself.
            if (o instanceof NotificationCountEvent) {
                EventData eventData_ = DALDENIXDataManager.getDALDENIXManager().getEventData();
                ArrayList<EventevntConfigTabs> moreList = eventData_.getEventConfiguration().getTabs();
                unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(FeedListActivity.this, eventData_);
                int postion = TextUtils.getIndexByTabname("ALERTS", moreList);
                // A badge is set only for a nonzero count when the ALERTS tab sits at index 1 to
                // 3. For example, a count of 4 with ALERTS at index 2 shows "4" on that tab, while
                // a count of 0 leaves any badge shown before unchanged.
                if (unReadNotificationCount != 0 && bottomNavigation != null && postion > 0 && postion < 4) {
                    bottomNavigation.setNotification("" + unReadNotificationCount, postion);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before content is set, and content is set in
        // setContentView below.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        requestWindowFeature(Window.FEATURE_PROGRESS);
        // Window.setStatusBarColor exists from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(popColor));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_list);
        selfContext = this;
        // Each color falls back to the given resource when the event theme has no value for its
        // key.
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        TextUtils.hideKeyboard(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(popColorN);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The custom bar view holds the title and the icon that serves as the filter or back
        // button. The toolbar's content insets are zeroed so this view spans the toolbar's full
        // width.
        View view = getLayoutInflater().inflate(R.layout.custom_feedlist_action_bar, null);
        getSupportActionBar().setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);

        filter = (ImageView) view.findViewById(R.id.icon);
        new_feed_txt = (TextView) findViewById(R.id.txt_new_feed);
        // The banner's background is cast to GradientDrawable so it can be tinted, so the layout
        // must give the banner a shape drawable or the cast throws ClassCastException.
        GradientDrawable temp_drawable = (GradientDrawable)new_feed_txt.getBackground();
        temp_drawable.setColor(popColorN);
        new_feed_txt.setTextColor(inactiveColor);
        // When the manager or its event data is missing, moreList keeps its previous value, which
        // is null on first creation, and the FEEDS lookup below receives that value.
        if(DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null)
        {
            moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();

        }
        postion=TextUtils.getIndexByTabname("FEEDS", moreList);
        if(postion >4)
        {
            filter.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_arrow_left));

        }else {
            filter.setColorFilter(inactiveColor);

        }

        app_bar_title = (TextView) view.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(selfContext));
        // Shared Volley image loader from AppController, used by the NetworkImageView in live
        // session cards.
        image_loader = AppController.getInstance().getImageLoader();
        pm = new Permissions();
        feed_list = (RecyclerView) findViewById(R.id.feed_list);
        feedlist = new ArrayList<>();
        edit_txt_message = (EditText) findViewById(R.id.edit_txt_message);
        post_message = (TextView) findViewById(R.id.post_message);
        emptyTextView = (TextView) findViewById(R.id.empty);
        post_message.setTypeface(FontUtils.khulaSemiBoldFont(this));
        swipe_refresh_layout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        camera_overlay = (LinearLayout) findViewById(R.id.camera_overlay);
        camera_btn = (ImageView) findViewById(R.id.camera_btn);
        cam_bar = (ImageView) findViewById(R.id.cam_bar);
        img_separator = (ImageView) findViewById(R.id.cam_bar);


        take_photo = (TextView) findViewById(R.id.take_photo);
        take_photo.setTextColor(Color.parseColor(popColor));
        upload_photo = (TextView) findViewById(R.id.upload_photo);
        upload_photo.setTextColor((Color.parseColor(popColor)));
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setTextColor((Color.parseColor(popColor)));
        discussion_title = (TextView) findViewById(R.id.discussion_title);
        feed_phtot = (ImageView) findViewById(R.id.feed_img);
        promoMessagesUtils = new PromoMessagesUtils();
        // Event data is read here without a null check, so onCreate needs the data manager to
        // already hold the event.
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        activity_list = eventData.getActivities();
        // Initial unread count. initUI passes it to the bottom bar badges, and bus events update
        // it later.
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this , eventData);

        /*
        Analytics
         */
        AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "FEEDS_LIST", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(this), "");
        // Once the text exceeds three lines, the message box scrolls within itself instead of
        // growing.
        edit_txt_message.setScroller(new Scroller(this));
        edit_txt_message.setMaxLines(3);
        edit_txt_message.setVerticalScrollBarEnabled(true);
        edit_txt_message.setMovementMethod(new ScrollingMovementMethod());

        // Event-specific strings override the defaults; a null or empty value falls back to the
        // built-in constant.
        String emptytext = TextUtils.getEventStringsFromKey(EventConstants.FEED_LIST_EMPTY);
        if(emptytext == null || emptytext.equalsIgnoreCase(""))
        {
            emptytext = EventConstants.FEED_LIST_EMPTY_VAL;
        }
        emptyTextView.setText(emptytext);
        // A non-empty value is parsed as whole seconds for the promo timer; null or empty keeps 0,
        // which disables the timer.
        String frequency = FeedListUtils.getPromoFrequency(eventData);
        if (frequency != null && !frequency.equalsIgnoreCase("")) {
            promoFrequency = Integer.parseInt(frequency);
        }
        // Duplicates by id are removed and written back into the shared event data before sorting,
        // so later readers of that data also see the deduplicated list.
        eventFeeds = eventData.getEventFeeds();
        if (eventFeeds != null) {
            eventFeeds.setFeeds(getUnique(eventFeeds.getFeeds()));
        }
        // sortFeedBack supplies the display order, and the loop below keeps that order.
        eventFeedItems = FeedListUtils.sortFeedBack(this, eventFeeds);
        if (popColor != null && !popColor.equalsIgnoreCase(""))
            post_message.setBackgroundColor(Color.parseColor(popColor));



        // In back-arrow mode the icon stays visible; otherwise isFilterEnabled decides.
        // setFilterList later sets the visibility again from the size of the filter list.
        isFeedEnabled = FeedListUtils.isFilterEnabled(this,eventData);
        if(postion>4)
        {
            filter.setVisibility(View.VISIBLE);
        }
        else {
            if(isFeedEnabled)
            {
                filter.setVisibility(View.VISIBLE);
            }else {
                filter.setVisibility(View.GONE);
            }
        }

        // A row is kept for each item whose type is EVENT or whose activity request type is the
        // trending one. The row's type is the activity request type when that is non-empty, else
        // the request type when that is non-empty, else ATTENDEE_POST. For example, an EVENT item
        // with an empty activity request type and a null request type becomes an ATTENDEE_POST
        // row. The same rule is written out in onResume, InitializeFeeds, feedPostedSucess,
        // feedSyncSucess and feedReceived, so any change must be made in each.
        feedlist = new ArrayList<FeedsListModel>();
        if (eventFeedItems != null) {
            for (int i = 0; i < eventFeedItems.size(); i++) {
                if (eventFeedItems != null && eventFeedItems.get(i) != null&& ((eventFeedItems.get(i).getType() != null
                        && eventFeedItems.get(i).getType().equalsIgnoreCase("EVENT")) || (eventFeedItems.get(i).getActivityRequestType() != null
                        && eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY)))) {
                    if (eventFeedItems.get(i).getActivityRequestType() != null && !eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase("")) {
                        feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getActivityRequestType(), null, ""));
                    } else if (eventFeedItems.get(i).getRequestType() != null && !eventFeedItems.get(i).getRequestType().equalsIgnoreCase("")) {
                        feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getRequestType(), null, ""));
                    } else {
                        feedlist.add(new FeedsListModel(eventFeedItems.get(i), EventConstants.ATTENDEE_POST, null, ""));
                    }
                }

            }
        }
        // Promo messages are drawn from the sponsors; with no sponsors, initialize is not called.
        if (eventData != null && eventData.getSponsors() != null)
            promoMessagesUtils.initialize(eventData.getSponsors());

        // The adapter is built over feedlist and is also given the RecyclerView and the refresh
        // layout. Its load-more requests come back to onLoadMore here.
        feedListAdapter = new FeedListAdapter(this,feedlist,feed_list,swipe_refresh_layout);
        feedListAdapter.setOnLoadMoreListener(this);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        feed_list.setLayoutManager(mLayoutManager);
        feed_list.setNestedScrollingEnabled(false);
        feed_list.setItemAnimator(new DefaultItemAnimator());
        feed_list.setAdapter(feedListAdapter);
        post_message.setVisibility(View.VISIBLE);
        // The empty-state text shows only when no item passed the row filter.
        if(feedlist.isEmpty()){
            emptyTextView.setVisibility(View.VISIBLE);
        }else {
            emptyTextView.setVisibility(View.GONE);
        }

        // Swaps the send controls by input length: with any text the post button shows and the
        // camera icon and bar hide, and with an empty box the reverse happens.
        edit_txt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    post_message.setVisibility(View.VISIBLE);
                    cam_bar.setVisibility(View.GONE);
                    camera_btn.setVisibility(View.GONE);
                } else {
                    post_message.setVisibility(View.GONE);
                    cam_bar.setVisibility(View.VISIBLE);
                    camera_btn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hides the new-post banner whenever the scroll state changes while the list is at the
        // top.
        feed_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (IsRecyclerViewAtTop())
                    new_feed_txt.setVisibility(View.GONE);

            }
        });

        new_feed_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new_feed_txt.setVisibility(View.GONE);

                // The view type at position 0 decides where to scroll: type 0 goes to position 1,
                // type 1 to position 0, and any other type does not scroll. The adapter is
                // refreshed first.
                int viewType = feed_list.getAdapter().getItemViewType(0);
                feedListAdapter.notifyDataSetChanged();
                if(viewType == 0)
                {
                    feed_list.scrollToPosition(1);
                }
                else if(viewType==1)
                {
                    feed_list.scrollToPosition(0);
                }
            }
        });

        post_message.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // && binds before ||, so a post goes out when the text is non-blank or when a
                    // photo is attached, even with no text. For example, "   " with no photo shows
                    // the prompt snackbar, while "   " with a photo posts.
                    if (!edit_txt_message.getText().toString().equalsIgnoreCase("")
                            && !edit_txt_message.getText().toString().trim().isEmpty() || feed_image != null) {
                        TextUtils.hideKeyboard(FeedListActivity.this);
                        MyProfileDetail myprofile;
                        // The networking manager's profile is preferred; the event data's profile
                        // is the fallback when any link of that chain is null.
                        if(DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null
                                && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null
                                && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null)
                        {
                            myprofile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
                        }else {
                            myprofile = DALDENIXDataManager.getDALDENIXManager().getEventData().getProfile();

                        }

                        // The request carries the text, the EVENT scope, the poster's name, email
                        // and id, and the event id; the remaining arguments are fixed values.
                        postEventFeedItem = new PostEventFeedItem_v2(edit_txt_message.getText().toString(), "EVENT", "", myprofile.getName(), myprofile.getEmail(), eventData.getId(), myprofile.getId(), false, "");
                        if (feed_image != null) {
                            postEventFeedItem.setImageBytes(feed_image);
                            feed_image = null;
                            feed_phtot.setVisibility(View.GONE);
                        }
                        EventFeedItem feedItem = new EventFeedItem();
                        feedItem.setText(edit_txt_message.getText().toString());
                        feedItem.setCreatedByname(myprofile.getName());
                        // A local row shows the post at the top straight away. It has no id and
                        // disappears whenever the list is rebuilt from event data. The adapter
                        // holds feedlist itself, so insert adds it there.
                        if (feedListAdapter == null) {
                            feedlist.add(0, new FeedsListModel(feedItem, EventConstants.ATTENDEE_POST, null, ""));
                            feedListAdapter = new FeedListAdapter(FeedListActivity.this,feedlist,feed_list,swipe_refresh_layout);
                            feedListAdapter.setOnLoadMoreListener(FeedListActivity.this);
                            feedListAdapter.setIsEvent(false);
                            mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            feed_list.setLayoutManager(mLayoutManager);
                            feed_list.setItemAnimator(new DefaultItemAnimator());

                            feed_list.setAdapter(feedListAdapter);
                        } else {
                            feedListAdapter.insert(0,new FeedsListModel(feedItem, EventConstants.ATTENDEE_POST, null, ""));
                        }

                        // Clearing the box fires the text watchers, which hide the post button and
                        // show the camera controls again.
                        edit_txt_message.setText("");
                        edit_txt_message.setHint("What is on your mind?");

                        // The flag is raised before posting, so the next feedReceived call is
                        // skipped instead of rebuilding the list.
                        isMyPost = true;
                        DALDENIXFeedManager.getDALDENIXManager().postFeed(postEventFeedItem);

                    }
                    else {
                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(FeedListActivity.this,popColor,"What is on your mind?");
                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                    }
                } catch (Exception e) {
                    // Any exception is printed and ends the tap. Steps already done, such as
                    // inserting the local row, are not undone.
                    e.printStackTrace();
                }
            }
        });
        // The post button starts hidden, and the watchers show it once text is typed.
        post_message.setVisibility(View.GONE);

        edit_txt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edit_txt_message.getText().length() != 0) {
                    post_message.setVisibility(View.VISIBLE);
                } else {
                    post_message.setVisibility(View.GONE);
                }
            }

            @Override

            public void afterTextChanged(Editable s) {

            }
        });


        // The camera icon closes the keyboard and then toggles the photo menu overlay.
        camera_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextUtils.hideKeyboard(FeedListActivity.this);
                if (camera_overlay.getVisibility() == View.VISIBLE) {
                    camera_overlay.setVisibility(View.GONE);
                } else {

                    camera_overlay.setVisibility(View.VISIBLE);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera_overlay.setVisibility(View.GONE);
            }
        });


        // Taking a photo goes through the camera permission check; permissionStatus opens the
        // capture screen when the check allows it.
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionStatus(Manifest.permission.CAMERA);
            }
        });


        // Opens the photo screen in gallery mode. The FeedController flag tells onResume not to
        // rebuild the list when this screen returns, and request code 101 leads onActivityResult
        // to post the chosen photo.
        upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedListActivity.this,FeedPostingPhoto.class);
                intent.putExtra("fromCamera",String.valueOf(false));
                FeedController.setIsFeedImage(true);
                startActivityForResult(intent,101);
            }
        });


        // The first sync runs after the list is built, so the sort order of the newest row can be
        // sent with it.
        startSync();


        setListScrollListener();

        /*setOnRefreshListener on SwipeRefreshLayout*/
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh syncs again; feedSyncSucess and feedPostError stop the spinner.
                startSync();
            }
        });


        // The filter data is stored in AppController before FilterActivity can read it, and it is
        // recomputed on each filter tap.
        setFilterList();
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // In back-arrow mode, the icon closes this screen instead of opening filters.
               if(postion>4)
                {
                    FeedListActivity.this.finish();
                }else {

                   Intent intent = new Intent(FeedListActivity.this, FilterActivity.class);
                   intent.putExtra("isFromFeed", "true");
                   setFilterList();
                   startActivity(intent);
               }
            }
        });
        // Registers for post and sync results; onResume registers again.
        DALDENIXFeedManager.getDALDENIXManager().setFeedPostListener(this);
        initUI(bottomNavigationItems);
        // Starts promo rows when a frequency is configured; onPause stops them.
        startPromoMessagesThread();
        setUpDynamicTexts();

    }

    /**
     * Applies event-specific strings to the banner, the empty text, the input hint and the
     * buttons, each with its built-in default.
     */
    public void setUpDynamicTexts()
    {
        TextUtils.SetTexts(EventConstants.APP_NEW_FEED_POST_TEXT,EventConstants.APP_NEW_FEED_POST_TEXT_VAL,
                new_feed_txt);
        TextUtils.SetTexts(EventConstants.FEED_LIST_EMPTY,EventConstants.FEED_LIST_EMPTY_VAL,
                emptyTextView);
        TextUtils.SetTextsEdit(EventConstants.FEED_CREATE_TEXTFIELD,EventConstants.FEED_CREATE_TEXTFIELD_VAL,
                edit_txt_message);
        TextUtils.SetTexts(EventConstants.FEED_POST_BUTTON,EventConstants.FEED_POST_BUTTON_VAL,
                post_message);
        TextUtils.SetTexts(EventConstants.FEED_CREATE_CAMERA_BUTTON,EventConstants.FEED_CREATE_CAMERA_BUTTON_VAL,
                take_photo);
        TextUtils.SetTexts(EventConstants.FEED_CREATE_PHOTOS_BUTTON,EventConstants.FEED_CREATE_PHOTOS_BUTTON_VAL,
                upload_photo);
        TextUtils.SetTexts(EventConstants.CANCEL_BUTTON_TITLE,EventConstants.CANCEL_BUTTON_TITLE_VAL,
                cancel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 with RESULT_OK and a non-null intent posts the text and image the photo
        // screen left in FeedController. Request code 0 is passed to the adapter, and other
        // results are ignored.
        if(requestCode ==101 && resultCode == Activity.RESULT_OK && data != null)
        {
            postFeedWithPicture(FeedController.getText(),FeedController.getFeedImage());
        }
        else if(requestCode == 0) {
            feedListAdapter.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a photo post is in progress, the list is left as it is and the flag is cleared, so
        // the next resume rebuilds normally.
        if(!FeedController.isFeedImage())
        {
            feedlist.clear();
            // The list is rebuilt from the latest event data with the same dedupe, sort and filter
            // steps as in onCreate.
            eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
            EventEvntFeeds eventFeeds = eventData.getEventFeeds();
            if (eventFeeds != null) {
                eventFeeds.setFeeds(getUnique(eventFeeds.getFeeds()));
            }
            ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(this, eventFeeds);

            if (eventFeedItems != null) {
                for (int i = 0; i < eventFeedItems.size(); i++) {
                    if (eventFeedItems != null && eventFeedItems.get(i) != null && ((eventFeedItems.get(i).getType() != null
                            && eventFeedItems.get(i).getType().equalsIgnoreCase("EVENT")) || (eventFeedItems.get(i).getActivityRequestType() != null
                            && eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY)))) {
                        if (eventFeedItems.get(i).getActivityRequestType() != null && !eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase("")) {
                            feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getActivityRequestType(), null, ""));
                        } else if (eventFeedItems.get(i).getRequestType() != null && !eventFeedItems.get(i).getRequestType().equalsIgnoreCase("")) {
                            feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getRequestType(), null, ""));
                        } else {
                            feedlist.add(new FeedsListModel(eventFeedItems.get(i), EventConstants.ATTENDEE_POST, null, ""));
                        }
                    }

                }
                // A new adapter is attached over the refilled list. When sortFeedBack returns
                // null, the list stays empty and the previous adapter stays attached.
                feedListAdapter = new FeedListAdapter(this, feedlist, feed_list, swipe_refresh_layout);
                feedListAdapter.setOnLoadMoreListener(this);
                feed_list.setAdapter(feedListAdapter);
            }
        }
        else {
            FeedController.setIsFeedImage(false);
        }
        // Each resume restarts the feed web view for this event and makes this activity the
        // fan-out listener again.
        FanOutServiceForActivityTab.getSuperBaseActivity().initiateWebViewForFeed(eventData.getId());
        FanOutServiceForActivityTab.getSuperBaseActivity().setFanOutListener(this);
        DALDENIXFeedManager.getDALDENIXManager().setFeedPostListener(this);
        if (IsRecyclerViewAtTop())
            new_feed_txt.setVisibility(View.GONE);
        // The timer started in onCreate runs on; one cancelled in onPause is started anew.
        if (timer == null)
            startPromoMessagesThread();

        /*stream notification count, through a new subscriber on each resume*/
        mainBusSubscription = MainBus.getInstance().getBusObservable().
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(Subscribers.from(mainBusSubscriber));


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops promo ticks while paused; onResume starts them again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // mainBusSubscription is assigned in every onResume, which runs before this, so it is set
        // when this line runs.
        mainBusSubscription.unsubscribe();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }



    /**
     * Posts a photo picked or taken in FeedPostingPhoto. It hides the photo menu, adds a local row
     * showing FeedController's bitmap at the top, clears the input and sends the request on a
     * background task. Unlike the post button, it does not raise isMyPost, so the next
     * feedReceived call after it is applied normally.
     */
    private void postFeedWithPicture(String text, byte[] feedImage) {
        camera_overlay.setVisibility(View.GONE);

        MyProfileDetail myprofile;
        if(DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null
                && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null
                && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null)
        {
            myprofile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
        }else {
            myprofile = DALDENIXDataManager.getDALDENIXManager().getEventData().getProfile();

        }
        // A photo-only post has no text, so null becomes an empty string for both the request and
        // the local row.
        if(text == null)
        {
            text = "";
        }
        postEventFeedItem = new PostEventFeedItem_v2(text, "EVENT", "", myprofile.getName(), myprofile.getEmail(), eventData.getId(), myprofile.getId(), false, "");
        if (feedImage != null) {
            postEventFeedItem.setImageBytes(feedImage);
            feed_phtot.setVisibility(View.GONE);
        }

        EventFeedItem feedItem = new EventFeedItem();
        feedItem.setText(text);
        feedItem.setCreatedByname(myprofile.getName());
        feedItem.setBitmap(FeedController.getFeedBitmap());

        if (feedListAdapter == null) {
            feedlist.add(0,new FeedsListModel(feedItem,EventConstants.ATTENDEE_POST,null,""));
            feedListAdapter = new FeedListAdapter(FeedListActivity.this,feedlist,feed_list,swipe_refresh_layout);
            feedListAdapter.setOnLoadMoreListener(FeedListActivity.this);

            feedListAdapter.setIsEvent(false);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            feed_list.setLayoutManager(mLayoutManager);
            feed_list.setItemAnimator(new DefaultItemAnimator());

            feed_list.setAdapter(feedListAdapter);
        } else {

            feedListAdapter.insert(0,new FeedsListModel(feedItem,EventConstants.ATTENDEE_POST,null,""));
        }

        edit_txt_message.setText("");
        edit_txt_message.setHint("What is on your mind?");

        // Scrolls to the top so the row just added is visible.
        feed_list.scrollToPosition(0);
        // Get_User_Data sends postEventFeedItem from its background thread.
        Get_User_Data asyncTask = new Get_User_Data();
        asyncTask.execute();
    }


    /**
     * Hands live sessions to the adapter and hides the empty text when there are any; with none,
     * it hides the discussion title.
     */
    private void setLiveSessionOrPopularSessionSSection() {
        if (eventData != null) {
            final ArrayList<EventDataActivities> activities = ScheduleDetailUtils.getLiveActivities(this, eventData);
            if (activities != null && !activities.isEmpty()) {
                emptyTextView.setVisibility(View.GONE);
                if(feedListAdapter != null)
                {
                    feedListAdapter.setLiveActivities(activities);
                }
            } else {
                discussion_title.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Builds one card per non-null activity, showing the speaker or banner image, the session
     * title, the track name, the track color and a view link. Each card is added to
     * liveSessionSectionAdapter, which is refreshed once after the loop.
     */
    private void setLiveSessionLayout(ArrayList<EventDataActivities> activities) {

        LayoutInflater inflaterr = getLayoutInflater();
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i) != null) {

                LinearLayout ll = (LinearLayout) inflaterr.inflate(R.layout.filtered_feedlive_session_section, null);

                EventPersonals speaker = null;
                // The speaker is looked up from the first personnel id of the first personnel
                // group, and only when every link of that path is present and the id is non-empty.
                if (activities.get(i).getPersonnelsList() != null && !activities.get(i).getPersonnelsList().isEmpty() &&
                        activities.get(i).getPersonnelsList().get(0) != null && activities.get(i).getPersonnelsList().get(0).getPersonnels() != null
                        && !activities.get(i).getPersonnelsList().get(0).getPersonnels().isEmpty() && activities.get(i).getPersonnelsList().get(0).getPersonnels().get(0) != null
                        && activities.get(i).getPersonnelsList().get(0).getPersonnels().get(0) != null && !activities.get(i).getPersonnelsList().get(0).getPersonnels().get(0).equalsIgnoreCase("")) {
                    speaker = ScheduleDetailUtils.getSpeakerFromId(this, eventData, activities.get(i).getPersonnelsList().get(0).getPersonnels().get(0));
                }

                NetworkImageView speaker_img = (NetworkImageView) ll.findViewById(R.id.speaker_img);
                // Image precedence: the speaker's large picture, else the event banner; with
                // neither, no URL is set.
                if (speaker != null && speaker.getPicture() != null && speaker.getPicture().getUrlLarge() != null) {
                    speaker_img.setImageUrl(speaker.getPicture().getUrlLarge(), image_loader);
                } else if (eventData != null && eventData.getBanner() != null && eventData.getBanner().getUrlLarge() != null && !eventData.getBanner().getUrlLarge().equalsIgnoreCase(""))
                    speaker_img.setImageUrl(eventData.getBanner().getUrlLarge(), image_loader);
                TextView session_title = (TextView) ll.findViewById(R.id.session_title);
                TextView track_name = (TextView) ll.findViewById(R.id.track_name);
                TextView view_session = (TextView) ll.findViewById(R.id.view_session);
                ImageView track_color = (ImageView) ll.findViewById(R.id.track_color);


                if (popColor != null && !popColor.equalsIgnoreCase(""))
                    view_session.setTextColor(Color.parseColor(popColor));


                if (activities.get(i).getName() != null && !activities.get(i).getName().equalsIgnoreCase(""))
                    session_title.setText(activities.get(i).getName());


                // The first track id names the label. A name that resolves to empty hides the
                // label, and an activity with no tracks leaves the label as inflated.
                if (activities.get(i).getTracks() != null && !activities.get(i).getTracks().isEmpty() && activities.get(i).getTracks().get(0) != null && !activities.get(i).getTracks().get(0).equalsIgnoreCase("")) {
                    String trackName = getTrackName(activities.get(i).getTracks().get(0));
                    if (trackName != null && !trackName.equalsIgnoreCase("")) {
                        track_name.setText(trackName);
                        track_name.setTypeface(FontUtils.khulaSemiBoldFont(this));
                    } else
                        track_name.setVisibility(View.GONE);
                }


                // The chip is tinted with the color of the activity's first track, and hidden when
                // getActvityColor finds no color.
                if (activities.get(i) != null) {
                    String trackColor = getActvityColor(activities.get(i).getId());
                    if (trackColor != null && !trackColor.equalsIgnoreCase(""))
                        track_color.setColorFilter(Color.parseColor(trackColor));
                    else
                        track_color.setVisibility(View.GONE);
                }

                // The activity travels in the view tag, so the listener knows which session was
                // tapped.
                view_session.setTag(activities.get(i));
                view_session.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDataActivities activityDetail = (EventDataActivities) v.getTag();
                        if (activityDetail != null) {
                            // The detail model is stored in AppController for ScheduleDetail. The
                            // session id goes in the intent, or an empty string when the model has
                            // no id.
                            ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(FeedListActivity.this, eventData, activityDetail);
                            AppController.setCurrentActivityModel(model);
                            Intent i = new Intent(FeedListActivity.this, ScheduleDetail.class);

                            if (model != null && model.getEventDataActivities() != null && model.getEventDataActivities().getId() != null)
                                i.putExtra("sessionId", model.getEventDataActivities().getId());
                            else
                                i.putExtra("sessionId", "");
                            startActivity(i);
                        }


                    }
                });


                liveSessionSectionAdapter.addView(ll);


            }
        }
        liveSessionSectionAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the name of the track whose id matches, ignoring case, or an empty string when no
     * track matches or the matching track has no name. For example, "t1" matches a track with id
     * "T1".
     */
    public String getTrackName(String  trackId) {
        ArrayList<AppConfigEventsTracks> eventTracks = eventData.getTracks();
        for (AppConfigEventsTracks track : eventTracks) {
            if (track != null && track.getId() != null && track.getId().equalsIgnoreCase(trackId)) {
                return track.getName() != null ? track.getName() : "";
            }
        }
        return "";
    }


    /**
     * Finds the activity by id, ignoring case, in activity_list. It returns the color code of the
     * track whose id exactly equals that activity's first track id. Activities with no tracks are
     * skipped, and an empty string means no color was found.
     */
    private String getActvityColor(String activityid) {

        ArrayList<AppConfigEventsTracks> track_list = eventData.getTracks();
        if (activity_list != null && activity_list.size() > 0) {
            for (EventDataActivities activity : activity_list)
                if (activity != null && activity.getId() != null && activity.getId().equalsIgnoreCase(activityid)) {
                    List<String> tracks = activity.getTracks();
                    if (tracks == null || tracks.isEmpty())
                        continue;
                    String track = tracks.get(0);
                    for (AppConfigEventsTracks acet : track_list) {
                        if (acet != null && acet.getId().equals(track)) {
                            if (acet.getColorCode() != null)
                                return acet.getColorCode();
                        }
                    }
                }
        }

        return "";
    }

    /**
     * Builds the filter entries for FilterActivity, stores them in AppController and shows or
     * hides the header icon. A followed topic counts only when an event topic has the same name,
     * ignoring case, and counted topics are sorted alphabetically. With any followed topics, the
     * list has a followed header and its items, then an additional header with the event topics
     * that are not followed. With none, it has one all-topics header and every named topic. An
     * event without topics gives an empty list.
     */
    private void setFilterList() {
        ArrayList<FilterModel> filterDataList = new ArrayList<FilterModel>();
        List<String> followedTopics = new ArrayList<String>();
        ArrayList<EventTopics> eventTopics = eventData.getTopics();
        if(UserProfileDataManager.getUserProfileDataManager() != null
                && UserProfileDataManager.getUserProfileDataManager().getiD() != null
                && UserProfileDataManager.getUserProfileDataManager().getUserProfileData() != null
                && UserProfileDataManager.getUserProfileDataManager().getUserProfileData().getGlobalData() != null
                && UserProfileDataManager.getUserProfileDataManager().getUserProfileData().getGlobalData().getTopics() != null
                && !UserProfileDataManager.getUserProfileDataManager().getUserProfileData().getGlobalData().getTopics().isEmpty())
        {
            followedTopics = UserProfileDataManager.getUserProfileDataManager().getUserProfileData().getGlobalData().getTopics();
        }
        List<String> followedTopics_ = new ArrayList<String>();
        for(int i = 0; i < followedTopics.size(); i++)
        {
            boolean isContained = false;
            for(int j = 0 ; eventTopics != null && j < eventTopics.size(); j++)
            {
                if(followedTopics.get(i).equalsIgnoreCase(eventTopics.get(j).getName()))
                {
                    isContained = true;
                    break;
                }
            }
            if(isContained)
            {
                followedTopics_.add(followedTopics.get(i));
            }
        }

        // For example, following Cloud and Mobile in an event whose topics are Cloud and Security
        // puts Cloud under the followed header and Security under the additional header.
        followedTopics_ = TopicUtility.SortAlphabetically(followedTopics_);
        if(eventData != null && eventData.getTopics()!=null&&!eventData.getTopics().isEmpty()){
            if (followedTopics_  != null && !followedTopics_.isEmpty()) {
                String header = TextUtils.getEventStringsFromKey(EventConstants.FEED_FILTER_FOLLOW_HEADER_TITLE);
                if(header == null || header.equalsIgnoreCase(""))
                {
                    header = EventConstants.FEED_FILTER_FOLLOW_HEADER_TITLE_VAL;
                }
                // Headers have the type "header" and an empty parent; items have the type "item"
                // and carry their header title as the parent.
                filterDataList.add(new FilterModel("", "header", header, false, ""));

                for (String topic : followedTopics_) {
                    if (topic != null && !topic.equalsIgnoreCase("")) {
                        filterDataList.add(new FilterModel("", "item", topic, false, header));
                    }
                }
                String header2 = TextUtils.getEventStringsFromKey(EventConstants.FEED_FILTER_ADDITIONAL_HEADER_TITLE);
                if(header2 == null || header2.equalsIgnoreCase(""))
                {
                    header2 = EventConstants.FEED_FILTER_ADDITIONAL_HEADER_TITLE_VAL;
                }
                filterDataList.add(new FilterModel("", "header", header2, false, ""));
                List<EventTopics> topicsList = eventData.getTopics();
                topicsList = TopicUtility.SortlistTopic(topicsList);
                if (topicsList != null && !topicsList.isEmpty()) {

                    for (EventTopics topic : topicsList) {
                        if (topic != null && topic.getName() != null && !topic.getName().equalsIgnoreCase("")){
                            // This check uses contains, which is case-sensitive, and it checks the
                            // unfiltered followed list.
                            if(!followedTopics.contains(topic.getName())) {
                                filterDataList.add(new FilterModel("", "item", topic.getName(), false, header2));
                            }}
                    }

                }
            }
            else {
                String header = TextUtils.getEventStringsFromKey(EventConstants.FEED_FILTER_ALL_TOPIC_HEADER_TITLE);
                if(header == null || header.equalsIgnoreCase(""))
                {
                    header = EventConstants.FEED_FILTER_ALL_TOPIC_HEADER_TITLE_VAL;
                }
                filterDataList.add(new FilterModel("", "header", header, false, ""));
                List<EventTopics> topicsList = eventData.getTopics();
                topicsList = TopicUtility.SortlistTopic(topicsList);
                if (topicsList != null && !topicsList.isEmpty()) {

                    for (EventTopics topic : topicsList) {
                        if (topic != null && topic.getName() != null && !topic.getName().equalsIgnoreCase("")){
                            filterDataList.add(new FilterModel("", "item", topic.getName(), false, header));
                        }}
                }
            }
        }

        AppController.setFilters(filterDataList);
        // In back-arrow mode the icon stays visible; otherwise it shows only when there is at
        // least one filter entry.
        if(postion>4)
        {
            filter.setVisibility(View.VISIBLE);
        }
        else {

            if (filterDataList != null && filterDataList.size() > 0)
                filter.setVisibility(View.VISIBLE);
            else
                filter.setVisibility(View.GONE);

        }
    }

    /**
     * Requests the next page on a downward scroll once the last laid-out row reaches the end of
     * the list. For example, 5 rows laid out from position 15 of 20 gives 20 >= 20 and calls
     * loadmore. Upward and sideways scrolls are ignored.
     */
    private void setListScrollListener() {
        feed_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            loadmore();

                        }
                    }
                }
            }
        });
    }


    /**
     * Asks the feed manager to sync the EVENT feed from the first row's sort order, or from an
     * empty sort order when the list is empty. feedSyncSucess is where this screen rebuilds the
     * list and stops the refresh spinner.
     */
    private void startSync() {
        if (feedlist.size() > 0) {
            String firstSortOrder = feedlist.get(0).getEventFeedItem().getSortOrder();
            DALDENIXFeedManager.getDALDENIXManager().syncFeed(eventData.getId(), firstSortOrder, "EVENT", "");
        } else {
            DALDENIXFeedManager.getDALDENIXManager().syncFeed(eventData.getId(), "", "EVENT", "");
        }
    }

    /**
     * Requests 10 more items older than the last row's sort order, once per distinct last sort
     * order. For example, with the last row at "120" the first call sends "120", and a repeat call
     * while the last row is still "120" sends nothing. After a page extends the list to "110", the
     * next call sends "110". An empty or null list sends nothing.
     */
    private void loadmore() {
        if (feedlist != null && !feedlist.isEmpty()) {
            if (lastSortOrder == null) {
                lastSortOrder = feedlist.get(feedlist.size() - 1).getEventFeedItem().getSortOrder();
                DALDENIXFeedManager.getDALDENIXManager().loadMoreFeed(eventData.getId(), lastSortOrder, "10", "EVENT", "");
            } else if (!lastSortOrder.equalsIgnoreCase(feedlist.get(feedlist.size() - 1).getEventFeedItem().getSortOrder())) {
                lastSortOrder = feedlist.get(feedlist.size() - 1).getEventFeedItem().getSortOrder();
                DALDENIXFeedManager.getDALDENIXManager().loadMoreFeed(eventData.getId(), lastSortOrder, "10", "EVENT", "");

            }
        }
    }


    // Returns the Uri for a photo stored on disk given the fileName
    public Uri getPhotoFileUri(String fileName) {
        Uri uri = null;
        if (isExternalStorageAvailable()) {
            // Get safe storage directory for photos
            File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "NVOLV");

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            // Create the file target for the media based on filename
            uri = Uri.fromFile(new File(mediaStorageDir.getPath() + File.separator + fileName));
        }
        return uri;
    }

    // Returns true if external storage for photos is available
    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }



    /**
     * Appends rows built from eventFeedItems with the usual filter on a background thread, then,
     * on the main thread, sets the layout manager again and refreshes the adapter.
     */
    public class InitializeFeeds extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... value) {

            if (eventFeedItems != null) {
                for (int i = 0; i < eventFeedItems.size(); i++) {
                    if (eventFeedItems != null && eventFeedItems.get(i) != null&&((eventFeedItems.get(i).getType() != null
                            && eventFeedItems.get(i).getType().equalsIgnoreCase("EVENT")) || (eventFeedItems.get(i).getActivityRequestType() != null
                            && eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY)))) {
                        if (eventFeedItems.get(i).getActivityRequestType() != null && !eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase("")) {
                            feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getActivityRequestType(), null, ""));
                        } else if (eventFeedItems.get(i).getRequestType() != null && !eventFeedItems.get(i).getRequestType().equalsIgnoreCase("")) {
                            feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getRequestType(), null, ""));
                        } else {
                            feedlist.add(new FeedsListModel(eventFeedItems.get(i), EventConstants.ATTENDEE_POST, null, ""));
                        }
                    }

                }
            }

            return "";
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String feedList) {
            feed_list.setLayoutManager(mLayoutManager);
            feedListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends the pending post request off the main thread; the steps before and after do nothing.
     */
    public class Get_User_Data extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {


        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (postEventFeedItem != null)
                DALDENIXFeedManager.getDALDENIXManager().postFeed(postEventFeedItem);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

        }

    }


    /*nav stuff*/

    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {

        // Sets up the bottom bar. Items and the selected position come from AppController, colors
        // come from the theme, badges come from the unread counts, and
        // TextUtils.genericNavigationClick wires the tab clicks.
        moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);
        myPosition = AppController.getTabPosition();
        // The accent is the popup color, or a fixed default when that color is empty; inactive
        // items are gray in both cases.
        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }
        bottomNavigation.setCurrentItem(myPosition);
        // Badges go on the ALERTS and MESSAGES tab positions, with the IM manager's total of
        // unread messages and the unread notification count.
        NotificationsUtils.setNotifications(TextUtils.getIndexByTabname("ALERTS", moreList), TextUtils.getIndexByTabname("MESSAGES", moreList), bottomNavigation, IMManager.getIMManager(this).getTotalUnReadMsgs(),unReadNotificationCount);
        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);


    }


    @Override
    public void commentsRecieved(PostFeedResponse postFeedResponse) {

    }

    @Override
    public void commentPostedSucess(PostFeedResponse postFeedResponse) {

    }

    /**
     * Toggles the liked post id in the stored profile for the current event: removed if present,
     * added otherwise, then synced with the server. A missing profile or event-data list is
     * created on the spot, and a list without an entry for the current event gets one. Only the
     * entry whose id equals the current event id is changed.
     */
    @Override
    public void likePostSucess(final LikeFeedResponse likeFeedResponse) {
        if (likeFeedResponse != null && likeFeedResponse.getData() != null) {
            // A missing profile is replaced by a new one, which reaches the manager only through
            // the sync call below.
            UserProfileData userProfileData = UserProfileDataManager.getUserProfileDataManager().getUserProfileData();
            if(userProfileData == null) {
                userProfileData = new UserProfileData();
            }
            if(userProfileData.getEventData() == null)
            {
                userProfileData.setEventData(new ArrayList<UserProfileEventData>());
            }
            boolean hasEventEntry = false;
            for (UserProfileEventData entry : userProfileData.getEventData()) {
                hasEventEntry = hasEventEntry || eventData.getId().equalsIgnoreCase(entry.getId());
            }
            if(userProfileData != null && !hasEventEntry)
            {
                UserProfileEventData eventDataToBeInserted = new UserProfileEventData();
                eventDataToBeInserted.setId(eventData.getId());
                userProfileData.getEventData().add(eventDataToBeInserted);
            }
            ArrayList<UserProfileEventData> userProfileEventDatas = userProfileData.getEventData();
            if (userProfileEventDatas != null) {
                for (int i = 0; i < userProfileEventDatas.size(); i++) {
                    UserProfileEventData data = userProfileEventDatas.get(i);
                    if (data.getId().equalsIgnoreCase(eventData.getId())) {
                        if(userProfileEventDatas.get(i).getLikedPosts() == null) {
                            userProfileEventDatas.get(i).setLikedPosts(new ArrayList<String>());
                        }
                        // The response id is compared as a string. For example, with liked posts
                        // ["7"], a like on 7 removes it, and the next like on 7 adds it back.
                        if (userProfileEventDatas.get(i) != null && userProfileEventDatas.get(i).getLikedPosts()  != null &&userProfileEventDatas.get(i).getLikedPosts().contains(""+likeFeedResponse.getData().getId())) {
                            userProfileEventDatas.get(i).getLikedPosts().remove(""+likeFeedResponse.getData().getId());
                        } else {
                            userProfileEventDatas.get(i).getLikedPosts().add(""+likeFeedResponse.getData().getId());
                        }
                        UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(userProfileData);
                        break;
                    }
                }
            }
            // The listener is replaced on each like, and it only logs errors.
            UserProfileDataManager.getUserProfileDataManager().setIuserProfileDataListener(new iUserProfileDataListener() {
                @Override
                public void userProfileDataRecieved(UserProfileData userProfileData) {

                }

                @Override
                public void userProfileDataError(Exception e) {
                    Log.e("", "" + e);
                }
            });
            // On the main thread, each row whose id matches the liked post's id is replaced with a
            // new ATTENDEE_POST row built from the response. Matching ignores case and skips rows
            // without an id.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

                    EventEvntFeeds eventFeeds = eventData.getEventFeeds();
                    eventFeeds.setFeeds(getUnique(eventFeeds.getFeeds()));

                    FeedListUtils.sortFeedBack(FeedListActivity.this, eventFeeds);
                    for (int i = 0; i < feedlist.size(); i++) {
                        if (feedlist.get(i).getEventFeedItem().getId() != null && feedlist.get(i).getEventFeedItem().getId()
                                .equalsIgnoreCase(likeFeedResponse.getData().getId())) {
                            feedlist.remove(i);
                            feedlist.add(i, new FeedsListModel(likeFeedResponse.getData(), EventConstants.ATTENDEE_POST, null, ""));
                            feedListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }

    }


    /**
     * On a successful post, rebuilds the list from event data on the main thread, scrolls by the
     * view type at position 0 as the banner tap does, and shows the posted message. Leaderboard
     * points are then submitted on the calling thread: the picture action when the response data
     * has a logo, and the plain post action otherwise.
     */
    @Override
    public void feedPostedSucess(PostFeedResponse postFeedResponse) {

        if (postFeedResponse != null && postFeedResponse.getData() != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    feedlist.clear();
                    eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                    EventEvntFeeds eventFeeds = eventData.getEventFeeds();
                    eventFeeds.setFeeds(getUnique(eventFeeds.getFeeds()));

                    ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FeedListActivity.this, eventFeeds);

                    for (int i = 0; i < eventFeedItems.size(); i++) {
                        if (eventFeedItems != null && eventFeedItems.get(i) != null&&((eventFeedItems.get(i).getType() != null
                                && eventFeedItems.get(i).getType().equalsIgnoreCase("EVENT")) || (eventFeedItems.get(i).getActivityRequestType() != null
                                && eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY)))) {
                            if (eventFeedItems.get(i).getActivityRequestType() != null && !eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase("")) {
                                feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getActivityRequestType(), null, ""));
                            } else if (eventFeedItems.get(i).getRequestType() != null && !eventFeedItems.get(i).getRequestType().equalsIgnoreCase("")) {
                                feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getRequestType(), null, ""));
                            } else {
                                feedlist.add(new FeedsListModel(eventFeedItems.get(i), EventConstants.ATTENDEE_POST, null, ""));
                            }
                        }
                    }
                    // The empty text is hidden when rows exist, but it is not shown again when
                    // there are none.
                    if(!feedlist.isEmpty()){
                        emptyTextView.setVisibility(View.GONE);
                    }

                    feed_list.setLayoutManager(mLayoutManager);

                    feedListAdapter.notifyDataSetChanged();

                    int viewType = feed_list.getAdapter().getItemViewType(0);

                    if(viewType == 0)
                    {
                        feed_list.smoothScrollToPosition(1);
                    }
                    else if(viewType==1)
                    {
                        feed_list.smoothScrollToPosition(0);
                    }
                    // The success text comes from event strings, with the built-in default when
                    // that value is null or empty.
                    String sucsessmesssge= TextUtils.getEventStringsFromKey(EventConstants.FEED_POSTED_MESSAGE);
                    if(sucsessmesssge==null||sucsessmesssge.equalsIgnoreCase("")){
                        sucsessmesssge=EventConstants.FEED_POSTED_MESSAGE_VAL;
                    }
                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(FeedListActivity.this,popColor,sucsessmesssge);
                    NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                }
            });

            if(postFeedResponse != null && postFeedResponse.getData() != null && postFeedResponse.getData().getLogo() != null)
            {
                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                if(eventData != null) {
                    LeaderBoardUtility.submitAction(EventConstants.MY_POINTS_POST_PICTURE_IN_ACTIVITY_FEED, eventData);
                }
            }else {
                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                if(eventData != null) {
                    LeaderBoardUtility.submitAction(EventConstants.MY_POINTS_POST_IN_ACTIVITY_FEED, eventData);
                }
            }
        }
    }

    /**
     * Handles a sync reply on the main thread. Only a reply with non-empty data rebuilds the list;
     * in either case the spinner stops and scroll paging is enabled again.
     */
    @Override
    public void feedSyncSucess(final SyncFeedResponse syncFeedResponse) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (syncFeedResponse != null && syncFeedResponse.getData() != null && !syncFeedResponse.getData().isEmpty()) {
                    feedlist.clear();
                    eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                    EventEvntFeeds eventFeeds = eventData.getEventFeeds();
                    eventFeeds.setFeeds(getUnique(eventFeeds.getFeeds()));

                    ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FeedListActivity.this, eventFeeds);
                    // The empty-state visibility follows the sorted items, before the type filter
                    // is applied.
                    if (!eventFeedItems.isEmpty()) {
                        emptyTextView.setVisibility(View.GONE);
                    } else {
                        emptyTextView.setVisibility(View.VISIBLE);

                    }

                    if (eventFeedItems != null && !eventFeedItems.isEmpty()) {
                        for (int i = 0; i < eventFeedItems.size(); i++) {
                            if (eventFeedItems != null && eventFeedItems.get(i) != null && ((eventFeedItems.get(i).getType() != null
                                    && eventFeedItems.get(i).getType().equalsIgnoreCase("EVENT")) || (eventFeedItems.get(i).getActivityRequestType() != null
                                    && eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY)))) {
                                if (eventFeedItems.get(i).getActivityRequestType() != null && !eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase("")) {
                                    feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getActivityRequestType(), null, ""));
                                } else if (eventFeedItems.get(i).getRequestType() != null && !eventFeedItems.get(i).getRequestType().equalsIgnoreCase("")) {
                                    feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getRequestType(), null, ""));
                                } else {
                                    feedlist.add(new FeedsListModel(eventFeedItems.get(i), EventConstants.ATTENDEE_POST, null, ""));
                                }
                            }
                        }
                    }

                    feed_list.setLayoutManager(mLayoutManager);

                    feedListAdapter.notifyDataSetChanged();

                    // Popular sessions are resolved by id against the event's activities, and
                    // unknown ids are dropped. When the reply lists any, the list is created on
                    // first use and otherwise cleared at the first entry, so it holds only this
                    // reply's sessions. For example, ids a and b with b unknown leave [a].
                    if (syncFeedResponse.getPopularSessions() != null && !syncFeedResponse.getPopularSessions().isEmpty()) {
                        for (int i = 0; i < syncFeedResponse.getPopularSessions().size(); i++) {
                            if (popularSessions == null)
                                popularSessions = new ArrayList<EventDataActivities>();
                            else if (i == 0)
                                popularSessions.clear();
                            EventDataActivities activity = ScheduleDetailUtils.getActivity(FeedListActivity.this, eventData, syncFeedResponse.getPopularSessions().get(i));

                            if (activity != null)
                                popularSessions.add(activity);
                        }
                    }
                }
                swipe_refresh_layout.setRefreshing(false);
                loading = true;
            }
        });
    }

    /**
     * A post or sync error stops the refresh spinner and clears isMyPost, since a failed post
     * sends no echo; the list is left as it is.
     */
    @Override
    public void feedPostError(String message) {
        isMyPost = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }


    /**
     * Drops null items and keeps the first item seen for each id. Items with a null id share the
     * single null key, so only the first of them remains. The result follows HashMap order rather
     * than input order, which is why callers sort it afterwards. For example, ids 5, 7, 5 give two
     * items with the first 5 kept; null or empty input gives an empty list.
     */
    private ArrayList<EventFeedItem> getUnique(List<EventFeedItem> feedItems) {
        Map<String, EventFeedItem> map = new HashMap<>();

        if (feedItems != null && !feedItems.isEmpty())
            for (EventFeedItem item : feedItems) {
                if (item != null) {
                    String key = item.getId();
                    if (!map.containsKey(key))
                        map.put(key, item);
                }

            }

        Collection<EventFeedItem> uniqueConversations = map.values();
        ArrayList<EventFeedItem> eventFeedItems = new ArrayList<>();
        eventFeedItems.addAll(uniqueConversations);
        return eventFeedItems;
    }

    @Override
    public void feedReceived(EventFeedItem response) {
        // A null item or a pending own post skips the update and only clears isMyPost.
        if (response != null && !isMyPost) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean feedObjectFound = false;
                    for (int i = 0; i < feedlist.size(); i++) {
                        // A row matches when its item has an id equal to the pushed id, ignoring
                        // case, and its request type is ATTENDEE_POST. Each matching row is
                        // replaced and the adapter is refreshed.
                        if (feedlist.get(i).getEventFeedItem().getId() != null && feedlist.get(i).getEventFeedItem().getRequestType() != null &&
                                feedlist.get(i).getEventFeedItem().getRequestType().equalsIgnoreCase(EventConstants.ATTENDEE_POST) &&
                                feedlist.get(i).getEventFeedItem().getId().equalsIgnoreCase(response.getId())) {
                            feedlist.remove(i);
                            feedlist.add(i, new FeedsListModel(response, EventConstants.ATTENDEE_POST, null, ""));
                            feedObjectFound = true;
                            feedListAdapter.notifyDataSetChanged();
                        }
                    }
                    // With no match, the list is rebuilt from event data rather than from the
                    // pushed item.
                    if (!feedObjectFound) {
                        feedlist.clear();
                        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                        EventEvntFeeds eventFeeds = eventData.getEventFeeds();
                        eventFeeds.setFeeds(getUnique(eventFeeds.getFeeds()));

                        ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FeedListActivity.this, eventFeeds);
                        if (!eventFeedItems.isEmpty()) {
                            emptyTextView.setVisibility(View.GONE);
                        } else {
                            emptyTextView.setVisibility(View.VISIBLE);
                        }

                        if (eventFeedItems != null) {
                            for (int i = 0; i < eventFeedItems.size(); i++) {
                                if (eventFeedItems != null && eventFeedItems.get(i) != null && ((eventFeedItems.get(i).getType() != null
                                        && eventFeedItems.get(i).getType().equalsIgnoreCase("EVENT")) || (eventFeedItems.get(i).getActivityRequestType() != null
                                        && eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY)))) {
                                    if (eventFeedItems.get(i).getActivityRequestType() != null && !eventFeedItems.get(i).getActivityRequestType().equalsIgnoreCase("")) {
                                        feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getActivityRequestType(), null, ""));
                                    } else if (eventFeedItems.get(i).getRequestType() != null && !eventFeedItems.get(i).getRequestType().equalsIgnoreCase("")) {
                                        feedlist.add(new FeedsListModel(eventFeedItems.get(i), eventFeedItems.get(i).getRequestType(), null, ""));
                                    } else {
                                        feedlist.add(new FeedsListModel(eventFeedItems.get(i), EventConstants.ATTENDEE_POST, null, ""));
                                    }
                                }

                            }
                        }

                        // The adapter holds feedlist itself, so it is refreshed either way. If the
                        // user has scrolled away from the top (first visible position not 0), the
                        // new-post banner is shown, and tapping it scrolls to the top. At the top,
                        // the banner is hidden.
                        if (mLayoutManager != null) {
                            int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                            if (feedListAdapter != null && firstVisiblePosition != 0) {
                                new_feed_txt.setVisibility(View.VISIBLE);
                                feedListAdapter.notifyDataSetChanged();
                            } else {
                                new_feed_txt.setVisibility(View.GONE);
                                feedListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });


        } else {
            isMyPost = false;
        }
    }

    /**
     * Counts the list as at the top when nothing is laid out or when the top edge of the first
     * laid-out child sits at 0.
     */
    private boolean IsRecyclerViewAtTop() {
        if (feed_list.getChildCount() == 0) return true;
        return feed_list.getChildAt(0).getTop() == 0;
    }

    /**
     * Starts a timer whose first tick runs at once and then every promoFrequency seconds; for
     * example, 30 gives a period of 30000 ms. Each tick runs on the timer's own thread and passes
     * the current sponsor message to addPromotionalMessage. With a frequency of 0, no timer is
     * created.
     */
    public void startPromoMessagesThread() {
        try {
            if (promoFrequency != 0) {
                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        PromotionalMessagesModel promotionalMessagesModel = promoMessagesUtils.getCurrentMessage();
                        addPromotionalMessage(promotionalMessagesModel);
                    }
                }, 0, promoFrequency * 1000);//period: promoFrequency seconds
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a sponsor message into a feed item typed AMBASSADOR_POST and hands it, as JSON, to the
     * base activity's feedReceived. A null message is skipped. Any exception, such as one from an
     * empty feedlist or a non-numeric sort order, is caught and logged, so that tick adds nothing.
     */
    public void addPromotionalMessage(PromotionalMessagesModel promotionalMessagesModel) {
        try {
            // Timestamps use the device's local time in the form yyyy-MM-dd HH:mm:ss.SSS.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date date = new Date();
            String currentDateTime = dateFormat.format(date);
            if (promotionalMessagesModel != null) {
                // The promo item's sort order is one above the first row's; for example, "500"
                // becomes "501".
                String sortOrder = feedlist.get(0).getEventFeedItem().getSortOrder();
                EventFeedItem eventFeedItem = new EventFeedItem();

                if (promotionalMessagesModel.getAttendeeId() != null) {
                    eventFeedItem.setAttendeeId(promotionalMessagesModel.getAttendeeId());
                }

                eventFeedItem.setRequestType(EventConstants.AMBASSADOR_POST);
                eventFeedItem.setSortOrder("" + (Integer.parseInt(sortOrder) + 1));
                eventFeedItem.setCreatedDate(currentDateTime);
                eventFeedItem.setLastModifiedDate(currentDateTime);
                eventFeedItem.setActivityRequestType(EventConstants.AMBASSADOR_POST);
                // The sponsor id serves as the item id, the message's name as the creator, and the
                // title is placed in the email field.
                eventFeedItem.setId(promotionalMessagesModel.getSponsorId());
                eventFeedItem.setCreatedByname(promotionalMessagesModel.getName());
                eventFeedItem.setCreatedByEmail(promotionalMessagesModel.getTitle());
                eventFeedItem.setText(promotionalMessagesModel.getPromotionalMessage().getMessage());
                eventFeedItem.setPromoType(promotionalMessagesModel.getPromotionalMessage().getType());
                if(promotionalMessagesModel.getPromotionalMessage() != null
                        && promotionalMessagesModel.getPromotionalMessage().getPicture() != null
                        && promotionalMessagesModel.getPromotionalMessage().getPicture().getUrlLarge() != null)
                {
                    Log.d("picture url...>>>>",
                            promotionalMessagesModel.getPromotionalMessage().getPicture().getUrlLarge());
                    eventFeedItem.setPromoPicture(promotionalMessagesModel.getPromotionalMessage().getPicture().getUrlLarge());
                }

                if(promotionalMessagesModel.getPromotionalMessage() != null
                        && promotionalMessagesModel.getPromotionalMessage().getUrl() != null) {
                    eventFeedItem.setPromoUrl(promotionalMessagesModel.getPromotionalMessage().getUrl());
                    Log.d("Link url...>>>>",
                            promotionalMessagesModel.getPromotionalMessage().getUrl());
                }

                eventFeedItem.setSponsorName(promotionalMessagesModel.getSponsorName());
                eventFeedItem.setDp(promotionalMessagesModel.getPictureThumb());
                eventFeedItem.setSponsorId(promotionalMessagesModel.getSponsorId());
                eventFeedItem.setType("EVENT");
                eventFeedItem.setEventId(eventData.getId());
                Gson gson = new Gson();
                String json = gson.toJson(eventFeedItem);
                FanOutServiceForActivityTab.getSuperBaseActivity().feedReceived(json);
            }
        } catch (Exception e) {
            Log.d("Catch...>>>>","Exception");
            e.printStackTrace();
        }
    }

    /**
     * Both request codes resume the flow for the first requested permission when it was granted; a
     * denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST:
            case MULTIPLE_PERMISSION_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionStatus(permissions[0]);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Handles only the camera permission. When pm.requestPermission returns true, the photo screen
     * opens in camera mode with request code 101 and the FeedController photo flag set, as for
     * gallery uploads.
     */
    @Override
    public void permissionStatus(String type) {

        if(type.equalsIgnoreCase(Manifest.permission.CAMERA))
        {
            if (pm.requestPermission(type, FeedListActivity.this)) {
                Intent intent = new Intent(FeedListActivity.this,FeedPostingPhoto.class);
                intent.putExtra("fromCamera",String.valueOf(true));
                FeedController.setIsFeedImage(true);
                startActivityForResult(intent,101);
            }
        }
    }

    /**
     * Paging triggered by the adapter uses the same loadmore and its sort-order check, but it does
     * not change the loading gate.
     */
    @Override
    public void onLoadMore() {
        loadmore();
    }
}
