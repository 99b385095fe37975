/*
 * Shows the event's feed narrowed to one discussion topic, lets the user post text or a photo into
 * that topic, and shows a pager of popular sessions above the list. onCreate reads the cached
 * event data, sorts it and filters it by the "topic" extra into feedlist, attaches a
 * FeedListAdapter, registers this activity as post listener and fan-out listener, and calls
 * startSync. The feed manager answers through the listener callbacks. feedSyncSucess (when its
 * data is non-empty), feedPostedSucess and feedReceived rebuild feedlist from the data manager's
 * event data on the UI thread rather than from the payload, while likePostSucess swaps single rows
 * for the returned item. A local row is inserted at the top before a post is sent. The static
 * isMyPost flag makes feedReceived skip the next fan-out item after a text post, and the loading
 * flag stops further load-more requests until feedSyncSucess runs again.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutService;
import com.app.daldenix.nvolv.App.Callbacks.v2.FanOutFeedListener;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.UtilUriPath;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.CustomViews.WrapContentViewPager;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2.FeedListAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2.LiveSessionSectionAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2.FeedsListModel;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedController;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedListUtils;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils.LeaderBoardUtility;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Utils.NVOLVSnackBar;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.PermissionCallback;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.Permissions;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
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
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Receives feed post, like and sync results as PostFeedListener, live items as FanOutFeedListener,
 * and permission outcomes as PermissionCallback, all on this one instance.
 */
public class FilteredFeedListActivity extends FanOutService implements PostFeedListener, FanOutFeedListener, PermissionCallback {

    /**
     * Replaced whenever the list is rebuilt, and the paging scroll listener reads whichever
     * instance is current at scroll time. It stays null while no adapter has been attached, which
     * happens when the topic is empty.
     */
    private LinearLayoutManager mLayoutManager;
    private RecyclerView feed_list;
    public FeedListAdapter feedListAdapter;
    /**
     * Rows currently shown. Rebuilds assign a new list returned by filterFeedsByTopic instead of
     * filling this one, so the adapter only sees the new rows through setFeedlist or a new
     * FeedListAdapter.
     */
    private ArrayList<FeedsListModel> feedlist;
    private EditText edit_txt_message;
    private TextView post_message;
    private TextView app_bar_title;
    private ImageView filter;
    private ImageLoader image_loader;
    /**
     * Set by postFeedWithPicture and read later by Get_User_Data on a background thread. The
     * text-post click handler uses a local variable of the same name instead.
     */
    private PostEventFeedItem_v2 postEventFeedItem;
    private EventData eventData;
    private ArrayList<EventDataActivities> activity_list;
    private SwipeRefreshLayout swipe_refresh_layout;
    private ImageView camera_btn;
    private ImageView cam_bar;
    private TextView cancel;
    private LinearLayout camera_overlay;
    private TextView take_photo;
    private TextView upload_photo;
    private NestedScrollView nested_scroll_view;
    private LiveSessionSectionAdapter liveSessionSectionAdapter;
    private WrapContentViewPager viewPager;
    private Permissions pm;
    /**
     * These three counters are refreshed on each downward scroll and only compared inside
     * setListScrollListener.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    private int activeColor;
    private int inactiveColor;
    /**
     * True while a load-more may start. The paging listener sets it false just before loadmore,
     * and feedSyncSucess sets it back to true.
     */
    private boolean loading = true;
    /**
     * Filter key for the list, the topic sent with every sync, load-more and post, and part of the
     * fan-out channel id. It stays "" when the intent carries no "topic" extra.
     */
    private String topic = "";
    private String profilePicName = "feed_nvolv.jpg";
    private RelativeLayout live_session_section;
    private TextView live_session_title, discussion_title;
    /**
     * Compressed bytes of a photo waiting to go out with the next text post. The post click
     * handler attaches them and then clears this field.
     */
    private byte[] feed_image = null;
    /**
     * Null until a sync reply carries popular sessions, so the session section starts hidden.
     */
    private ArrayList<EventDataActivities> popularSessions;
    private ImageView feed_phtot;
    private int unReadNotificationCount = 0;
    private TextView new_feed_txt;

    /**
     * Static, so it is shared by every instance of this screen. It is set true by a text post and
     * consumed by the next feedReceived call, which skips that item and resets the flag.
     */
    public static boolean isMyPost = false;

    /**
     * Both request codes are handled the same way in onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST = 42;
    public static final int MULTIPLE_PERMISSION_REQUEST = 43;

    private AHBottomNavigation bottomNavigation;
    /**
     * Colour string read when the activity object is constructed, before onCreate runs. It is
     * passed to Color.parseColor in many places, and only some of those calls check it for empty
     * first.
     */
    private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<AHBottomNavigationItem>();
    /**
     * Same theme colour as an int, with a default colour resource used when no theme value is
     * configured.
     */
    int popColorN ;
    /**
     * Bottom bar tab selected on this screen, taken from AppController in initUI.
     */
    private int myPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //tint the status bar with the theme colour
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(popColor));
        }

        setContentView(R.layout.activity_filtered_feed_list);
        pm = new Permissions();

        // Header active and inactive colours tint the toolbar title, the back icon and the
        // new-posts banner text.
        popColorN = TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(this, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(this, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The custom bar layout replaces the default title. Setting the parent Toolbar's insets to
        // zero removes the default start gap so the custom view spans the whole width.
        View customView = getLayoutInflater().inflate(R.layout.custom_feedlist_action_bar, null);
        getSupportActionBar().setCustomView(customView);
        Toolbar parent = (Toolbar) customView.getParent();
        toolbar.setBackgroundColor(popColorN);
        parent.setContentInsetsAbsolute(0, 0);


        new_feed_txt = (TextView) findViewById(R.id.txt_new_feed);
        // The banner's background drawable is recoloured in place, which needs the layout to give
        // it a GradientDrawable background.
        GradientDrawable bgShape = (GradientDrawable)  new_feed_txt.getBackground();
        bgShape.setColor(popColorN);
        new_feed_txt.setTextColor(inactiveColor);
        app_bar_title = (TextView) customView.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        filter = (ImageView) customView.findViewById(R.id.icon);
        // The view named filter shows a left arrow and acts as a back button: its click handler
        // only calls finish().
        filter.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_arrow_left));
        filter.setColorFilter(inactiveColor);
        live_session_section = (RelativeLayout) findViewById(R.id.live_session_section);

        image_loader = AppController.getInstance().getImageLoader();

        // The topic is read only when extras exist and hold a non-null "topic" string. Otherwise
        // topic keeps its initial value "".
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("topic") != null) {
            topic = getIntent().getExtras().getString("topic");
            app_bar_title.setText(topic);
        }

        // A topic of "all", in any letter case, closes the screen. finish() only schedules the
        // close, so the rest of onCreate still runs with that topic.
        if (topic != null && !topic.equalsIgnoreCase("") && topic.equalsIgnoreCase("all")) {
            finish();
        }

        nested_scroll_view = (NestedScrollView) findViewById(R.id.nested_scroll_view);
        feed_list = (RecyclerView) findViewById(R.id.feed_list);
        feedlist = new ArrayList<>();

        edit_txt_message = (EditText) findViewById(R.id.edit_txt_message);
        post_message = (TextView) findViewById(R.id.post_message);
        post_message.setTypeface(FontUtils.khulaSemiBoldFont(this));
        swipe_refresh_layout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        camera_overlay = (LinearLayout) findViewById(R.id.camera_overlay);
        camera_btn = (ImageView) findViewById(R.id.camera_btn);
        cam_bar = (ImageView) findViewById(R.id.cam_bar);
        take_photo = (TextView) findViewById(R.id.take_photo);
        take_photo.setTextColor(Color.parseColor(popColor));
        upload_photo = (TextView) findViewById(R.id.upload_photo);
        upload_photo.setTextColor(Color.parseColor(popColor));
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setTextColor(Color.parseColor(popColor));

        live_session_title = (TextView) findViewById(R.id.live_session_title);
        discussion_title = (TextView) findViewById(R.id.discussion_title);
        feed_phtot = (ImageView) findViewById(R.id.feed_img);

        // Must come after the findViewById calls above, because it writes configured texts into
        // those views.
        setUpDynamicTexts();

        // Event data comes from the shared data manager. The later callbacks read it again so that
        // they see feeds added since this point.
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

        AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "TOPIC_DISCUSSION", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(this), topic);

        // Captured here so that initUI can show the badge on the alerts tab.
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, eventData);

        activity_list = eventData.getActivities();

        // The fan-out channel id is the event id, an underscore, then the topic with spaces turned
        // into underscores. For example, event "E1" and topic "Room A" give "E1_Room_A".
        // Registering this activity right after routes incoming items to feedReceived.
        getSuperBaseActivity().initiateWebViewForFeed(eventData.getId() + "_" + topic.replaceAll(" ", "_"));
        getSuperBaseActivity().setFanOutListener(this);

        EventEvntFeeds eventFeeds = eventData.getEventFeeds();

        // With an empty topic, no adapter or layout manager is attached here. A text post or
        // postFeedWithPicture creates them if the adapter is still null.
        if(topic != null && ! topic.equalsIgnoreCase("")) {
            // Items are sorted first, then reduced to the rows whose topic matches and wrapped as
            // FeedsListModel rows.
            ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(this, eventFeeds);
            feedlist = FeedListUtils.filterFeedsByTopic(this, topic, eventFeedItems);
            feedListAdapter = new FeedListAdapter(this, feedlist, feed_list);
            feedListAdapter.setIsEvent(false);

            mLayoutManager = new LinearLayoutManager(this);
            feed_list.setLayoutManager(mLayoutManager);
            // The list sits inside a NestedScrollView, so nested scrolling is turned off and the
            // outer view does the scrolling.
            feed_list.setNestedScrollingEnabled(false);
            feed_list.setItemAnimator(new DefaultItemAnimator());
            feed_list.setAdapter(feedListAdapter);
        }

        if(popColor != null && ! popColor.equalsIgnoreCase("")) {
            post_message.setBackgroundColor(Color.parseColor(popColor));
        }

        // Typing shows the post button and hides both camera controls, and clearing the field
        // brings them back. onTextChanged and afterTextChanged apply the same rule to the same
        // length.
        edit_txt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() != 0) {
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
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    post_message.setVisibility(View.VISIBLE);
                    cam_bar.setVisibility(View.GONE);
                    camera_btn.setVisibility(View.GONE);
                } else {
                    post_message.setVisibility(View.GONE);
                    cam_bar.setVisibility(View.VISIBLE);
                    camera_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        feed_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The banner is hidden only when a scroll state change finds the first attached
                // row flush with the top.
                if (IsRecyclerViewAtTop()) {
                    new_feed_txt.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the banner hides it, redraws the rows the adapter already holds, and jumps to
        // the first row.
        new_feed_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new_feed_txt.setVisibility(View.GONE);
                feedListAdapter.notifyDataSetChanged();
                feed_list.scrollToPosition(0);
            }
        });

        post_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A post needs non-empty text or a pending photo. The check compares against "",
                // so text made only of spaces still counts.
                if (!edit_txt_message.getText().toString().equalsIgnoreCase("") || feed_image != null) {

                    TextUtils.hideKeyboard(FilteredFeedListActivity.this);

                    MyProfileDetail myprofile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();

                    // The post carries the text, the fixed type "EVENT", an empty third field, the
                    // user's name, email and id, the event id, false and the current topic.
                    PostEventFeedItem_v2 postEventFeedItem = new PostEventFeedItem_v2(edit_txt_message.getText().toString(),
                            "EVENT", "", myprofile.getName(),
                            myprofile.getEmail(), eventData.getId(), myprofile.getId(), false, topic);

                    // Clearing the pending photo here keeps the next post from sending the same
                    // bytes again, and the preview is hidden to match.
                    if (feed_image != null) {
                        postEventFeedItem.setImageBytes(feed_image);
                        feed_image = null;
                        feed_phtot.setVisibility(View.GONE);
                    }

                    // The local row has only text and author name, with no id or sort order, until
                    // a rebuild replaces it with stored data.
                    EventFeedItem item = new EventFeedItem();
                    item.setText(edit_txt_message.getText().toString());
                    item.setCreatedByname(myprofile.getName());

                    // A local row is inserted at the top before the network call, so the post
                    // appears at once. feedPostedSucess later rebuilds the list from event data,
                    // which replaces it. Without a topic onCreate attached no adapter, so it is
                    // attached here, as in postFeedWithPicture.
                    feedlist.add(0,new FeedsListModel(item,EventConstants.ATTENDEE_POST,null,""));
                    // A new layout manager is created on every post, so the paging listener starts
                    // reading this new instance.
                    mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    feed_list.setLayoutManager(mLayoutManager);
                    if (feedListAdapter == null) {
                        feedListAdapter = new FeedListAdapter(FilteredFeedListActivity.this, feedlist, feed_list);
                        feedListAdapter.setIsEvent(false);
                        feed_list.setAdapter(feedListAdapter);
                    }
                    feedListAdapter.notifyDataSetChanged();
                    edit_txt_message.setText("");
                    edit_txt_message.setHint("What is on your mind?");
                    // Must be set before postFeed, so the fan-out echo of this post, if it
                    // arrives, is skipped by feedReceived instead of rebuilding the list over the
                    // local row.
                    isMyPost = true;

                    DALDENIXFeedManager.getDALDENIXManager().postFeed(postEventFeedItem);
                }
            }
        });

        // The post button starts hidden and appears only once text is typed.
        post_message.setVisibility(View.GONE);

        // This second watcher toggles only the post button, using the field's current length.
        // Because it is registered after the first watcher, it runs after it, and it sets the same
        // visibility the first one set.
        edit_txt_message.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (edit_txt_message.getText().length() != 0) {
                    post_message.setVisibility(View.VISIBLE);
                } else {
                    post_message.setVisibility(View.GONE);
                }

            }
        });

        // The camera button toggles the photo choice overlay, which take_photo, upload_photo and
        // cancel then act on.
        camera_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextUtils.hideKeyboard(FilteredFeedListActivity.this);

                if (camera_overlay.getVisibility() == View.VISIBLE) {
                    camera_overlay.setVisibility(View.GONE);
                } else {
                    camera_overlay.setVisibility(View.VISIBLE);
                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                camera_overlay.setVisibility(View.GONE);
            }
        });
        // The camera path goes through permissionStatus, which opens the photo screen only when
        // the camera permission request succeeds.
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                permissionStatus(android.Manifest.permission.CAMERA);

            }
        });
        upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both photo paths open FeedPostingPhoto with request code 101. They differ only
                // in the "fromCamera" extra, which is "true" or "false" as a string.
                Intent intent = new Intent(FilteredFeedListActivity.this,FeedPostingPhoto.class);
                intent.putExtra("fromCamera","false");
                startActivityForResult(intent, 101);
            }
        });

        // Registered before startSync, so the sync reply and later post and like results reach
        // this activity.
        DALDENIXFeedManager.getDALDENIXManager().setFeedPostListener(this);

        startSync();
        setListScrollListener();
        // Pull-to-refresh syncs again from the newest shown item. The spinner is stopped in
        // feedSyncSucess or feedPostError.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startSync();
            }
        });

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Publishes the topic filter entries through AppController.
        setFilterList();

        // The pager starts with no pages. popularSessions is still null here, so the call below
        // hides the section until a sync reply fills it.
        liveSessionSectionAdapter = new LiveSessionSectionAdapter();
        viewPager = (WrapContentViewPager) findViewById(R.id.live_session_section_pager);
        viewPager.setAdapter(liveSessionSectionAdapter);
        ExtensiblePageIndicator extensiblePageIndicator = (ExtensiblePageIndicator) findViewById(R.id.flexibleIndicator);

        if(popColor != null && ! popColor.equalsIgnoreCase("")) {
            extensiblePageIndicator.setActiveColor(popColor);
        }

        // The indicator is bound after the adapter is set, so it reads the pager's adapter.
        extensiblePageIndicator.initViewPager(viewPager);

        setLiveSessionOrPopularSessionSSection();

        // The passed field list is replaced inside initUI by the bar items kept in AppController.
        initUI(bottomNavigationItems);
    }

    /**
     * Counts an empty list as being at the top. Otherwise it compares the top edge of the first
     * attached child with zero, so a row scrolled by even one pixel fails the check.
     */
    private boolean IsRecyclerViewAtTop() {
        if (feed_list.getChildCount() == 0) return true;
        return feed_list.getChildAt(0).getTop() == 0;
    }


    /**
     * Each call passes a configurable text key and a default constant for the same view.
     */
    public void setUpDynamicTexts() {

        TextUtils.SetTexts(EventConstants.APP_NEW_FEED_POST_TEXT, EventConstants.APP_NEW_FEED_POST_TEXT_VAL, new_feed_txt);
        TextUtils.SetTexts(EventConstants.FEED_HEADER_DISSCUSION, EventConstants.FEED_HEADER_DISSCUSION_VAL, discussion_title);
        TextUtils.SetTextsEdit(EventConstants.FEED_CREATE_TEXTFIELD, EventConstants.FEED_CREATE_TEXTFIELD_VAL, edit_txt_message);
        TextUtils.SetTexts(EventConstants.FEED_POST_BUTTON, EventConstants.FEED_POST_BUTTON_VAL, post_message);

        TextUtils.SetTexts(EventConstants.FEED_CREATE_CAMERA_BUTTON, EventConstants.FEED_CREATE_CAMERA_BUTTON_VAL, take_photo);
        TextUtils.SetTexts(EventConstants.FEED_CREATE_PHOTOS_BUTTON, EventConstants.FEED_CREATE_PHOTOS_BUTTON_VAL, upload_photo);
        TextUtils.SetTexts(EventConstants.CANCEL_BUTTON_TITLE, EventConstants.CANCEL_BUTTON_TITLE_VAL, cancel);
    }

    private void cameraIntent() {
        // create Intent to take a picture and return control to the calling application
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoFileUri(profilePicName)); // set the image file name
        }
        // start the image capture Intent
        startActivityForResult(cameraIntent, 3);
    }

    /**
     * Only request 101 with RESULT_OK and non-null data leads to a post. The text and image are
     * read from FeedController, not from the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                postFeedWithPicture(FeedController.getText(),FeedController.getFeedImage());
            }
        }
    }

    /**
     * onActivityResult runs before onResume. After a photo post, FeedController's image flag is
     * still set, so this rebuild is skipped, which keeps the local row postFeedWithPicture just
     * inserted, and the flag is reset. In every other case the list is rebuilt from the cached
     * event data.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!FeedController.isFeedImage()) {
            try {

                feedlist.clear();

                eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                EventEvntFeeds eventFeeds = eventData.getEventFeeds();

                ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FilteredFeedListActivity.this, eventFeeds);
                feedlist = FeedListUtils.filterFeedsByTopic(this,topic,eventFeedItems);

                // The adapter gets the new list through setFeedlist, because feedlist was
                // reassigned above. Any exception here is printed and the screen carries on.
                feedListAdapter.setFeedlist(feedlist);
                feedListAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            FeedController.setIsFeedImage(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainBusSubscriber.unsubscribe();
    }

    /**
     * Posts a photo with optional text, in the same steps as the text-post handler, with a few
     * differences. The profile falls back to the event data's profile when the networking manager
     * has none, a null text becomes "", and the request goes out on a background thread through
     * Get_User_Data.
     */
    private void postFeedWithPicture(String textFeed,byte[] feedImage) {

        camera_overlay.setVisibility(View.GONE);

        MyProfileDetail myprofile = null;

        if (DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null &&
                DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null &&
                DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null) {
            myprofile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
        } else {
            myprofile = DALDENIXDataManager.getDALDENIXManager().getEventData().getProfile();
        }

        if(textFeed == null){
            textFeed = "";
        }

        // Stored in the field rather than a local, because Get_User_Data reads the field when it
        // runs.
        postEventFeedItem = new PostEventFeedItem_v2(textFeed, "EVENT", "",
                myprofile.getName(), myprofile.getEmail(), eventData.getId(), myprofile.getId(), false,topic);


        if (feedImage != null) {
            postEventFeedItem.setImageBytes(feedImage);
            feed_phtot.setVisibility(View.GONE);
        }

        EventFeedItem item = new EventFeedItem();
        item.setText(textFeed);
        item.setCreatedByname(myprofile.getName());
        // The local row takes its bitmap from FeedController, so the picture shows before the
        // server returns a stored copy.
        item.setBitmap(FeedController.getFeedBitmap());

        feedlist.add(0,new FeedsListModel(item,EventConstants.ATTENDEE_POST,null,""));

        // With an empty topic no adapter exists yet, so the first post builds one with a fresh
        // layout manager. Otherwise the existing adapter is told to redraw.
        if (feedListAdapter == null) {
            feedListAdapter = new FeedListAdapter(FilteredFeedListActivity.this, feedlist, feed_list);
            feedListAdapter.setIsEvent(false);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            feed_list.setLayoutManager(mLayoutManager);
            feed_list.setItemAnimator(new DefaultItemAnimator());
            feed_list.setAdapter(feedListAdapter);
        } else {
            feedListAdapter.notifyDataSetChanged();
        }

        edit_txt_message.setText("");
        edit_txt_message.setHint("What is on your mind?");
        // Jumps to the top so the row just inserted at position 0 is visible.
        feed_list.scrollToPosition(0);
        Get_User_Data asyncTask = new Get_User_Data();
        asyncTask.execute();
    }

    private void setPhotoFromGallery(Intent data) {

        Uri selectedImage = data.getData();
        String path = "";
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            path = UtilUriPath.getRealPathFromURI_API19(this,selectedImage);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT) {
            path = UtilUriPath.getRealPathFromURI_API11to18(this,selectedImage);
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            path = UtilUriPath.getRealPathFromURI_BelowAPI11(this,selectedImage);
        }

        Bitmap bitmap = null;

        if (path == null) {
            try {
                InputStream is = getContentResolver().openInputStream(selectedImage);
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (path != null && !path.equals("")) {

            Bitmap bit = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bit.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            feed_image = stream.toByteArray();
            feed_phtot.setImageBitmap(bit);
            feed_phtot.setVisibility(View.VISIBLE);
            camera_overlay.setVisibility(View.GONE);

        } else {
            if (path == null) {
                try {
                    InputStream is = getContentResolver().openInputStream(selectedImage);
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            feed_image = stream.toByteArray();
            feed_phtot.setImageBitmap(bitmap);
            feed_phtot.setVisibility(View.VISIBLE);
            camera_overlay.setVisibility(View.GONE);
        }
    }

    private void setPhotoFromCamera(Intent data) {
        String picturePath = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            Uri selectedImage = getPhotoFileUri(profilePicName); // getting uri of the captured photo
            picturePath = selectedImage.getPath();

        } else {
            if (data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                cursor.close();
            }
        }

        if (picturePath == null) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                picturePath = UtilUriPath.getRealPathFromURI_BelowAPI11(FilteredFeedListActivity.this, data.getData());
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                picturePath = UtilUriPath.getRealPathFromURI_API11to18(FilteredFeedListActivity.this, data.getData());
            else
                picturePath = UtilUriPath.getRealPathFromURI_API19(FilteredFeedListActivity.this, data.getData());
        }

        if (picturePath != null && !picturePath.equals("")) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;

            Bitmap thumbnail = BitmapFactory.decodeFile(picturePath, options);
            Bitmap photo = UtilUriPath.rotateImageIfRequired(picturePath, thumbnail, options);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            if (photo != null) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                feed_image = stream.toByteArray();
                feed_phtot.setImageBitmap(photo);
                feed_phtot.setVisibility(View.VISIBLE);
                camera_overlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null when external storage is not mounted. Otherwise it returns a file URI for
     * fileName inside an "NVOLV" folder under the app's own pictures directory, and tries to
     * create that folder first.
     */
    public Uri getPhotoFileUri(String fileName) {
        // Only continue if the SD Card is mounted
        Uri photoUri = null;
        if (isExternalStorageAvailable()) {
            // Package-specific pictures directory, in the "NVOLV" subfolder
            File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "NVOLV");

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            }

            // Return the file target for the photo based on filename
            File file = new File(mediaStorageDir.getPath() + File.separator + fileName);

            photoUri = Uri.fromFile(file);
        }
        return photoUri;
    }

    /**
     * Only the fully mounted state counts. A read-only mount returns false.
     */
    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * The section is shown only when popularSessions holds at least one activity, and hidden when
     * it is null or empty. When eventData is null, visibility is left as it was.
     */
    private void setLiveSessionOrPopularSessionSSection() {

        if (eventData != null) {

            if (popularSessions != null && !popularSessions.isEmpty()) {

                live_session_section.setVisibility(View.VISIBLE);
                TextUtils.SetTexts(EventConstants.FEED_HEADER_POPULAR_SESSION, EventConstants.FEED_HEADER_POPULAR_SESSION_VAL, live_session_title);
                live_session_title.setTypeface(FontUtils.khulaBoldFont(this));
                setLiveSessionLayout(popularSessions);
            } else {
                live_session_section.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Rebuilds the pager from scratch. Old pages are removed first, then one page is inflated for
     * each non-null activity, and the adapter is notified once at the end.
     */
    private void setLiveSessionLayout(ArrayList<EventDataActivities> liveActivities) {

        LayoutInflater inflaterr = getLayoutInflater();

        liveSessionSectionAdapter.removeView();

        for (int i = 0; i < liveActivities.size(); i++) {

            if (liveActivities.get(i) != null) {
                LinearLayout ll = (LinearLayout) inflaterr.inflate(R.layout.filtered_feedlive_session_section, null);

                EventPersonals speaker = null;

                // Every step down to the first personnel id of the first personnel group must
                // exist and be non-empty before a speaker lookup is attempted.
                if(liveActivities.get(i).getPersonnelsList() != null &&
                        !liveActivities.get(i).getPersonnelsList().isEmpty() &&
                        liveActivities.get(i).getPersonnelsList().get(0) != null &&
                        liveActivities.get(i).getPersonnelsList().get(0).getPersonnels() != null &&
                        !liveActivities.get(i).getPersonnelsList().get(0).getPersonnels().isEmpty() &&
                        liveActivities.get(i).getPersonnelsList().get(0).getPersonnels().get(0) != null &&
                        liveActivities.get(i).getPersonnelsList().get(0).getPersonnels().get(0) != null &&
                        !liveActivities.get(i).getPersonnelsList().get(0).getPersonnels().get(0).equalsIgnoreCase("")){

                    speaker = ScheduleDetailUtils.getSpeakerFromId(this, eventData, liveActivities.get(i).getPersonnelsList().get(0).getPersonnels().get(0));
                }

                NetworkImageView speaker_img = (NetworkImageView) ll.findViewById(R.id.speaker_img);

                // The page image uses the speaker's large picture, falls back to the event banner,
                // and keeps the layout default when neither URL is available.
                if (speaker != null &&
                        speaker.getPicture() != null &&
                        speaker.getPicture().getUrlLarge() != null) {

                    speaker_img.setImageUrl(speaker.getPicture().getUrlLarge(), image_loader);
                }else if(eventData != null &&
                        eventData.getBanner() != null &&
                        eventData.getBanner().getUrlLarge() != null &&
                        ! eventData.getBanner().getUrlLarge().equalsIgnoreCase("")){
                    speaker_img.setImageUrl(eventData.getBanner().getUrlLarge(), image_loader);
                }

                TextView session_title = (TextView) ll.findViewById(R.id.session_title);
                TextView track_name = (TextView) ll.findViewById(R.id.track_name);
                TextView view_session = (TextView) ll.findViewById(R.id.view_session);
                ImageView track_color = (ImageView) ll.findViewById(R.id.track_color);

                if(popColor != null && ! popColor.equalsIgnoreCase("")) {
                    view_session.setTextColor(Color.parseColor(popColor));
                }

                if (liveActivities.get(i).getName() != null && !liveActivities.get(i).getName().equalsIgnoreCase("")) {
                    session_title.setText(liveActivities.get(i).getName());
                }

                // Only the activity's first track is used. When the activity has no tracks, the
                // track name view keeps its layout default.
                if (liveActivities.get(i).getTracks() != null &&
                        !liveActivities.get(i).getTracks().isEmpty() &&
                        liveActivities.get(i).getTracks().get(0) != null &&
                        !liveActivities.get(i).getTracks().get(0).equalsIgnoreCase("")) {

                    String trackName = getTrackName(liveActivities.get(i).getTracks().get(0));

                    if (trackName != null && !trackName.equalsIgnoreCase("")) {
                        track_name.setText(trackName);
                        track_name.setTypeface(FontUtils.khulaSemiBoldFont(this));
                    } else {
                        track_name.setVisibility(View.GONE);
                    }
                }

                if (liveActivities.get(i) != null) {
                    // The colour is looked up again by activity id in activity_list, not taken
                    // from the activity in hand. An empty result hides the colour swatch.
                    String trackColor = getActvityColor(liveActivities.get(i).getId());
                    if (trackColor != null && !trackColor.equalsIgnoreCase("")) {
                        track_color.setColorFilter(Color.parseColor(trackColor));
                    } else {
                        track_color.setVisibility(View.GONE);
                    }
                }

                // The tag carries the activity, so the click handler reads it from the view
                // instead of relying on the loop index.
                view_session.setTag(liveActivities.get(i));
                view_session.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventDataActivities activity = (EventDataActivities) v.getTag();
                        if (activity != null) {
                            ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(FilteredFeedListActivity.this, eventData, activity);

                            // The model is stored in AppController before ScheduleDetail starts.
                            // The "sessionId" extra is "" when the model or its id is missing.
                            AppController.setCurrentActivityModel(model);
                            Intent i = new Intent(FilteredFeedListActivity.this, ScheduleDetail.class);
                            if (model != null && model.getEventDataActivities() != null && model.getEventDataActivities().getId() != null) {
                                i.putExtra("sessionId", model.getEventDataActivities().getId());
                            } else {
                                i.putExtra("sessionId", "");
                            }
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
     * Case-insensitive linear search over the event's tracks. It returns "" when no id matches or
     * the matching track has no name. For example, tracks [t1 "Design"] with trackId "T1" give
     * "Design".
     */
    public String getTrackName(String trackId) {

        ArrayList<AppConfigEventsTracks> eventTracks = eventData.getTracks();

        for (AppConfigEventsTracks track : eventTracks) {
            if (track != null && track.getId() != null && track.getId().equalsIgnoreCase(trackId)) {
                return (track.getName() != null) ? track.getName() : "";
            }
        }
        return "";
    }

    /**
     * Finds the activity by id, ignoring case, then takes its first track id and returns the
     * colour code of the first track whose id equals it exactly, with case counting. It returns ""
     * when any step finds nothing.
     */
    private String getActvityColor(String activityId) {


        ArrayList<AppConfigEventsTracks> track_list = eventData.getTracks();

        if (activity_list != null && activity_list.size() > 0) {

            for (EventDataActivities activity : activity_list) {

                if (activity != null && activity.getId() != null && activity.getId().equalsIgnoreCase(activityId)) {

                    List<String> tracks = activity.getTracks();

                    if (tracks != null && !tracks.isEmpty()) {

                        String track = tracks.get(0);
                        for (AppConfigEventsTracks acet : track_list) {
                            if (acet != null && acet.getId().equals(track)) {
                                if (acet.getColorCode() != null) {
                                    return acet.getColorCode();
                                }
                            }
                        }

                    }
                }
            }
        }
        return "";
    }

    /**
     * filter list
     */

    private void setFilterList() {

        ArrayList<FilterModel> filterDataList = new ArrayList<>();

        if (eventData != null && eventData.getTopics() != null && !eventData.getTopics().isEmpty()) {

            FilterModel topicFilterList = new FilterModel("", "header",
                    "Topics", false, "");

            filterDataList.add(topicFilterList);
            topicFilterList = new FilterModel("", "item", "All", true, "Topics");
            filterDataList.add(topicFilterList);

            ArrayList<EventTopics> topicsList = eventData.getTopics();

            if (topicsList != null && !topicsList.isEmpty()) {
                for (EventTopics topic : topicsList) {
                    if (topic != null && topic.getName() != null && !topic.getName().equalsIgnoreCase("")) {
                        topicFilterList = new FilterModel("", "item", topic.getName(), false, "Topics");
                        filterDataList.add(topicFilterList);
                    }
                }
            }
        }

        AppController.setFilters(filterDataList);
    }

    private void setListScrollListener() {
        // Requests the next page when a downward scroll reaches the end. For example, 10 rows with
        // the first visible at 6 and 4 visible gives 6 + 4 >= 10. The loading flag then blocks
        // repeats until feedSyncSucess.
        feed_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                          @Override
                                          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                              if (dy > 0) //check for scroll down
                                              {
                                                  // Reads the layout manager current at scroll time,
                                                  // which rebuilds may have replaced.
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
                                      }
        );
    }

    /**
     * Anchors the sync on the sort order of the first row, the newest one listed. An empty list
     * sends "" as the anchor.
     */
    private void startSync() {
        if (feedlist == null || feedlist.isEmpty()) {
            DALDENIXFeedManager.getDALDENIXManager().syncFilteredFeed(
                    eventData.getId(), "", topic);
        } else {
            String firstSortOrder = feedlist.get(0).getEventFeedItem().getSortOrder();
            DALDENIXFeedManager.getDALDENIXManager().syncFilteredFeed(eventData.getId(), firstSortOrder, topic);
        }
    }

    /**
     * Asks for up to "10" more rows older than the last row's sort order. When the list is empty
     * nothing is sent, and loading stays false until the next feedSyncSucess.
     */
    private void loadmore() {
        if (feedlist != null && !feedlist.isEmpty()) {
            String lastSortOrder = feedlist.get((feedlist.size()) - 1).getEventFeedItem().getSortOrder();
            DALDENIXFeedManager.getDALDENIXManager().filteredLoadMoreFeed(eventData.getId(), lastSortOrder, "10", topic);
        }
    }

    /**
     * Fills the bottom bar from AppController's items, selects the stored tab, applies the theme
     * accent or a fixed fallback, adds the unread badge, and hands tab clicks to
     * TextUtils.genericNavigationClick.
     */
    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {

        ArrayList<EventevntConfigTabs> moreList= DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();

        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);

        // Position of the "ALERTS" tab in the configured tabs. The badge below is added only when
        // this falls between 0 and 3.
        int postion = TextUtils.getIndexByTabname("ALERTS", moreList);

        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);

        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }

        // Needs a non-zero unread count. For example, a count of 2 with ALERTS at index 1 shows
        // "2" on the second tab, while ALERTS at index 5 shows no badge.
        if (unReadNotificationCount != 0 && postion >= 0 && postion < 4) {
            bottomNavigation.setNotification("" + unReadNotificationCount, postion);
        }

        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);
    }

    /**
     * Comment results are not used on this screen. The method exists to satisfy PostFeedListener.
     */
    @Override
    public void commentsRecieved(PostFeedResponse postFeedResponse) {

    }

    @Override
    public void commentPostedSucess(PostFeedResponse postFeedResponse) {

    }

    /**
     * Toggles the liked post id in the user profile's entry for this event, creating the profile,
     * its event list or the entry when missing, and syncs the profile with the server. It then
     * swaps the matching feed row for the returned item.
     */
    @Override
    public void likePostSucess(final LikeFeedResponse likeFeedResponse) {
        if (likeFeedResponse != null && likeFeedResponse.getData() != null) {

            UserProfileData userProfileData = UserProfileDataManager.getUserProfileDataManager().getUserProfileData();

            if (userProfileData == null) {
                userProfileData = new UserProfileData();
            }

            if (userProfileData.getEventData() == null) {
                userProfileData.setEventData(new ArrayList<UserProfileEventData>());
            }

            // Scans every entry so that the event entry is added at most once.
            boolean hasEventEntry = false;
            for (UserProfileEventData entry : userProfileData.getEventData()) {
                hasEventEntry = hasEventEntry || eventData.getId().equalsIgnoreCase(entry.getId());
            }
            if(userProfileData != null && !hasEventEntry){
                UserProfileEventData eventDataToBeInserted = new UserProfileEventData();
                eventDataToBeInserted.setId(eventData.getId());
                userProfileData.getEventData().add(eventDataToBeInserted);
            }

            ArrayList<UserProfileEventData> userProfileEventDatas = userProfileData.getEventData();

            if (userProfileEventDatas != null) {

                for (int i = 0; i < userProfileEventDatas.size(); i++) {
                    UserProfileEventData data = userProfileEventDatas.get(i);

                    if (data.getId().equalsIgnoreCase(eventData.getId())) {

                        if (userProfileEventDatas.get(i).getLikedPosts() == null) {
                            userProfileEventDatas.get(i).setLikedPosts(new ArrayList<String>());
                        }

                        // Ids are compared as strings. An id already in the list is removed, which
                        // records an unlike, and a missing one is added, which records a like.
                        if (userProfileEventDatas.get(i) != null &&
                                userProfileEventDatas.get(i).getLikedPosts() != null &&
                                userProfileEventDatas.get(i).getLikedPosts().contains("" + likeFeedResponse.getData().getId())) {

                            userProfileEventDatas.get(i).getLikedPosts().remove("" + likeFeedResponse.getData().getId());
                        } else {
                            userProfileEventDatas.get(i).getLikedPosts().add("" + likeFeedResponse.getData().getId());
                        }

                        // Only the entry for this event is synced, and the loop stops there.
                        UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(userProfileData);
                        break;
                    }
                }
            }

            // The listener is set after the sync call and only logs errors.
            UserProfileDataManager.getUserProfileDataManager().setIuserProfileDataListener(new iUserProfileDataListener() {
                @Override
                public void userProfileDataRecieved(UserProfileData userProfileData) {

                }

                @Override
                public void userProfileDataError(Exception e) {
                    Log.e("", "" + e);
                }
            });

            // Runs on the UI thread. Every row whose id matches the liked item is replaced in
            // place, and the adapter is notified for each match.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for(int i=0; i< feedlist.size(); i++){
                        if(feedlist.get(i).getEventFeedItem().getId() != null && feedlist.get(i).getEventFeedItem().getId().equalsIgnoreCase(likeFeedResponse.getData().getId())){
                            feedlist.remove(i);
                            feedlist.add(i, new FeedsListModel(likeFeedResponse.getData(),EventConstants.ATTENDEE_POST,null,""));
                            feedListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * On a successful post, the list is rebuilt from cached event data with a new adapter and
     * layout manager, which replaces the local row, and a snackbar shows the configured message.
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

                    ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FilteredFeedListActivity.this, eventFeeds);
                    feedlist = FeedListUtils.filterFeedsByTopic(FilteredFeedListActivity.this,topic,eventFeedItems);

                    feedListAdapter = new FeedListAdapter(FilteredFeedListActivity.this, feedlist, feed_list);
                    feedListAdapter.setIsEvent(false);
                    mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    feed_list.setLayoutManager(mLayoutManager);
                    feed_list.setAdapter(feedListAdapter);

                    // Uses the configured message when it is non-empty, otherwise the default
                    // constant.
                    String sucsessmesssge = TextUtils.getEventStringsFromKey(EventConstants.FEED_POSTED_MESSAGE);
                    if (sucsessmesssge == null || sucsessmesssge.equalsIgnoreCase("")) {
                        sucsessmesssge = EventConstants.FEED_POSTED_MESSAGE_VAL;
                    }

                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(FilteredFeedListActivity.this, popColor, sucsessmesssge);
                    NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                }
            });

            // A local variable reads the event data afresh for the points action, outside the
            // UI-thread block.
            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
            if (eventData != null) {
                LeaderBoardUtility.submitAction(EventConstants.MY_POINTS_POST_IN_TOPIC_DISCUSSION, eventData);
            }
        }
    }

    /**
     * Rebuilds the list only when the reply carries data, refreshes popular sessions only when the
     * reply lists some, and always stops the spinner and sets loading back to true, even for a
     * null reply.
     */
    @Override
    public void feedSyncSucess(final SyncFeedResponse syncFeedResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (syncFeedResponse != null) {
                    if (syncFeedResponse.getData() != null && !syncFeedResponse.getData().isEmpty()) {

                        feedlist.clear();

                        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                        EventEvntFeeds eventFeeds = eventData.getEventFeeds();

                        ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FilteredFeedListActivity.this, eventFeeds);
                        feedlist = FeedListUtils.filterFeedsByTopic(FilteredFeedListActivity.this,topic,eventFeedItems);

                        feedListAdapter = new FeedListAdapter(FilteredFeedListActivity.this, feedlist, feed_list);
                        feedListAdapter.setIsEvent(false);

                        mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        feed_list.setLayoutManager(mLayoutManager);
                        feed_list.setAdapter(feedListAdapter);
                    }

                    // An empty or missing list keeps the previous popular sessions on screen.
                    if (syncFeedResponse.getPopularSessions() != null && !syncFeedResponse.getPopularSessions().isEmpty()) {
                        if (popularSessions == null) {
                            popularSessions = new ArrayList<>();
                        } else {
                            popularSessions.clear();
                        }

                        for (int i = 0; i < syncFeedResponse.getPopularSessions().size(); i++) {

                            // Session ids that match no activity in the event data are dropped.
                            EventDataActivities activity = ScheduleDetailUtils.getActivity(FilteredFeedListActivity.this, eventData,
                                    syncFeedResponse.getPopularSessions().get(i));

                            if (activity != null) {
                                popularSessions.add(activity);
                            }
                        }
                        setLiveSessionOrPopularSessionSSection();
                    }
                }
                swipe_refresh_layout.setRefreshing(false);
                loading = true;
            }
        });
    }

    @Override
    public void feedPostError(String s) {
        // A failed post sends no echo, so the next incoming item is not skipped.
        isMyPost = false;
        // Stops the pull-to-refresh spinner, in case a refresh was running.
        swipe_refresh_layout.setRefreshing(false);
    }


    /**
     * The received item is not used directly. The list is rebuilt from the data manager's event
     * data. When isMyPost is set, this call is skipped and the flag cleared, so after a text post
     * the first fan-out item is ignored and the next one is processed.
     */
    @Override
    public void feedReceived(final EventFeedItem response) {

        if (response != null && !isMyPost) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    feedlist.clear();

                    eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                    EventEvntFeeds eventFeeds = eventData.getEventFeeds();

                    ArrayList<EventFeedItem> eventFeedItems = FeedListUtils.sortFeedBack(FilteredFeedListActivity.this, eventFeeds);
                    feedlist = FeedListUtils.filterFeedsByTopic(FilteredFeedListActivity.this,topic,eventFeedItems);

                    // Reattaches the current layout manager before reading positions from it.
                    feed_list.setLayoutManager(mLayoutManager);
                    if (feedListAdapter != null) {
                        feedListAdapter.setFeedlist(feedlist);
                    }

                    if (mLayoutManager != null) {
                        // findFirstVisibleItemPosition gives -1 when nothing is laid out. That
                        // value passes through unchanged and, being non-zero, shows the banner.
                        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                        firstVisiblePosition = findRealFirstVisibleItemPosition(firstVisiblePosition);
                        // The adapter already holds the new list, so it redraws either way. If the
                        // reader is away from the top, the banner is shown, and tapping it scrolls
                        // to the top.
                        if (feedListAdapter != null && firstVisiblePosition != 0) {
                            new_feed_txt.setVisibility(View.VISIBLE);
                            feedListAdapter.notifyDataSetChanged();
                        } else {
                            new_feed_txt.setVisibility(View.GONE);
                            feedListAdapter.notifyDataSetChanged();
                            feedListAdapter.setIsEvent(false);
                        }
                    }
                }
            });
        } else {
            isMyPost = false;
        }
    }

    /**
     * Walks backward while the previous position still has a laid-out view, and returns the lowest
     * position in that unbroken run. For example, pos 5 with views at 2, 3 and 4 but none at 1
     * gives 2. A pos of zero or less is returned as is.
     */
    public int findRealFirstVisibleItemPosition(int pos) {
        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) feed_list.getLayoutManager();
        View view;
        for (; ; ) {
            if (pos > 0) {
                view = linearLayoutManager.findViewByPosition(pos - 1);
                if (view == null) {
                    break;
                } else {
                    pos--;
                }
            } else {
                break;
            }
        }
        return pos;
    }

    /**
     * Only a grant calls permissionStatus again, which now launches the camera photo screen. A
     * denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST:
            case MULTIPLE_PERMISSION_REQUEST:
                // Only the first permission in the request is retried.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    permissionStatus(permissions[0]);
                }
                break;
        }
    }

    /**
     * Acts only on the camera permission. When requestPermission returns false nothing opens here,
     * and a later grant comes back through onRequestPermissionsResult.
     */
    @Override
    public void permissionStatus(String type) {


        if (type.equalsIgnoreCase(android.Manifest.permission.CAMERA)) {
            if (pm.requestPermission(type, FilteredFeedListActivity.this)) {
                Intent intent = new Intent(FilteredFeedListActivity.this,FeedPostingPhoto.class);
                intent.putExtra("fromCamera","true");
                startActivityForResult(intent, 101);
            }
        }
    }


    /**
     * On each NotificationCountEvent it recounts unread notifications and sets the badge on tab
     * index 3, not the ALERTS index that initUI finds. A count of zero leaves the existing badge
     * unchanged.
     */
    private Subscriber<? super Object> mainBusSubscriber = new Subscriber<Object>(){

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {

            if( o instanceof NotificationCountEvent){

                EventData eventData_ = DALDENIXDataManager.getDALDENIXManager().getEventData();
                unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(FilteredFeedListActivity.this,eventData_);

                if (unReadNotificationCount != 0 && bottomNavigation != null) {
                    bottomNavigation.setNotification(unReadNotificationCount + "", 3);

                }

            }
        }
    };

    /**
     * Sends postEventFeedItem off the main thread. The field is read when the task runs, and
     * nothing is sent when it is null.
     */
    public class Get_User_Data extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... voids) {

            if(postEventFeedItem != null) {
                DALDENIXFeedManager.getDALDENIXManager().postFeed(postEventFeedItem);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

}
