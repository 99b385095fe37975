/*
 * Shows one of three event listings, speakers, exhibitors (vendors) or sponsors, chosen by the
 * listingType extra, as a flat RecyclerView list in which header rows separate groups and item
 * rows open detail screens. setonctvitywork reads the event data, and
 * setControllerForGivenTypeToThisView sorts the people or companies and their categories by
 * sortOrder and fills objectList. setonctvitywork then sets a counted title, a paged banner above
 * the list and a new adapter. The instance lists objectList, tempList, imageUrlList,
 * heroImageObjectList and customSpeakerVendorSponsorListObjects are shared, and each builder
 * clears and refills them, so builders must not overlap. onResume applies a filter selection held
 * in AppController through resultsafterfilter, restarts the banner rotation that onPause stops and
 * refreshes the alert badge, while vendor QR scans pass through the camera permission, a scanner
 * activity and a submission whose answer marks the vendor scanned in the saved event data.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.Scanner.ZBarScannerActivity;
import com.app.daldenix.nvolv.App.Callbacks.v2.NvolvScreenGuideCallbacks;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity.AttendeeDetailV2;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter.CustomFeaturedSpeakerImagePagerAdapter;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter.CustomHeroImagePagerAdapter;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter.SpeakerSponserExibitorListingAdapter;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Callbacks.SpeakerSponsorExhibitorListItemClickListerner;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomHeroImageObject;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomSpeakerSponserExibitorObject;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomSpeakerVendorSponsorListObject;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.SponsorExhibitorFilter;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Discover.DiscoverSearch.DiscoverSearch;
import com.app.daldenix.nvolv.Event.Tabs.Expo.v2.ExibitorSponsorDetails;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Activity.FilterActivity;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Constants.FilterActivityConstants;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Model.FilterModel;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils.LeaderBoardUtility;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.SessionSpeakers;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ProgramUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Utils.NVOLVSnackBar;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.app.daldenix.nvolv.Utils.AppBarStateChangeListener;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.PermissionCallback;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.Permissions;
import com.apps.sinch.IMManager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.listeners.VendersQRSubmissionListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.managers.DALDENIXVendersQRCodeManager;
import com.daldenix.model.eventdata.AppEventVendors;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataAdBannerGroup;
import com.daldenix.model.eventdata.EventDataAdBannerGroupImages;
import com.daldenix.model.eventdata.EventDataSponserCatagories;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.model.eventdata.EventSponsers;
import com.daldenix.model.eventdata.EventevntConfigTabs;
import com.daldenix.model.eventdata.v2.EventTopics;
import com.daldenix.utils.InstantUpdateExhibitorAdapter;
import com.daldenix.utils.PreferenceUtils;
import com.software.shell.fab.ActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpeakerSponserExibitorListingActivity extends AppCompatActivity implements NvolvScreenGuideCallbacks,SpeakerSponsorExhibitorListItemClickListerner,PermissionCallback,InstantUpdateExhibitorAdapter
{
    /**
     * Request code for single-permission requests; onRequestPermissionsResult treats it exactly
     * like MULTIPLE_PERMISSION_REQUEST and, when the first permission is granted, hands that
     * permission to permissionStatus.
     */
    public static final int PERMISSION_REQUEST = 42;
    public static final int MULTIPLE_PERMISSION_REQUEST = 43;
    /**
     * Static, so the value is shared by every instance of this screen and outlives any one of
     * them; UpdateScanCounter sets it to the scanned-vendor count, and each successful check-in
     * (result code 201) in onActivityResult raises it by one.
     */
    private static int counter = 0;
    /**
     * Static companion of counter that holds the number of vendors whose enableQR is the string
     * true, as counted by UpdateScanCounter.
     */
    private static int countertotl = 0;
    Toolbar toolbar;
    TextView titleTV;
    RecyclerView recycler_view;
    SpeakerSponserExibitorListingAdapter adapter;
    /**
     * The rows the adapter shows, in display order: each group contributes one header row followed
     * by its item rows, so two categories with 2 and 3 items give 7 rows. Every builder clears and
     * refills this same list, and onResume hands it to the existing adapter through setFilterData.
     */
    ArrayList<CustomSpeakerSponserExibitorObject> objectList;
    ArrayList<EventPersonals> personnel_list;
    /**
     * Grouping built before flattening, with one entry per non-empty section (a category, keynote
     * or others, or the uncategorised Others group), each holding its title and item objects in
     * the order they were added.
     */
    ArrayList<CustomSpeakerVendorSponsorListObject> customSpeakerVendorSponsorListObjects;
    /**
     * Scratch list reused while grouping. It is cleared at the start of each category pass, and
     * its rows are added to the group object before the next clear; in the speaker branch it holds
     * the keynote speakers instead.
     */
    ArrayList<CustomSpeakerSponserExibitorObject> tempList;
    /**
     * URLs for the plain backdrop pager, used only when heroImageObjectList is empty. It receives
     * keynote or all speaker pictures, or vendor and sponsor banner URLs, and the runnable uses
     * its size to wrap the page index.
     */
    ArrayList<String> imageUrlList;
    ImageLoader image_loader;
    EventData eventData;
    ActionButton filter_btn;
    ActionButton search_btn;
    AppBarLayout appBarLayout;
    TextView barTitle;
    ImageView cancel;
    ViewPager mViewPager;
    View separator;
    /**
     * Theme popup color as a string, read when the activity object is constructed. It goes to
     * Color.parseColor for the status bar, the toolbar and the navigation accent, and to every
     * snack bar message, so it must be a parseable color string whenever those calls run.
     */
    String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    ArrayList<EventSponsers> sponsorList;
    ArrayList<AppEventVendors> vendor_list_complete;
    /**
     * One of the Constants.LISTING_CONTROL_TYPE values chosen in onCreate; it selects the builder
     * branch, decides whether the title carries a count, and sets the filter type and the search
     * weight extra.
     */
    int listingType;
    String scanningResult;
    Permissions pm;
    ArrayList<EventSponsers> sponsorOthersList;
    ArrayList<AppEventVendors> vendorOthersList;
    /**
     * Number of items in the current listing, shown in the title as "title (n)" for exhibitors and
     * sponsors. Full builds set it to the whole list size, uncategorised entries included, while
     * filtered builds count only the rows that pass the filter.
     */
    long totalCounter=0;
    ArrayList<EventDataSponserCatagories> sponsorExibitorCategories;
    CustomFeaturedSpeakerImagePagerAdapter mCustomPagerAdapter;
    CustomHeroImagePagerAdapter mCustomHeroAdapter;
    /**
     * Seconds between hero banner pages, taken from the matched ad banner group; onResume and the
     * runnable multiply it by 1000 for Handler.postDelayed, so a value of 4 gives a 4000 ms step.
     */
    int rotationDuration;
    String listingTitle;
    RelativeLayout promotion_container;
    TextView promotion_Heading;
    TextView promotion_text;
    RelativeLayout qrBtn;
    TextView qrBtn_text;

    private Toolbar toolbar_main;
    /**
     * True when the screen was opened as a main tab. setUpViewReferences then shows toolbar_main
     * and hides the collapsing toolbar, and onCreate reads listingType again without a default.
     */
    boolean mainTab;
    Context selfContext;
    int myPosition;
    int popColorN;
    int activeColor, inactiveColor;
    /**
     * Configured ad banner pages for the current listing. When non-empty it takes priority over
     * imageUrlList for the pager, and its size drives the rotation.
     */
    ArrayList<CustomHeroImageObject> heroImageObjectList;
    private AHBottomNavigation bottomNavigation;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    //Filter
    ArrayList<FilterModel> filterDataList;
    /**
     * Item counts per filter section, built by setUpFiltersDataStucture; each includes the All
     * row, so 3 titled categories leave counterForExpoCategories at 4.
     */
    int counterForExpoCategories,counterForExpoTopics;
    private TextView app_bar_title;
    int unReadNotificationCount = 0;
    /**
     * Sent as the filtertype extra to FilterActivity. Only the exhibitor and sponsor branches set
     * it, so for speakers it keeps its default of 0.
     */
    int filtertype;

    /**
     * Builds the screen in a required order. Theme colors and the main toolbar come first, because
     * setUpViewReferences reads inactiveColor and app_bar_title. The intent extras come next,
     * because setUpViewReferences also uses mainTab and listingTitle. Then come the views and
     * listeners, then the empty lists, and last setonctvitywork, which fills those lists and needs
     * the views to exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // position is the current banner page used by the runnable, and totalCounter is the title
        // count; both start from zero for a new build.
        position = 0;
        totalCounter = 0;
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor(popColor));
        }

        // Window features must be requested before setContentView adds content, so this call
        // precedes the layout; content transitions back the scene transition used when a speaker
        // row is opened.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.speaker_sponser_exibitor_listing_activity);
        pm = new Permissions();
        selfContext = this;
        // Each theme color falls back to the given color resource when the event theme does not
        // supply one.
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        toolbar_main = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar_main.setBackgroundColor(popColorN);
        setSupportActionBar(toolbar_main);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View view = getLayoutInflater().inflate(R.layout.custom_sponsorexibitor_toolbar, null);
        getSupportActionBar().setCustomView(view);
        Toolbar parent = (Toolbar) view.getParent();
        // The custom view's parent is the toolbar that hosts it; zero content insets let the
        // custom bar span the full width instead of starting after the default left inset.
        parent.setContentInsetsAbsolute(0, 0);
        app_bar_title = (TextView) view.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(selfContext));
        initUI(bottomNavigationItems);
        TextUtils.updateDailyQRScanRecord();
        // listingType defaults to the speaker listing and listingTitle to an empty string when
        // there are no extras or the keys are missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            listingType = bundle.getInt("listingType", Constants.LISTING_CONTROL_TYPE_SPEAKER);
            listingTitle = bundle.getString("listingTitle", "");
        } else
        {
            listingType = Constants.LISTING_CONTROL_TYPE_SPEAKER;
            listingTitle = "";
        }
        if (bundle != null)
        {
            // For a main-tab launch, listingType is read again with getInt's built-in default of
            // 0, which replaces the speaker default chosen above when the key is absent.
            mainTab = bundle.getBoolean("mainTab");
            if (mainTab)
            {
                listingType = bundle.getInt("listingType");
            }
        }
        // setUpViewReferences makes the collapsing toolbar the support action bar in place of
        // toolbar_main, so every later getSupportActionBar call works on that toolbar.
        setUpViewReferences();
        setUpViewListeners();
        // The lists are created after the views but before setonctvitywork, which clears and fills
        // them; onResume later reads their sizes, so they have to exist even when the event data
        // is missing.
        imageUrlList = new ArrayList<>();
        filterDataList = new ArrayList<>();
        sponsorOthersList = new ArrayList<>();
        vendorOthersList = new ArrayList<>();
        objectList = new ArrayList<>();
        heroImageObjectList = new ArrayList<>();
        customSpeakerVendorSponsorListObjects = new ArrayList<>();
        tempList = new ArrayList<>();
        setonctvitywork();
    }
    /**
     * Builds the bottom navigation from AppController's items and tab position, colors it from the
     * theme, sets the unread badges and installs the shared tab click handling. The ALERTS and
     * MESSAGES tab indexes are looked up by name in the event's configured tab list, so the badges
     * land wherever those tabs sit.
     */
    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems1)
    {
        // Read straight from the data manager, because the eventData field is not loaded until
        // setonctvitywork runs later in onCreate.
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(bottomNavigationItems);
        // The highlighted tab is the index AppController currently holds.
        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);

        // The accent falls back to a fixed color when the theme string is null or empty, so
        // Color.parseColor never receives an empty string; the inactive color is the same gray in
        // both cases.
        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }

        //Notifications Count setting.
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, eventData);
        // Passes the ALERTS and MESSAGES indexes together with the IM manager's unread message
        // total and the unread notification count computed above.
        NotificationsUtils.setNotifications(TextUtils.getIndexByTabname("ALERTS", moreList), TextUtils.getIndexByTabname("MESSAGES", moreList), bottomNavigation, IMManager.getIMManager(this).getTotalUnReadMsgs(), unReadNotificationCount);
        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);
    }

    /**
     * Live only between onResume and onPause: each resume creates it and each pause unsubscribes
     * it, so onPause relies on an earlier onResume having assigned it.
     */
    private Subscription mainBusSubscription;

    /**
     * Handles events from the app-wide bus. Only NotificationCountEvent triggers any work;
     * completion and errors are ignored, so the screen keeps its current badges.
     */
    private Observer<Object> mainBusObserver = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object obj) {
            if (obj instanceof NotificationCountEvent) {

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                ArrayList<EventevntConfigTabs> moreList = eventData.getEventConfiguration().getTabs();
                // Recounts unread notifications from the current event data instead of reading a
                // value carried by the event.
                unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(SpeakerSponserExibitorListingActivity.this, eventData);
                int postion = TextUtils.getIndexByTabname("ALERTS", moreList);
                // A badge is set only for a nonzero count and an ALERTS tab at index 1 to 3; a tab
                // at index 0 or past 3 gets none, and a count of 0 leaves any earlier badge as it
                // is.
                if ((unReadNotificationCount != 0) && postion > 0 && postion < 4) {
                    bottomNavigation.setNotification("" + unReadNotificationCount, postion);
                }

            }

        }
    };
    @Override
    public void onPause()
    {
        super.onPause();
        // Unsubscribing here stops badge updates while the screen is hidden; onResume subscribes
        // anew. removeCallbacks stops the banner rotation. onResume posts it again, so without
        // this a paused screen would keep paging and a resume would start a second rotation chain.
        mainBusSubscription.unsubscribe();
        if (handler != null)
        {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Subscribes to the bus again, then takes one of three refresh paths. A partial filter
     * selection rebuilds the list through resultsafterfilter, an all-selected filter rebuilds
     * everything unfiltered, and with no filters only the row opened last is rechecked for a new
     * QR scan. It then restarts the banner rotation that onPause removed and refreshes the alert
     * badge.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // Work is subscribed on a new thread but delivered on the Android main thread, so onNext
        // can touch bottomNavigation directly.
        mainBusSubscription = MainBus.getInstance().getBusObservable().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(mainBusObserver);
        if (AppController.getUpdatedFilters() != null && !(AppController.getUpdatedFilters().isEmpty()))
        {
            // A non-empty filter list in which not every option is selected puts the screen in
            // filtered mode: the filter button gets its highlighted look and the list is rebuilt
            // from the stored selection.
            if (!FilterActivityConstants.isAllSelected())
            {
                clickedActionButtons(filter_btn, R.drawable.btn_fab_filter);
                SponsorExhibitorFilter filter = new SponsorExhibitorFilter(AppController.getUpdatedFilters());
                resultsafterfilter(filter);
                // Speakers never show a count; other listings append it, so a title of Expo with
                // totalCounter 12 reads "Expo (12)". A count of zero shows the bare title.
                if (totalCounter > 0) {
                    if (listingType == Constants.LISTING_CONTROL_TYPE_SPEAKER) {
                        titleTV.setText(listingTitle);
                        barTitle.setText(listingTitle);
                    } else {
                        titleTV.setText(listingTitle + " (" + totalCounter + ")");
                        barTitle.setText(listingTitle + " (" + totalCounter + ")");
                    }
                } else {
                    titleTV.setText(listingTitle);
                    barTitle.setText(listingTitle);
                }
                // Configured hero banners take priority over the plain backdrop images; with
                // neither, the pager keeps whatever adapter it already had.
                if (heroImageObjectList != null && !heroImageObjectList.isEmpty()) {
                    loadViewPagerForHero(heroImageObjectList);
                } else if (imageUrlList != null && !imageUrlList.isEmpty()) {
                    loadBackdrop(imageUrlList);
                }
                if (objectList != null && !objectList.isEmpty()) {

                    recycler_view.setVisibility(View.VISIBLE);
                    // Updates the adapter made by setonctvitywork instead of creating a new one,
                    // so the list keeps its layout manager and animator.
                    adapter.setFilterData(objectList);
                    adapter.notifyDataSetChanged();
                } else {
                    recycler_view.setVisibility(View.GONE);
                }
            } else
            {
                // With every filter option selected, the full unfiltered build runs again and the
                // filter button returns to its plain look.
                setonctvitywork();
                setControllerForGivenTypeToThisView();
                if (mCustomPagerAdapter != null)
                {
                    mCustomPagerAdapter.notifyDataSetChanged();
                }
                unClickedActionButtons(filter_btn, R.drawable.btn_fab_filter);
            }
        } else if (adapter != null && adapter.getSelectedItem() != -1) {
            // No filter is active, so only the row last selected is rechecked. If its vendor is
            // now marked scanned in the event data, the row's QR flag is updated and redrawn, and
            // only then is the selection reset to -1. An unscanned vendor leaves the selection for
            // the next resume.
            if (isVendorScanned(adapter.getFilterData().get(adapter.getSelectedItem()).getObjectId())) {
                adapter.updateQRScannedFlagAtIndex(adapter.getSelectedItem()).notifyItemAt(adapter.getSelectedItem()).setSelectedItem(-1);
                adapter.notifyItemAt(0);
            }
        }

        // Rotation starts only when there is more than one page. Hero pages step every
        // rotationDuration seconds, and backdrop pages use a fixed 5000 ms first step. With
        // rotationDuration 0, a hero rotation is posted with no delay and the runnable does not
        // post again.
        if (heroImageObjectList.size() > 1) {
            handler.postDelayed(runnable, rotationDuration * 1000);
        } else {
            if (imageUrlList.size() > 1) {
                handler.postDelayed(runnable, 5000);
            }
        }
        // eventData is loaded in setonctvitywork. The badge rule is the same as in the bus
        // observer.
        if (eventData != null) {
            ArrayList<EventevntConfigTabs> moreList = eventData.getEventConfiguration().getTabs();
            unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, eventData);
            int postion = TextUtils.getIndexByTabname("ALERTS", moreList);
            if ((unReadNotificationCount != 0) && postion > 0 && postion < 4) {
                bottomNavigation.setNotification("" + unReadNotificationCount, postion);
            }
        }
        // setOnClickListener keeps a single listener, so the click handlers are replaced, while
        // addOnOffsetChangedListener in setUpViewListeners registers one more app-bar listener on
        // each call.
        setUpViewListeners();
    }

    /**
     * Clears the filter selection held in AppController, so that the next listing screen's
     * onResume does not apply this screen's filters.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        AppController.setUpdatedFilters(null);
    }

    /**
     * Full rebuild: loads the event data, runs the type-specific builder and the filter-model
     * setup, then sets the title, the banner pager and a new adapter over objectList. It runs from
     * onCreate, from onResume when all filters are selected, and from update after a QR check-in.
     * When the event data is null, the lists keep their current contents and only the title, pager
     * and adapter steps run.
     */
    private void setonctvitywork()
    {
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null)
        {
            setControllerForGivenTypeToThisView();
            // Runs after the builder, because the exhibitor and sponsor branches sort and store
            // sponsorExibitorCategories, which the filter sections are built from.
            setUpFiltersDataStucture(eventData);
        }
        if (totalCounter > 0)
        {
            if (listingType == Constants.LISTING_CONTROL_TYPE_SPEAKER)
            {
                titleTV.setText(listingTitle);
                barTitle.setText(listingTitle);
            } else
            {
                titleTV.setText(listingTitle + " (" + totalCounter + ")");
                barTitle.setText(listingTitle + " (" + totalCounter + ")");
            }
        } else
        {
            titleTV.setText(listingTitle);
            barTitle.setText(listingTitle);
        }
        if (heroImageObjectList != null && !heroImageObjectList.isEmpty())
        {
            loadViewPagerForHero(heroImageObjectList);
        } else if (imageUrlList != null && !imageUrlList.isEmpty())
        {
            loadBackdrop(imageUrlList);
        }
        // A new adapter is created on every full build and attached with a fresh linear layout
        // manager, and setCallback routes its row clicks to this activity. An empty objectList
        // hides the list instead.
        if (objectList != null && !objectList.isEmpty())
        {
            recycler_view.setVisibility(View.VISIBLE);
            adapter = new SpeakerSponserExibitorListingAdapter(this, objectList, listingType);
            adapter.setCallback(this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view.setLayoutManager(mLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(adapter);

        } else
        {
            recycler_view.setVisibility(View.GONE);
        }
    }

    /**
     * Builds objectList for the current listingType. Speakers are split into a keynote section and
     * an others section. Exhibitors and sponsors are grouped by their sorted categories, with an
     * Others group for entries that have no category, or go under one header when the event has no
     * categories. Each branch also logs a screen-open analytics event, sets totalCounter and fills
     * the banner lists, and any other listingType changes nothing. eventData must be non-null;
     * setonctvitywork checks this before calling.
     */
    public void setControllerForGivenTypeToThisView()
    {
        if (listingType == Constants.LISTING_CONTROL_TYPE_SPEAKER)
        {
            filter_btn.setVisibility(View.GONE);
            // Screen-open analytics with the event id, the organizer id and this attendee's id.
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"PERSONNEL_LIST",eventData.getId(),eventData.getOrganizerId(),AttendeesUtils.getAttendeeId(this),"");
            personnel_list = eventData.getPersonnels();
            if (personnel_list != null && !personnel_list.isEmpty())
            {
                // totalCounter holds the full speaker count, although the title never shows it for
                // speakers.
                totalCounter = personnel_list.size();
                personnel_list = speakerListSort(personnel_list);
                String name = "";
                String imageUrl = "";
                String designation = "";
                // All shared lists are emptied before refilling, so calling the builder again does
                // not duplicate rows or banner pages.
                objectList.clear();
                customSpeakerVendorSponsorListObjects.clear();
                tempList.clear();
                heroImageObjectList.clear();
                imageUrlList.clear();
                ArrayList<CustomSpeakerSponserExibitorObject> otherSpeakers = new ArrayList<>();
                for (EventPersonals eventPersonnel : personnel_list)
                {
                    // Per-speaker values are reset, so a speaker with no title, designation or
                    // picture gets empty strings instead of the previous speaker's values.
                    name = "";
                    designation = "";
                    imageUrl = "";
                    // Only the first multilingual entry supplies the name, the designation and the
                    // organization.
                    if (eventPersonnel.getMultiLingual() != null && !eventPersonnel.getMultiLingual().isEmpty() && (eventPersonnel.getMultiLingual().get(0)).getTitle() != null)
                    {
                        name = eventPersonnel.getMultiLingual().get(0).getTitle();
                    }
                    if (eventPersonnel.getMultiLingual() != null && !eventPersonnel.getMultiLingual().isEmpty())
                    {
                        if (eventPersonnel.getMultiLingual().get(0).getDesignation() != null && !eventPersonnel.getMultiLingual().get(0).getDesignation().equalsIgnoreCase(""))
                        {
                            designation = eventPersonnel.getMultiLingual().get(0).getDesignation();
                        }
                    }
                    // Subtitle rule: designation D with organization O gives "D @ O", O alone
                    // gives O, D alone gives D, and neither gives an empty string.
                    if (eventPersonnel.getMultiLingual() != null && !eventPersonnel.getMultiLingual().isEmpty())
                    {
                        if (eventPersonnel.getMultiLingual().get(0).getOrganization() != null && !eventPersonnel.getMultiLingual().get(0).getOrganization().equalsIgnoreCase(""))
                        {
                            if (designation == null || designation.equalsIgnoreCase(""))
                            {
                                designation = eventPersonnel.getMultiLingual().get(0).getOrganization();
                            } else
                            {
                                designation = designation + " @ " + eventPersonnel.getMultiLingual().get(0).getOrganization();
                            }
                        }
                    }
                    if (eventPersonnel.getPicture() != null && eventPersonnel.getPicture().getUrlLarge() != null)
                    {
                        imageUrl = eventPersonnel.getPicture().getUrlLarge();
                    }
                    // Item row for a speaker: its id, not a header, the speaker type string, then
                    // name, subtitle and picture URL. The QR text is empty and the scanned flag
                    // false, since only vendor rows carry QR data.
                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(eventPersonnel.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPEAKER, name, designation, imageUrl, "",false);
                    // Keynote speakers go to tempList and are the only ones whose pictures seed
                    // the backdrop at this point; the rest go to otherSpeakers. Both lists keep
                    // the sortOrder order.
                    if(eventPersonnel.isKeynote())
                    {
                        tempList.add(ob);
                        if (imageUrl != null && !imageUrl.equalsIgnoreCase(""))
                        {
                            imageUrlList.add(imageUrl);
                        }
                    }else
                    {
                        otherSpeakers.add(ob);
                    }
                }
                // When the SPEAKERS screen configuration names an ad banner group with a non-empty
                // id, the hero pages come from the matching group. Otherwise, and only if no
                // keynote picture was collected, every speaker's large picture with a non-empty
                // URL becomes a backdrop page.
                if (eventData != null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration().getScreensConfiguration() != null && eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS() != null && eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup() != null && eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup().getId() != null && !eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup().getId().equalsIgnoreCase(""))
                {
                    if (eventData != null && eventData.getAdBannerGroups() != null && eventData.getAdBannerGroups().size() > 0)
                    {
                        List<EventDataAdBannerGroupImages> adBannerImages = null;
                        String id;
                        String imgUrl;
                        String action;
                        String href;
                        String name_;
                        CustomHeroImageObject obj;
                        for (EventDataAdBannerGroup adBanner : eventData.getAdBannerGroups())
                        {
                            if (adBanner != null && adBanner.getId() != null && !adBanner.getId().equalsIgnoreCase(""))
                            {
                                // Groups are matched by id ignoring case; every matching group
                                // appends its images, and the last match sets rotationDuration.
                                if (adBanner.getId().equalsIgnoreCase(eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup().getId()))
                                {
                                    adBannerImages = adBanner.getImages();
                                    rotationDuration = adBanner.getRotationDuration();
                                    for (EventDataAdBannerGroupImages adBannerImage : adBannerImages)
                                    {
                                        id = "";
                                        imgUrl = "";
                                        action = "";
                                        href = "";
                                        name_ = "";
                                        // Each hero field stays an empty string unless the image
                                        // has a non-empty value, so hero objects never carry null
                                        // text; a null image yields a page with all fields empty.
                                        if (adBannerImage != null && adBannerImage.getUrlLarge() != null && !adBannerImage.getUrlLarge().equalsIgnoreCase(""))
                                        {
                                            imgUrl = adBannerImage.getUrlLarge();
                                        }
                                        if (adBannerImage != null && adBannerImage.getId() != null && !adBannerImage.getId().equalsIgnoreCase(""))
                                        {
                                            id = adBannerImage.getId();
                                        }
                                        if (adBannerImage != null && adBannerImage.getHref() != null && !adBannerImage.getHref().equalsIgnoreCase(""))
                                        {
                                            href = adBannerImage.getHref();
                                        }
                                        if (adBannerImage != null && adBannerImage.getAction() != null && !adBannerImage.getAction().equalsIgnoreCase(""))
                                        {
                                            action = adBannerImage.getAction();
                                        }
                                        if (adBannerImage != null && adBannerImage.getName() != null && !adBannerImage.getName().equalsIgnoreCase(""))
                                        {
                                            name_ = adBannerImage.getName();
                                        }
                                        obj = new CustomHeroImageObject(id, imgUrl, href, action, name_);
                                        heroImageObjectList.add(obj);
                                    }
                                }
                            }
                        }

                    }
                }else if(imageUrlList != null && imageUrlList.isEmpty())
                {
                    // Reached only when no speaker banner group is configured and no keynote
                    // picture was found, so the backdrop then uses the pictures of all speakers in
                    // sortOrder order.
                    for (EventPersonals personals : personnel_list)
                    {
                        if(personals != null && personals.getPicture() != null)
                        {
                            String url = personals.getPicture().getUrlLarge();
                            if(url != null && !url.equalsIgnoreCase(""))
                            {
                                imageUrlList.add(url);
                            }
                        }
                    }
                }
                if (tempList != null && !tempList.isEmpty())
                {
                    // Section titles come from the event's strings and fall back to the constant
                    // defaults when the lookup is null or empty.
                    String title = TextUtils.getEventStringsFromKey(EventConstants.PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE);
                    if (title == null || title.equalsIgnoreCase(""))
                    {
                        title = EventConstants.PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE_VAL;
                    }
                    CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(title);
                    objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                    customSpeakerVendorSponsorListObjects.add(objt);
                }

                if (otherSpeakers != null && !otherSpeakers.isEmpty())
                {
                    String title = TextUtils.getEventStringsFromKey(EventConstants.PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS);
                    if (title == null || title.equalsIgnoreCase(""))
                    {
                        title = EventConstants.PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS_VAL;
                    }
                    CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(title);
                    objt.getCustomSpeakerSponserExibitorList().addAll(otherSpeakers);
                    customSpeakerVendorSponsorListObjects.add(objt);
                }
                // Flattening: each section adds a header row followed by its speakers, so 2
                // keynote and 3 other speakers give 7 rows. Header rows carry the exhibitor type
                // string, so the click handler reaches its exhibitor branch and ignores them there
                // as headers.
                if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                {
                    objectList.clear();
                    for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                    {
                        CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, oth.getCategoryTitle(), "", "", "",false);
                        objectList.add(obj);
                        objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                    }
                }
            }
        } else if (listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR)
        {
            // Exhibitor branch: vendors are sorted by sortOrder and grouped under vendor
            // categories sorted the same way, the filter button is shown, and filtertype is set
            // for FilterActivity.
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"EXPO_VENDORS_LIST",eventData.getId(),eventData.getOrganizerId(),AttendeesUtils.getAttendeeId(this),"");
            setPromotionSection();
            filtertype = Constants.LISTING_CONTROL_TYPE_EXIBITOR;
            // When the event has no vendor categories, the field keeps its earlier value, which is
            // null on the first build.
            if (eventData.getVendorCategories() != null && eventData.getVendorCategories().size() > 0)
            {
                sponsorExibitorCategories = VendorCategoriesSort(eventData.getVendorCategories());
            }
            filter_btn.setVisibility(View.VISIBLE);

            vendor_list_complete = eventData.getVendors();
            if (vendor_list_complete != null && !vendor_list_complete.isEmpty())
            {
                imageUrlList.clear();
                // If sorting throws, the trace is printed and the vendors keep their current
                // order, so the listing still builds.
                try {
                    vendor_list_complete = VendorListSort(vendor_list_complete);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            if (vendor_list_complete != null && !vendor_list_complete.isEmpty())
            {
                objectList.clear();
                imageUrlList.clear();
                heroImageObjectList.clear();
                vendorOthersList.clear();
                sponsorOthersList.clear();
                // Counts every vendor, including those that land in Others and any whose category
                // has no title.
                totalCounter = vendor_list_complete.size();

                customSpeakerVendorSponsorListObjects.clear();
                if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
                {
                    for (EventDataSponserCatagories cat : sponsorExibitorCategories)
                    {
                        // tempList is reused for each category. Vendors are scanned in sortOrder,
                        // so each category's rows keep that order, and a vendor matches when its
                        // category id equals the category's id ignoring case.
                        tempList.clear();
                        for (AppEventVendors vendor : vendor_list_complete)
                        {
                            if (vendor.getVendorCategoryId() != null && cat.getId() != null)
                            {
                                if (vendor.getVendorCategoryId().equalsIgnoreCase(cat.getId()))
                                {
                                    String name = "";
                                    if (vendor.getName() != null)
                                    {
                                        name = vendor.getName();
                                    }
                                    String boothNumber = "";
                                    if (vendor.getBoothNumber() != null)
                                    {
                                        boothNumber = vendor.getBoothNumber();
                                    }
                                    String imageUrl = "";
                                    if (vendor.getLogo() != null)
                                    {
                                        if (vendor.getLogo().getUrlLarge() != null)
                                        {
                                            imageUrl = vendor.getLogo().getUrlLarge();
                                        }
                                    }
                                    // Each listed vendor's non-empty banner URL becomes a backdrop
                                    // page, in listing order.
                                    if(vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                                    {
                                        imageUrlList.add(vendor.getBanner().getUrl());
                                    }
                                    String enableQR = "";
                                    // enableQR keeps the vendor's text unless it is null, empty or
                                    // false in any case, so true is kept and false becomes an
                                    // empty string for the adapter.
                                    if (vendor != null && vendor.getEnableQR() != null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                    {
                                        enableQR = vendor.getEnableQR();
                                    }
                                    boolean isScanned = false;
                                    if (vendor != null) {
                                        isScanned = vendor.isScanned();

                                    }
                                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, name, boothNumber, imageUrl, enableQR,isScanned);
                                    tempList.add(ob);
                                }
                            }
                        }
                        // A category with matching vendors is added only when its first
                        // multilingual entry has a title. Vendors of an untitled category are then
                        // left out, since Others collects only vendors with no category id.
                        if (tempList != null && !tempList.isEmpty())
                        {
                            if (cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null)
                            {
                                if (cat.getMultilingual().get(0).getTitle() != null)
                                {
                                    CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                    objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                    customSpeakerVendorSponsorListObjects.add(objt);
                                }
                            }
                        }
                    }
                    // Vendors with a null or empty category id form a trailing Others section; a
                    // null result means there were none, and nothing is added.
                    CustomSpeakerVendorSponsorListObject tempObjt = getOtherListOfSponsorExibitor(false);
                    if (tempObjt != null)
                    {
                        customSpeakerVendorSponsorListObjects.add(tempObjt);
                    }
                    if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                    {
                        objectList.clear();
                        for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                        {
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }
                else
                {
                    // Without categories, every vendor sits under one header. Its text is the
                    // lookup for the TITLE key when that is non-null, and otherwise the lookup for
                    // the _VAL key.
                    String othersText=TextUtils.getEventStringsFromKey(EventConstants.EXHIBITOR_LIST_OTHER_SECTION_TITLE_VAL);
                    if(TextUtils.getEventStringsFromKey(EventConstants.EXHIBITOR_LIST_OTHER_SECTION_TITLE) != null)
                    {
                        othersText=TextUtils.getEventStringsFromKey(EventConstants.EXHIBITOR_LIST_OTHER_SECTION_TITLE);
                    }
                    CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, othersText, "", "", "",false);
                    objectList.add(obj);
                    for (AppEventVendors vendor : vendor_list_complete)
                    {
                        String name = "";
                        if (vendor.getName() != null)
                        {
                            name = vendor.getName();
                        }
                        String boothNumber = "";
                        if (vendor.getBoothNumber() != null)
                        {
                            boothNumber = vendor.getBoothNumber();
                        }
                        String imageUrl = "";
                        if (vendor.getLogo() != null)
                        {
                            if (vendor.getLogo().getUrlLarge() != null)
                            {
                                imageUrl = vendor.getLogo().getUrlLarge();
                            }
                        }
                        if(vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                        {
                            imageUrlList.add(vendor.getBanner().getUrl());
                        }
                        String enableQR = "";
                        if (vendor != null && vendor.getEnableQR() != null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                        {
                            enableQR = vendor.getEnableQR();
                        }
                        boolean isScanned = false;
                        if (vendor != null) {
                            isScanned = vendor.isScanned();
                        }
                        CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, name, boothNumber, imageUrl, enableQR,isScanned);
                        objectList.add(ob);
                    }
                }
                // Runs last, so a configured EXHIBITORS banner group replaces the hero list;
                // without one, the hero list stays cleared and the vendor banners serve as the
                // backdrop.
                setExhibitorHeroImageControl();
            }
        } else if (listingType == Constants.LISTING_CONTROL_TYPE_SPONSOR)
        {
            // Sponsor branch, built like the exhibitor branch but with sponsor categories, the
            // first multilingual entry's short description as the subtitle, and no QR data.
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"SPONSORS_LIST",eventData.getId(),eventData.getOrganizerId(),AttendeesUtils.getAttendeeId(this),"");
            filtertype = Constants.LISTING_CONTROL_TYPE_SPONSOR;

            if (eventData.getSponsorCategories() != null && eventData.getSponsorCategories().size() > 0)
            {
                sponsorExibitorCategories = VendorCategoriesSort(eventData.getSponsorCategories());
            }
            filter_btn.setVisibility(View.VISIBLE);
            sponsorList = eventData.getSponsors();
            if (sponsorList != null && !sponsorList.isEmpty())
            {
                imageUrlList.clear();
                heroImageObjectList.clear();

                try {
                    sponsorList = sponsersListSort(sponsorList);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            if (sponsorList != null && !sponsorList.isEmpty())
            {
                totalCounter = sponsorList.size();
                objectList.clear();
                vendorOthersList.clear();
                sponsorOthersList.clear();

                customSpeakerVendorSponsorListObjects.clear();
                if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
                {
                    for (EventDataSponserCatagories cat : sponsorExibitorCategories)
                    {
                        tempList.clear();
                        for (EventSponsers vendor : sponsorList)
                        {
                            if (vendor.getSponsorCategoryId() != null && cat.getId() != null)
                            {
                                if (vendor.getSponsorCategoryId().equalsIgnoreCase(cat.getId()))
                                {
                                    String name = "";
                                    if (vendor.getName() != null)
                                    {
                                        name = vendor.getName();
                                    }
                                    String Desc = "";
                                    if (vendor.getMultiLingual() != null && !vendor.getMultiLingual().isEmpty())
                                    {
                                        if (vendor.getMultiLingual().get(0).getDescriptionShort() != null)
                                        {
                                            Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                        }
                                    }
                                    String imageUrl = "";
                                    if (vendor.getLogo() != null)
                                    {
                                        if (vendor.getLogo().getUrlLarge() != null)
                                        {
                                            imageUrl = vendor.getLogo().getUrlLarge();
                                        }
                                    }
                                    // Either branch adds the banner URL only when the banner
                                    // exists and its URL is non-null and non-empty.
                                    if(getResources().getString(R.string.app_name).equals("Example Event App")) {
                                        if (vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase("")) {
                                            imageUrlList.add(vendor.getBanner().getUrl());
                                        }
                                    }else
                                    {
                                        if (vendor.getBanner() != null) {
                                            if (vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase("")) {
                                                imageUrlList.add(vendor.getBanner().getUrl());
                                            }
                                        }
                                    }
                                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, name, Desc, imageUrl, "", false);
                                    tempList.add(ob);
                                }
                            }
                        }
                        if (tempList != null && !tempList.isEmpty())
                        {
                            if (cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null) {
                                if (cat.getMultilingual().get(0).getTitle() != null) {
                                    CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                    objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                    customSpeakerVendorSponsorListObjects.add(objt);
                                }
                            }
                        }
                    }
                    // true selects sponsors, so the sponsors without a category id become the
                    // Others section.
                    CustomSpeakerVendorSponsorListObject tempObjt = getOtherListOfSponsorExibitor(true);
                    if (tempObjt != null)
                    {
                        customSpeakerVendorSponsorListObjects.add(tempObjt);
                    }
                    if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                    {
                        objectList.clear();
                        for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                        {
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }else
                {
                    // Single-section fallback when there are no sponsor categories; here the
                    // subtitle is left empty instead of holding the short description.
                    String othersText=TextUtils.getEventStringsFromKey(EventConstants.SPONSOR_LIST_OTHER_SECTION_TITLE_VAL);
                    if(TextUtils.getEventStringsFromKey(EventConstants.SPONSOR_LIST_OTHER_SECTION_TITLE) != null)
                    {
                        othersText=TextUtils.getEventStringsFromKey(EventConstants.SPONSOR_LIST_OTHER_SECTION_TITLE);
                    }
                    CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, othersText, "", "", "",false);
                    objectList.add(obj);
                    for (EventSponsers vendor : sponsorList)
                    {
                        String name = "";
                        if (vendor.getName() != null)
                        {
                            name = vendor.getName();
                        }
                        String boothNumber = "";
                        String imageUrl = "";
                        if (vendor.getLogo() != null)
                        {
                            if (vendor.getLogo().getUrlLarge() != null)
                            {
                                imageUrl = vendor.getLogo().getUrlLarge();
                            }
                        }
                        if(getResources().getString(R.string.app_name).equals("Example Event App")) {
                            if (vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase("")) {
                                imageUrlList.add(vendor.getBanner().getUrl());
                            }
                        }else
                        {
                            if (vendor.getBanner() != null )
                            {
                                if (vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                                {
                                    imageUrlList.add(vendor.getBanner().getUrl());
                                }
                            }
                        }
                        CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, name, boothNumber, imageUrl, "", false);
                        objectList.add(ob);
                    }
                }
                // A configured SPONSORS banner group replaces the hero list here; otherwise the
                // list stays as it was cleared when sponsors were present.
                setSponsorHeroImageControl();
            }
        }
    }

    /**
     * Rebuilds heroImageObjectList from the ad banner group named by the SPONSORS screen
     * configuration, matching group ids ignoring case. Each image's large URL, id, href, action
     * and name are copied, with empty strings for missing values, and the matched group sets
     * rotationDuration. Without that configuration the hero list is left untouched; a configured
     * id that matches no group leaves it empty.
     */
    private void setSponsorHeroImageControl() {
        if (eventData != null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration().getScreensConfiguration() != null && eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS() != null && eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup() != null && eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup().getId() != null && !eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup().getId().equalsIgnoreCase(""))
        {
            heroImageObjectList.clear();
            if (eventData != null && eventData.getAdBannerGroups() != null && eventData.getAdBannerGroups().size() > 0) {
                List<EventDataAdBannerGroupImages> adBannerImages = null;
                for (EventDataAdBannerGroup adBanner : eventData.getAdBannerGroups()) {
                    if (adBanner != null && adBanner.getId() != null && !adBanner.getId().equalsIgnoreCase("")) {
                        if (adBanner.getId().equalsIgnoreCase(eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup().getId()))
                        {
                            adBannerImages = adBanner.getImages();
                            rotationDuration = adBanner.getRotationDuration();
                            for (EventDataAdBannerGroupImages adBannerImage : adBannerImages)
                            {
                                String id = "";
                                String imgUrl = "";
                                String action = "";
                                String href = "";
                                String name = "";
                                if (adBannerImage != null && adBannerImage.getUrlLarge() != null && !adBannerImage.getUrlLarge().equalsIgnoreCase("")) {
                                    imgUrl = adBannerImage.getUrlLarge();
                                }
                                if (adBannerImage != null && adBannerImage.getId() != null && !adBannerImage.getId().equalsIgnoreCase("")) {
                                    id = adBannerImage.getId();
                                }
                                if (adBannerImage != null && adBannerImage.getHref() != null && !adBannerImage.getHref().equalsIgnoreCase("")) {
                                    href = adBannerImage.getHref();
                                }
                                if (adBannerImage != null && adBannerImage.getAction() != null && !adBannerImage.getAction().equalsIgnoreCase("")) {
                                    action = adBannerImage.getAction();
                                }
                                if (adBannerImage != null && adBannerImage.getName() != null && !adBannerImage.getName().equalsIgnoreCase(""))
                                {
                                    name = adBannerImage.getName();
                                }
                                CustomHeroImageObject obj = new CustomHeroImageObject(id, imgUrl, href, action, name);
                                heroImageObjectList.add(obj);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as the sponsor version but keyed on the EXHIBITORS screen configuration: it clears the
     * hero list, copies the images of each matching group and takes rotationDuration from the last
     * match, and a configured id with no matching group leaves the list empty.
     */
    private void setExhibitorHeroImageControl() {

        if (eventData != null && eventData.getEventConfiguration() != null && eventData.getEventConfiguration().getScreensConfiguration() != null && eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS() != null && eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup() != null && eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup().getId() != null && !eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup().getId().equalsIgnoreCase(""))
        {
            heroImageObjectList.clear();
            if (eventData != null && eventData.getAdBannerGroups() != null && eventData.getAdBannerGroups().size() > 0) {
                List<EventDataAdBannerGroupImages> adBannerImages = null;
                for (EventDataAdBannerGroup adBanner : eventData.getAdBannerGroups()) {
                    if (adBanner != null && adBanner.getId() != null && !adBanner.getId().equalsIgnoreCase("")) {
                        if (adBanner.getId().equalsIgnoreCase(eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup().getId()))
                        {
                            adBannerImages = adBanner.getImages();
                            rotationDuration = adBanner.getRotationDuration();
                            for (EventDataAdBannerGroupImages adBannerImage : adBannerImages)
                            {
                                String id = "";
                                String imgUrl = "";
                                String action = "";
                                String href = "";
                                String name = "";
                                if (adBannerImage != null && adBannerImage.getUrlLarge() != null && !adBannerImage.getUrlLarge().equalsIgnoreCase("")) {
                                    imgUrl = adBannerImage.getUrlLarge();
                                }
                                if (adBannerImage != null && adBannerImage.getId() != null && !adBannerImage.getId().equalsIgnoreCase("")) {
                                    id = adBannerImage.getId();
                                }
                                if (adBannerImage != null && adBannerImage.getHref() != null && !adBannerImage.getHref().equalsIgnoreCase("")) {
                                    href = adBannerImage.getHref();
                                }
                                if (adBannerImage != null && adBannerImage.getAction() != null && !adBannerImage.getAction().equalsIgnoreCase("")) {
                                    action = adBannerImage.getAction();
                                }
                                if (adBannerImage != null && adBannerImage.getName() != null && !adBannerImage.getName().equalsIgnoreCase(""))
                                {
                                    name = adBannerImage.getName();
                                }
                                CustomHeroImageObject obj = new CustomHeroImageObject(id, imgUrl, href, action, name);
                                heroImageObjectList.add(obj);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Collects the sponsors (sponsors true) or vendors (false) whose category id is null or empty
     * into one group titled Others, in list order, and returns null when there are none. It also
     * appends their banner URLs to imageUrlList and records them in sponsorOthersList or
     * vendorOthersList, so callers clear those lists first. The source list, sponsorList or
     * vendor_list_complete, must be non-null, and both callers check this.
     */
    public CustomSpeakerVendorSponsorListObject getOtherListOfSponsorExibitor(boolean sponsors)
    {
        CustomSpeakerVendorSponsorListObject object = null;
        ArrayList<CustomSpeakerSponserExibitorObject> objects = new ArrayList<>();
        if (sponsors)
        {
            for (EventSponsers vendor : sponsorList)
            {
                if (vendor.getSponsorCategoryId() == null || vendor.getSponsorCategoryId().equalsIgnoreCase(""))
                {
                    String name = "";
                    if (vendor.getName() != null)
                    {
                        name = vendor.getName();
                    }
                    String Desc = "";
                    if (vendor.getMultiLingual() != null && !vendor.getMultiLingual().isEmpty())
                    {
                        if (vendor.getMultiLingual().get(0).getDescriptionShort() != null)
                        {
                            Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                        }
                    }
                    String imageUrl = "";
                    if (vendor.getLogo() != null)
                    {
                        if (vendor.getLogo().getUrlLarge() != null)
                        {
                            imageUrl = vendor.getLogo().getUrlLarge();
                        }
                    }
                    if(vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                    {
                        imageUrlList.add(vendor.getBanner().getUrl());
                    }
                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, name, Desc, imageUrl, "", false);
                    objects.add(ob);
                    // The others lists record the uncategorised entries of the latest build.
                    sponsorOthersList.add(vendor);
                }
            }
        } else
        {
            for (AppEventVendors vendor : vendor_list_complete)
            {
                if (vendor.getVendorCategoryId() == null || vendor.getVendorCategoryId().equalsIgnoreCase(""))
                {

                    String name = "";
                    if (vendor.getName() != null)
                    {
                        name = vendor.getName();
                    }
                    String boothNumber = "";
                    if (vendor.getBoothNumber() != null)
                    {
                        boothNumber = vendor.getBoothNumber();
                    }
                    String imageUrl = "";
                    if (vendor.getLogo() != null)
                    {
                        if (vendor.getLogo().getUrlLarge() != null)
                        {
                            imageUrl = vendor.getLogo().getUrlLarge();
                        }
                    }
                    if(vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                    {
                        imageUrlList.add(vendor.getBanner().getUrl());
                    }
                    String enableQR = "";
                    if (vendor != null && vendor.getEnableQR() != null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                    {
                        enableQR = vendor.getEnableQR();
                    }
                    boolean isScanned = false;
                    if (vendor != null)
                    {
                        isScanned = vendor.isScanned();
                    }
                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, name, boothNumber, imageUrl, enableQR,isScanned);
                    objects.add(ob);
                    vendorOthersList.add(vendor);
                }
            }
        }
        if(objects != null && !objects.isEmpty())
        {
            // The Others title is a fixed literal, unlike the configurable section titles used
            // elsewhere.
            object = new CustomSpeakerVendorSponsorListObject("Others");
            object.getCustomSpeakerSponserExibitorList().addAll(objects);
        }
        return object;
    }

    /**
     * Replaces the pager adapter with one over the given URLs on every call; the runnable's
     * position is not reset here.
     */
    private void loadBackdrop(ArrayList<String> urls)
    {
        mCustomPagerAdapter = new CustomFeaturedSpeakerImagePagerAdapter(this,urls);
        mViewPager.setAdapter(mCustomPagerAdapter);
    }

    /**
     * The parameter named objectList is the hero list, not the field of the same name; the adapter
     * also receives the constant 3.
     */
    private void loadViewPagerForHero(ArrayList<CustomHeroImageObject> objectList)
    {
        mCustomHeroAdapter = new CustomHeroImagePagerAdapter(this,objectList,3);
        mViewPager.setAdapter(mCustomHeroAdapter);
    }

    /**
     * Sorts the vendors in place by ascending sortOrder and returns the same list.
     * Collections.sort is stable, so vendors with equal sortOrder keep their relative order;
     * sortOrder values 3, 1, 2 come out as 1, 2, 3.
     */
    public ArrayList<AppEventVendors> VendorListSort(ArrayList<AppEventVendors>  vendorList)
    {
        if (!vendorList.isEmpty())
        {
            Collections.sort(vendorList, new Comparator<AppEventVendors>()
            {

                @Override
                public int compare(AppEventVendors lhs, AppEventVendors rhs)
                {
                    return lhs.getSortOrder() - rhs.getSortOrder();
                }
            });
        }

        return vendorList;
    }

    /**
     * The same in-place, ascending sortOrder sort, applied to sponsors.
     */
    public ArrayList<EventSponsers> sponsersListSort(ArrayList<EventSponsers>  eventSponsers)
    {
        if (!eventSponsers.isEmpty())
        {
            Collections.sort(eventSponsers, new Comparator<EventSponsers>()
            {
                @Override
                public int compare(EventSponsers lhs, EventSponsers rhs)
                {
                    return lhs.getSortOrder() - rhs.getSortOrder();
                }
            });
        }
        return eventSponsers;
    }

    /**
     * The same in-place, ascending sortOrder sort, applied to speakers.
     */
    public ArrayList<EventPersonals> speakerListSort(ArrayList<EventPersonals>  speakerList)
    {
        if (!speakerList.isEmpty())
        {
            Collections.sort(speakerList, new Comparator<EventPersonals>()
            {
                @Override
                public int compare(EventPersonals lhs, EventPersonals rhs)
                {
                    return lhs.getSortOrder() - rhs.getSortOrder();
                }
            });
        }
        return speakerList;
    }

    /**
     * Sorts categories in place by ascending sortOrder; a comparison that throws counts the pair
     * as equal, so the sort still completes.
     */
    public ArrayList<EventDataSponserCatagories> VendorCategoriesSort(ArrayList<EventDataSponserCatagories>  vendor_categories_list)
    {
        if (vendor_categories_list.size() > 0)
        {
            Collections.sort(vendor_categories_list, new Comparator<EventDataSponserCatagories>()
            {
                @Override
                public int compare(EventDataSponserCatagories lhs, EventDataSponserCatagories rhs)
                {
                    int sortOrder = 0;
                    try
                    {
                        sortOrder = lhs.getSortOrder() - rhs.getSortOrder();
                    }catch (Exception ex)
                    {

                    }
                    return sortOrder;
                }
            });
        }
        return vendor_categories_list;
    }

    /**
     * Base look of a floating button: the given icon on white, no stroke, mini size, ripple, and a
     * roll in from and out to the right for show and hide.
     */
    public void adjustActionButtons(ActionButton btn, int id)
    {
        btn.setImageDrawable(this.getResources().getDrawable(id));
        btn.setButtonColor(this.getResources().getColor(R.color.white));
        btn.setStrokeColor(this.getResources().getColor(R.color.transparent));
        btn.setStrokeWidth(0);
        btn.setShowAnimation(ActionButton.Animations.ROLL_FROM_RIGHT);
        btn.setHideAnimation(ActionButton.Animations.ROLL_TO_RIGHT);
        btn.setRippleEffectEnabled(true);
        btn.setType(ActionButton.Type.MINI);
        btn.setButtonColorPressed(this.getResources().getColor(R.color.transparent));
    }

    /**
     * Active look used while a filter is applied: the icon tinted white on the theme color, with a
     * stroke width of 1 in that same color.
     */
    public void clickedActionButtons(ActionButton btn, int drawable_id)
    {
        btn.setImageDrawable(getDrawable(getResources().getDrawable(drawable_id), "#FFFFFF"));
        btn.setButtonColor(TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.pop_color));
        btn.setStrokeColor(TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.pop_color));
        btn.setStrokeWidth(1);
    }

    /**
     * Plain look: the icon tinted gray on white, with no stroke.
     */
    public void unClickedActionButtons(ActionButton btn, int drawable_id)
    {
        btn.setImageDrawable(getDrawable(getResources().getDrawable(drawable_id), "#9B9B9B"));
        btn.setButtonColor(this.getResources().getColor(R.color.white));
        btn.setStrokeColor(this.getResources().getColor(R.color.transparent));
        btn.setStrokeWidth(0);
    }

    /**
     * Tints the drawable it is given with SRC_ATOP, which keeps the icon's shape and replaces its
     * colors, and returns that same drawable.
     */
    public Drawable getDrawable(Drawable drawable, String colorCode)
    {
        int color = Color.parseColor(colorCode);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Finds the views, makes the collapsing toolbar the support action bar with a transparent
     * background, and installs a custom bar whose cancel icon and title are used by the collapse
     * handling. It needs inactiveColor, app_bar_title, listingTitle and mainTab, which onCreate
     * sets before calling it.
     */
    @Override
    public void setUpViewReferences()
    {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleTV = (TextView) findViewById(R.id.titleTV);
        titleTV.setTypeface(FontUtils.khulaLightFont(this));
        recycler_view=(RecyclerView)findViewById(R.id.recycler_view);
        recycler_view.clearFocus();
        image_loader = AppController.getInstance().getImageLoader();
        filter_btn = (ActionButton) findViewById(R.id.filter_btn);
        search_btn = (ActionButton) findViewById(R.id.search_btn);
        appBarLayout=(AppBarLayout)findViewById(R.id.appbar);
        adjustActionButtons(filter_btn, R.drawable.btn_fab_filter);
        adjustActionButtons(search_btn, R.drawable.btn_fab_search);

        View view = getLayoutInflater().inflate(R.layout.custom_session_detail_action_bar, null);
        getSupportActionBar().setCustomView(view);
        Toolbar parent = (Toolbar) view.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        cancel=(ImageView)view.findViewById(R.id.cancel);
        separator = view.findViewById(R.id.separator);
        barTitle=(TextView)view.findViewById(R.id.empty_title);
        // The second setTextColor call wins, so the bar title starts dark gray; the collapse
        // handler later switches it to inactiveColor.
        barTitle.setTextColor(inactiveColor);
        barTitle.setTextColor(getResources().getColor(R.color.themer_v2_dark_gray_color_default));
        barTitle.setTextSize(16);
        barTitle.setTypeface(FontUtils.khulaRegularFont(this));
        app_bar_title.setText(listingTitle);
        // The separator stays hidden; every app-bar state in setUpViewListeners also sets it to
        // GONE.
        separator.setVisibility(View.GONE);
        mViewPager=(ViewPager)findViewById(R.id.pager);
        // A main-tab launch uses toolbar_main with its own title and hides the collapsing toolbar;
        // otherwise the reverse applies.
        if(mainTab)
        {
            toolbar_main.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        }else
        {
            toolbar_main.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the app-bar state changes and the cancel, search and filter buttons.
     */
    @Override
    public void setUpViewListeners()
    {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // Collapsed: the floating buttons hide, the toolbar takes the theme color and the
                // bar title appears. Expanded: the buttons show and the toolbar turns transparent.
                // Any state in between keeps it transparent and hides the title. The filter button
                // is animated only when it is not GONE, so listings that hide it keep it hidden.
                if (state.equals(State.COLLAPSED)) {

                    search_btn.playHideAnimation();
                    if (filter_btn.getVisibility() != View.GONE) {
                        filter_btn.playHideAnimation();
                        filter_btn.hide();
                    }
                    search_btn.hide();
                    separator.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(Color.parseColor(popColor));
                    cancel.setColorFilter(inactiveColor);
                    barTitle.setVisibility(View.VISIBLE);
                    barTitle.setTextColor(inactiveColor);
                    getSupportActionBar().setDisplayShowTitleEnabled(false);

                } else if (state.equals(State.EXPANDED)) {

                    search_btn.playShowAnimation();
                    if (filter_btn.getVisibility() != View.GONE) {
                        filter_btn.playShowAnimation();
                        filter_btn.show();
                    }
                    search_btn.show();
                    separator.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    cancel.setColorFilter(null);
                    barTitle.setVisibility(View.GONE);
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else {

                    separator.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    cancel.setColorFilter(null);
                    barTitle.setVisibility(View.GONE);
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    // On API 21 and later, finishAfterTransition lets a shared-element return
                    // transition play before the activity closes.
                    finishAfterTransition();
                } else
                {
                    finish();
                }
            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpeakerSponserExibitorListingActivity.this, DiscoverSearch.class);
                // The listing type goes to the search screen under the extra name weight.
                intent.putExtra("weight", listingType);
                startActivity(intent);
            }
        });

        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SpeakerSponserExibitorListingActivity.this, FilterActivity.class);
                i.putExtra("filtertype", filtertype);
                // Request code 21 marks the filter screen. onActivityResult skips its analytics
                // event for this code, and the chosen filters take effect in onResume.
                startActivityForResult(i, 21);
            }
        });
    }


    /**
     * Handles the scanner result (request code 0). The scanned text must be the id of a vendor
     * with QR enabled; it is then submitted with the event id, the attendee id, an environment
     * name and the organizer id. Android calls this before onResume, which is where a filter
     * result from request 21 is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode != 21)
        {
            // Every result other than the filter screen's logs a QR-scan screen event.
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"EXPO_LIST_QR_SCAN",eventData.getId(),eventData.getOrganizerId(),AttendeesUtils.getAttendeeId(this),"");
        }
        if (requestCode == 0)
        {
            try
            {
                // Any exception while reading or submitting the result is caught at the end of
                // this block and only printed, which leaves the screen unchanged.
                scanningResult = data.getStringExtra("SCAN_RESULT");
                if(isVendor(scanningResult))
                {
                    // The listener is installed before submitVenderQR so the response reaches it.
                    // Both callbacks switch to the UI thread because they touch the adapter and
                    // show snack bars.
                    DALDENIXVendersQRCodeManager.getDALDENIXManager().setVendersQRSubmissionListener(new VendersQRSubmissionListener() {
                        @Override
                        public void sucess(String jsonString, final String resultCode)
                        {
                            SpeakerSponserExibitorListingActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    // 201 records a new check-in: the vendor is marked scanned and
                                    // saved, the rows are refreshed, counter rises by one, a
                                    // success message shows and leaderboard points are submitted.
                                    // Codes other than 201 and 202 show nothing.
                                    if (resultCode.equalsIgnoreCase("201"))
                                    {
                                        // Registers this activity with PreferenceUtils as the
                                        // update callback; update() clears that registration and
                                        // rebuilds the list.
                                        PreferenceUtils.setCallback(SpeakerSponserExibitorListingActivity.this);
                                        UpdateScanRecord(scanningResult);
                                        adapter.notifyItemAt(0);
                                        counter++;
                                        adapter.notifyDataSetChanged();
                                        // Both branches show the same literal text, so the tag
                                        // lookup only decides which branch runs.
                                        if (AppTextUtils.getQrTag("You have successfully checked in.") != null && !AppTextUtils.getQrTag("You have successfully checked in.").equalsIgnoreCase(""))
                                        {
                                            NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "You have successfully checked in.");
                                            NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                        } else
                                        {
                                            NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "You have successfully checked in.");
                                            NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                        }
                                        if (eventData != null)
                                        {
                                            LeaderBoardUtility.submitAction(EventConstants.MY_POINTS_SCAN_QR_IN_GAMIFICATION, eventData);
                                        }
                                    } else if (resultCode.equalsIgnoreCase("202"))
                                    {
                                        // 202 means this QR code was already scanned today, and
                                        // nothing is recorded.
                                        if (AppTextUtils.getQrTag("You have already scanned this QR today.") != null && !AppTextUtils.getQrTag("You have already scanned this QR today.").equalsIgnoreCase(""))
                                        {
                                            NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "You have already scanned this QR today.");
                                            NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                        } else
                                        {
                                            NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "You have already scanned this QR today.");
                                            NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                        }
                                    }
                                }
                            });
                        }
                        @Override
                        public void error()
                        {
                            SpeakerSponserExibitorListingActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    if (AppTextUtils.getQrTag("There is some problem checking in right now. Please try again later.") != null && !AppTextUtils.getQrTag("There is some problem checking in right now. Please try again later.").equalsIgnoreCase(""))
                                    {
                                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "There is some problem checking in right now. Please try again later.");
                                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                    }
                                    else
                                        {
                                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "There is some problem checking in right now. Please try again later.");
                                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                    }
                                }
                            });
                        }
                        });
                    // The attendee id comes from the signed-in profile held by the networking
                    // manager.
                    String attendeeId = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId();
                    // The environment name sent with the scan is prod when
                    // AppController.isProduction is set and DEV otherwise.
                    if(AppController.isProduction) {
                        DALDENIXVendersQRCodeManager.getDALDENIXManager().submitVenderQR(eventData.getId(), scanningResult, attendeeId,"prod",eventData.getOrganizerId());
                    }
                    else
                    {
                        DALDENIXVendersQRCodeManager.getDALDENIXManager().submitVenderQR(eventData.getId(), scanningResult, attendeeId,"DEV",eventData.getOrganizerId());
                    }
                }
                else
                    {
                        // A code that is not the id of a QR-enabled vendor gets an invalid-code
                        // message and no submission.
                        if (AppTextUtils.getQrTag("You have scanned an invalid qr code.") != null && !AppTextUtils.getQrTag("You have scanned an invalid qr code.").equalsIgnoreCase(""))
                        {
                            NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "You have scanned an invalid qr code.");
                            NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                        }
                        else
                            {
                            NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SpeakerSponserExibitorListingActivity.this, popColor, "You have scanned an invalid qr code.");
                            NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                        }
                }
            }catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Filtered rebuild that keeps only items in a titled category that pass the filter's check,
     * given the topic and category selection flags, and sets totalCounter to the number of kept
     * items. Unlike the full build, it adds no Others group and skips empty category ids. The
     * exhibitor branch reuses vendor_list_complete from the last full build; any other listingType
     * is treated as sponsors and reloads the sponsor list from eventData.
     */
    public void setControllerForGivenTypeToThisViewUsingFilter(SponsorExhibitorFilter sponsorExhibitorFilter)
    {
        if(sponsorExhibitorFilter != null)
        {
            // The selection flags are computed once and passed to every per-item check.
            boolean isAnyTopicSelected = ScheduleDetailUtils.isAnyTopicSelected(SpeakerSponserExibitorListingActivity.this,sponsorExhibitorFilter.getAllFilterList());
            boolean isAnyCategorySelected = ScheduleDetailUtils.isAnyCategorySelected(SpeakerSponserExibitorListingActivity.this,sponsorExhibitorFilter.getAllFilterList());
            if(listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR)
            {
                filter_btn.setVisibility(View.VISIBLE);
                if (vendor_list_complete != null && !vendor_list_complete.isEmpty())
                {
                    objectList.clear();
                    imageUrlList.clear();
                    totalCounter = 0;
                    customSpeakerVendorSponsorListObjects.clear();
                    if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
                    {
                        for (EventDataSponserCatagories cat : sponsorExibitorCategories)
                        {
                            // tempList is reset for each category, and totalCounter rises once per
                            // kept item.
                            tempList.clear();
                            for (AppEventVendors vendor : vendor_list_complete)
                            {
                                if (vendor.getVendorCategoryId() != null && cat.getId() != null)
                                {
                                    // Empty ids are skipped, so an empty category id never matches
                                    // an empty vendor category id.
                                    if(!vendor.getVendorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase(""))
                                    {
                                        if (vendor.getVendorCategoryId().equalsIgnoreCase(cat.getId()))
                                        {
                                            if(sponsorExhibitorFilter.checkIfEventVendorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected))
                                            {
                                                String name = "";
                                                if (vendor.getName() != null)
                                                {
                                                    name = vendor.getName();
                                                }
                                                String boothNumber = "";
                                                if (vendor.getBoothNumber() != null)
                                                {
                                                    boothNumber = vendor.getBoothNumber();
                                                }
                                                String imageUrl = "";
                                                if (vendor.getLogo() != null)
                                                {
                                                    if (vendor.getLogo().getUrlLarge() != null)
                                                    {
                                                        imageUrl = vendor.getLogo().getUrlLarge();
                                                    }
                                                }
                                                if (vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase("")) {
                                                    imageUrlList.add(vendor.getBanner().getUrl());
                                                }
                                                String enableQR = "";
                                                if (vendor != null && vendor.getEnableQR() != null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                                {
                                                    enableQR = vendor.getEnableQR();
                                                }
                                                boolean isScanned = false;
                                                if (vendor != null) {
                                                    isScanned = vendor.isScanned();
                                                }
                                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, name, boothNumber, imageUrl, enableQR,isScanned);
                                                tempList.add(ob);
                                                totalCounter++;
                                            }
                                        }
                                    }
                                }
                            }
                            if (tempList != null && !tempList.isEmpty())
                            {
                                if (cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null)
                                {
                                    if (cat.getMultilingual().get(0).getTitle() != null)
                                    {
                                        CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                        objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                        customSpeakerVendorSponsorListObjects.add(objt);
                                    }
                                }
                            }
                        }
                    }
                    if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                    {
                        objectList.clear();
                        for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                        {
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }
            } else
            {
                filter_btn.setVisibility(View.VISIBLE);
                sponsorList = eventData.getSponsors();
                if (sponsorList != null && !sponsorList.isEmpty())
                {
                    totalCounter = 0;
                    objectList.clear();
                    imageUrlList.clear();
                    customSpeakerVendorSponsorListObjects.clear();
                    if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
                    {
                        for (EventDataSponserCatagories cat : sponsorExibitorCategories)
                        {
                            tempList.clear();
                            for (EventSponsers vendor : sponsorList)
                            {
                                if (vendor.getSponsorCategoryId() != null && cat.getId() != null)
                                {
                                    if(!vendor.getSponsorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase(""))
                                    {
                                        if (vendor.getSponsorCategoryId().equalsIgnoreCase(cat.getId()))
                                        {
                                            if(sponsorExhibitorFilter.checkIfEventSponsorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected))
                                            {
                                                String name = "";
                                                if (vendor.getName() != null)
                                                {
                                                    name = vendor.getName();
                                                }
                                                String Desc = "";
                                                if (vendor.getMultiLingual() != null && !vendor.getMultiLingual().isEmpty())
                                                {
                                                    if (vendor.getMultiLingual().get(0).getDescriptionShort() != null)
                                                    {
                                                        Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                                    }
                                                }
                                                String imageUrl = "";
                                                if (vendor.getLogo() != null)
                                                {
                                                    if (vendor.getLogo().getUrlLarge() != null)
                                                    {
                                                        imageUrl = vendor.getLogo().getUrlLarge();
                                                    }
                                                }
                                                if (vendor.getBanner() != null)
                                                {
                                                    if (vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                                                    {
                                                        imageUrlList.add(vendor.getBanner().getUrl());
                                                    }
                                                }
                                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, name, Desc, imageUrl, "", false);
                                                tempList.add(ob);
                                                totalCounter++;
                                            }
                                        }
                                    }
                                }
                            }
                            if (tempList != null && !tempList.isEmpty())
                            {
                                if (cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null)
                                {
                                    if (cat.getMultilingual().get(0).getTitle() != null)
                                    {
                                        CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                        objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                        customSpeakerVendorSponsorListObjects.add(objt);
                                    }
                                }
                            }
                        }
                        if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                        {
                            objectList.clear();
                            for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                            {
                                CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, oth.getCategoryTitle(), "", "", "",false);
                                objectList.add(obj);
                                objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds objectList from the stored filter selection, with three outcomes. If any category
     * is selected, items are grouped under their titled categories and kept when the filter's
     * check passes. If only topics are selected, every item passing the topic check goes into one
     * Others section, in list order. If neither is selected, the lists stay empty and onResume
     * hides the list. totalCounter counts the kept items, so 2 of 5 passing vendors give "title
     * (2)".
     */
    public void resultsafterfilter(SponsorExhibitorFilter sponsorExhibitorFilter)
    {
        if(sponsorExhibitorFilter != null)
        {
            boolean isAnyTopicSelected = ScheduleDetailUtils.isAnyTopicSelected(SpeakerSponserExibitorListingActivity.this,sponsorExhibitorFilter.getAllFilterList());
            boolean isAnyCategorySelected = ScheduleDetailUtils.isAnyCategorySelected(SpeakerSponserExibitorListingActivity.this,sponsorExhibitorFilter.getAllFilterList());
            if(listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR)
            {
                filter_btn.setVisibility(View.VISIBLE);
                if (vendor_list_complete != null && !vendor_list_complete.isEmpty())
                {
                    objectList.clear();
                    imageUrlList.clear();
                    totalCounter = 0;
                    customSpeakerVendorSponsorListObjects.clear();
                    // Category mode passes both selection flags to the per-item check and keeps
                    // vendors only under categories that have a title.
                    if (isAnyCategorySelected)
                    {
                        if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
                        {
                            for (EventDataSponserCatagories cat : sponsorExibitorCategories)
                            {
                                tempList.clear();
                                for (AppEventVendors vendor : vendor_list_complete)
                                {
                                    if (vendor.getVendorCategoryId() != null && cat.getId() != null)
                                    {
                                        if(!vendor.getVendorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase(""))
                                        {
                                            if (vendor.getVendorCategoryId().equalsIgnoreCase(cat.getId()))
                                            {
                                                if(sponsorExhibitorFilter.checkIfEventVendorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected))
                                                {
                                                    String name = "";
                                                    if (vendor.getName() != null)
                                                    {
                                                        name = vendor.getName();
                                                    }
                                                    String boothNumber = "";
                                                    if (vendor.getBoothNumber() != null)
                                                    {
                                                        boothNumber = vendor.getBoothNumber();
                                                    }
                                                    String imageUrl = "";
                                                    if (vendor.getLogo() != null)
                                                    {
                                                        if (vendor.getLogo().getUrlLarge() != null)
                                                        {
                                                            imageUrl = vendor.getLogo().getUrlLarge();
                                                        }
                                                    }
                                                    if (vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase("")) {
                                                        imageUrlList.add(vendor.getBanner().getUrl());
                                                    }
                                                    String enableQR = "";
                                                    if (vendor != null && vendor.getEnableQR() != null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                                    {
                                                        enableQR = vendor.getEnableQR();
                                                    }
                                                    boolean isScanned = false;
                                                    if (vendor != null) {
                                                        isScanned = vendor.isScanned();
                                                    }
                                                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, name, boothNumber, imageUrl, enableQR,isScanned);
                                                    tempList.add(ob);
                                                    totalCounter++;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (tempList != null && !tempList.isEmpty())
                                {
                                    if (cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null)
                                    {
                                        if (cat.getMultilingual().get(0).getTitle() != null)
                                        {
                                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                            customSpeakerVendorSponsorListObjects.add(objt);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (isAnyTopicSelected)
                    {
                        // Topic-only mode ignores categories: the check receives false for the
                        // category flag, and passing vendors go straight into one Others section
                        // in the sortOrder order from the last full build.
                        tempList.clear();
                        for (AppEventVendors vendor : vendor_list_complete)
                        {
                            if(sponsorExhibitorFilter.checkIfEventVendorIsSponsorExibitorFilterCatag(vendor,isAnyTopicSelected,false))
                            {
                                String name = "";
                                if (vendor.getName() != null)
                                {
                                    name = vendor.getName();
                                }
                                String boothNumber = "";
                                if (vendor.getBoothNumber() != null)
                                {
                                    boothNumber = vendor.getBoothNumber();
                                }
                                String imageUrl = "";
                                if (vendor.getLogo() != null)
                                {
                                    if (vendor.getLogo().getUrlLarge() != null)
                                    {
                                        imageUrl = vendor.getLogo().getUrlLarge();
                                    }
                                }
                                if (vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase("")) {
                                    imageUrlList.add(vendor.getBanner().getUrl());
                                }
                                String enableQR = "";
                                if (vendor != null && vendor.getEnableQR() != null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                {
                                    enableQR = vendor.getEnableQR();
                                }
                                boolean isScanned = false;
                                if (vendor != null) {
                                    isScanned = vendor.isScanned();
                                }
                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, name, boothNumber, imageUrl, enableQR,isScanned);
                                tempList.add(ob);
                                totalCounter++;
                            }
                        }
                        if (tempList != null && !tempList.isEmpty())
                        {
                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject("Others");
                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                            customSpeakerVendorSponsorListObjects.add(objt);
                        }
                    }
                }
                // Flattened as in the full build: a header row per group, followed by its items.
                if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                {
                    objectList.clear();
                    for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                    {
                        CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR, oth.getCategoryTitle(), "", "", "",false);
                        objectList.add(obj);
                        objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                    }
                }
            } else
            {
                filter_btn.setVisibility(View.VISIBLE);
                // Any listing type other than exhibitor takes this sponsor path, which reloads the
                // sponsors from eventData before filtering.
                sponsorList = eventData.getSponsors();
                if (sponsorList != null && !sponsorList.isEmpty())
                {
                    totalCounter = 0;
                    objectList.clear();
                    imageUrlList.clear();
                    customSpeakerVendorSponsorListObjects.clear();
                    if (isAnyCategorySelected)
                    {
                        if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
                        {
                            for (EventDataSponserCatagories cat : sponsorExibitorCategories)
                            {
                                tempList.clear();
                                for (EventSponsers vendor : sponsorList)
                                {
                                    if (vendor.getSponsorCategoryId() != null && cat.getId() != null)
                                    {
                                        if(!vendor.getSponsorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase(""))
                                        {
                                            if (vendor.getSponsorCategoryId().equalsIgnoreCase(cat.getId()))
                                            {
                                                if(sponsorExhibitorFilter.checkIfEventSponsorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected))
                                                {
                                                    String name = "";
                                                    if (vendor.getName() != null)
                                                    {
                                                        name = vendor.getName();
                                                    }
                                                    String Desc = "";
                                                    if (vendor.getMultiLingual() != null && !vendor.getMultiLingual().isEmpty())
                                                    {
                                                        if (vendor.getMultiLingual().get(0).getDescriptionShort() != null)
                                                        {
                                                            Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                                        }
                                                    }
                                                    String imageUrl = "";
                                                    if (vendor.getLogo() != null)
                                                    {
                                                        if (vendor.getLogo().getUrlLarge() != null)
                                                        {
                                                            imageUrl = vendor.getLogo().getUrlLarge();
                                                        }
                                                    }
                                                    if (vendor.getBanner() != null)
                                                    {
                                                        if (vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                                                        {
                                                            imageUrlList.add(vendor.getBanner().getUrl());
                                                        }
                                                    }
                                                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, name, Desc, imageUrl, "", false);
                                                    tempList.add(ob);
                                                    totalCounter++;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (tempList != null && !tempList.isEmpty())
                                {
                                    if (cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null)
                                    {
                                        if (cat.getMultilingual().get(0).getTitle() != null)
                                        {
                                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                            customSpeakerVendorSponsorListObjects.add(objt);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (isAnyTopicSelected)
                    {
                        // Topic-only sponsor mode, mirroring the vendor one: one Others section
                        // holding the sponsors that pass the topic check.
                        tempList.clear();
                        for (EventSponsers vendor : sponsorList)
                        {
                            if(sponsorExhibitorFilter.checkIfEventSponserIsSponsorExibitorFilterCatag(vendor,isAnyTopicSelected,false))
                            {
                                String name = "";
                                if (vendor.getName() != null)
                                {
                                    name = vendor.getName();
                                }
                                String Desc = "";
                                if (vendor.getMultiLingual() != null && !vendor.getMultiLingual().isEmpty())
                                {
                                    if (vendor.getMultiLingual().get(0).getDescriptionShort() != null)
                                    {
                                        Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                    }
                                }
                                String imageUrl = "";
                                if (vendor.getLogo() != null)
                                {
                                    if (vendor.getLogo().getUrlLarge() != null)
                                    {
                                        imageUrl = vendor.getLogo().getUrlLarge();
                                    }
                                }
                                if (vendor.getBanner() != null && vendor.getBanner().getUrl() != null && !vendor.getBanner().getUrl().equalsIgnoreCase(""))
                                {
                                    imageUrlList.add(vendor.getBanner().getUrl());
                                }
                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, name, Desc, imageUrl, "", false);
                                tempList.add(ob);
                                totalCounter++;
                            }
                        }
                        if (tempList != null && !tempList.isEmpty())
                        {
                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject("Others");
                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                            customSpeakerVendorSponsorListObjects.add(objt);
                        }
                    }
                    if (customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty())
                    {
                        objectList.clear();
                        for (CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects)
                        {
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR, oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the rows shown by the filter screen and stores them with AppController.setFilters. A
     * categories section (when sponsorExibitorCategories is non-empty) and a topics section (when
     * the event has topics) each get a header row, a preselected All row and one row per titled
     * category or named topic, and the last constructor argument ties each item to its section
     * header. With 2 categories and 3 topics that makes 4 plus 5 rows, with counters of 3 and 4.
     */
    private void setUpFiltersDataStucture(EventData eventData)
    {
        filterDataList.clear();
        counterForExpoTopics=0;
        counterForExpoCategories=0;
        String headerall = TextUtils.getEventStringsFromKey(EventConstants.FILTER_DATA_ALL_OPTION_TITLE);
        if (headerall == null || headerall.equalsIgnoreCase(""))
        {
            headerall = EventConstants.FILTER_DATA_ALL_OPTION_TITLE_VAL;
        }
        if (sponsorExibitorCategories != null && !sponsorExibitorCategories.isEmpty())
        {
            // Sorted here as well, so the filter lists categories in the same sortOrder as the
            // listing.
            sponsorExibitorCategories=VendorCategoriesSort(sponsorExibitorCategories);
            String header = TextUtils.getEventStringsFromKey(EventConstants.SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE);
            if (header == null || header.equalsIgnoreCase("")) {
                header = EventConstants.SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE_VAL;
            }
            filterDataList.add(new FilterModel("", "header", header, false,""));
            filterDataList.add(new FilterModel("", "item", headerall, true, header));
            counterForExpoCategories++;
            for (EventDataSponserCatagories cat : sponsorExibitorCategories)
            {
                if (cat.getId() != null && cat.getMultilingual() != null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0) != null)
                {
                    if (cat.getMultilingual().get(0).getTitle() != null) {
                        // Category rows carry the category id as their first argument; topic rows
                        // below pass an empty string there and carry only the topic name.
                        filterDataList.add(new FilterModel(cat.getId(), "item", "" + cat.getMultilingual().get(0).getTitle(), false, header));
                        counterForExpoCategories++;
                    }
                }
            }
        }
        if (eventData != null && eventData.getTopics() != null && !eventData.getTopics().isEmpty())
        {
            String header = TextUtils.getEventStringsFromKey(EventConstants.SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE);
            if (header == null || header.equalsIgnoreCase("")) {
                header = EventConstants.SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE_VAL;
            }
            filterDataList.add(new FilterModel("", "header", header, false,""));
            filterDataList.add(new FilterModel("", "item", headerall, true,header));
            counterForExpoTopics++;
            ArrayList<EventTopics> topics = eventData.getTopics();
            if (topics != null && !topics.isEmpty())
            {
                for (EventTopics topic : topics)
                {
                    if (topic != null && topic.getName() != null && !topic.getName().equalsIgnoreCase(""))
                    {
                        filterDataList.add(new FilterModel("", "item", "" + topic.getName(), false,header));
                        counterForExpoTopics++;
                    }
                }
            }
        }

        if(filterDataList == null)
        {
            filterDataList = new ArrayList<>();
        }
        // The list is stored even when empty, replacing whatever an earlier listing stored.
        AppController.setFilters(filterDataList);
        // The filter button shows only for non-speaker listings with at least one filter row, and
        // is hidden when there are none.
        if (filterDataList != null && filterDataList.size() > 0)
        {
            if (listingType != Constants.LISTING_CONTROL_TYPE_SPEAKER)
            {
                filter_btn.setVisibility(View.VISIBLE);
            }
        } else
        {
            filter_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a tapped row by its type string. Exhibitor and sponsor items open the shared details
     * screen with their id and a discover tag, attendee rows open attendee details, and speaker
     * items open the speaker's sessions. Header rows are ignored for every type except attendee,
     * which has no header check; speaker section headers use the exhibitor type, so that branch
     * ignores them. A null object does nothing.
     */
    @Override
    public void onCustomSpeakerSponsorExhibitorItemClick(CustomSpeakerSponserExibitorObject object)
    {
        if (object != null)
        {
            if (object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR))
            {
                if (!object.isHeader())
                {
                    Intent intent = new Intent(this, ExibitorSponsorDetails.class);
                    intent.putExtra("expoId", object.getObjectId());
                    intent.putExtra("expoControl", com.app.daldenix.nvolv.Event.Tabs.Discover.Utils.Constants.DICOVER_EXIBITOR_TAG);
                    startActivity(intent);
                }
            } else if (object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR))
            {
                if (!object.isHeader())
                {
                    Intent intent = new Intent(this, ExibitorSponsorDetails.class);
                    intent.putExtra("expoId", object.getObjectId());
                    intent.putExtra("expoControl", com.app.daldenix.nvolv.Event.Tabs.Discover.Utils.Constants.DICOVER_SPONSOR_TAG);
                    startActivity(intent);
                }
            } else if (object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_ATTENDEE))
            {
                Intent i = new Intent(this, AttendeeDetailV2.class);
                i.putExtra("id", object.getObjectId());
                startActivity(i);
            } else if (object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_SPEAKER))
            {
                if (!object.isHeader())
                {
                    Intent intent = new Intent(this, SessionSpeakers.class);
                    // The speaker's session ids are placed in AppController before the screen
                    // starts.
                    ArrayList<String> speakerSessions = ProgramUtils.getSessionsFromSpeakerId(this, object.getObjectId());
                    AppController.setSpeakerSessions(speakerSessions);
                    intent.putExtra("id", object.getObjectId());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        // Scene transitions are used on API 21 and later, matching the
                        // content-transition feature requested in onCreate.
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
                    } else
                    {
                        startActivity(intent);
                    }
                }
            }
        }
    }

    public void setPromotionSection()
    {
        //Do Nothing
    }

    /**
     * position is the pager page the runnable moved to last. The handler is created along with the
     * activity object on the main thread, so the runnable runs on the main thread.
     */
    int position; private Handler handler = new Handler();
    /**
     * Advances the banner one page and schedules itself again. With hero pages, the next step is
     * posted only when rotationDuration is above 0. With backdrop pages, it uses rotationDuration
     * seconds when that is above 0 and 5000 ms otherwise. onPause removes pending runs and
     * onResume posts the first one.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (heroImageObjectList != null && heroImageObjectList.size() > 0) {
                position++;

                // Wraps past the last page: with 3 pages, position 2 becomes 3, which is greater
                // than 2, so it returns to 0.
                if (position > heroImageObjectList.size() - 1) {
                    position = 0;
                }

                if (mViewPager != null) {
                    // The page change is animated; a null pager skips both the move and the
                    // rescheduling, which ends the rotation.
                    mViewPager.setCurrentItem(position, true);
                    if (rotationDuration > 0) {
                        handler.postDelayed(runnable, rotationDuration * 1000);
                    }
                }
            } else {
                position++;
                // With an empty URL list the bound is -1, so position always resets to 0.
                if (position > imageUrlList.size() - 1) {
                    position = 0;
                }
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position, true);
                    if (rotationDuration > 0) {
                        handler.postDelayed(runnable, rotationDuration * 1000);
                    } else {
                        handler.postDelayed(runnable, 5000);
                    }
                }
            }
        }
    };


    /**
     * Counts the vendors marked scanned and the vendors whose enableQR is true ignoring case,
     * stores both in the static counters and shows them as "QR Code Scanner(s/t)", so 2 scanned of
     * 5 enabled reads QR Code Scanner(2/5). The scanned count also includes vendors without QR
     * enabled. Nothing changes when eventData is null or its vendor list is null or empty.
     */
    private void UpdateScanCounter(TextView qr_counter) {

        if (eventData != null) {
            if (eventData.getVendors() != null && !eventData.getVendors().isEmpty()) {
                ArrayList<AppEventVendors> venders = eventData.getVendors();
                int scannedVenders = 0;
                int totalVenders = 0;
                for (int i = 0; i < venders.size(); i++) {
                    if (venders.get(i) != null) {
                        if (venders.get(i).isScanned()) {
                            scannedVenders++;
                        }
                    }
                    if (venders.get(i) != null) {
                        if (venders.get(i).getEnableQR().equalsIgnoreCase("true")) {
                            totalVenders++;
                        }
                    }
                }
                counter = scannedVenders;
                countertotl = totalVenders;
                qr_counter.setText("QR Code Scanner(" + scannedVenders + "/" + totalVenders + ")");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Both request codes behave the same: only a grant of the first permission continues, and
        // a denial or an empty result does nothing.
        switch (requestCode) {
            case PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionStatus(permissions[0]);
                }
                break;
            case MULTIPLE_PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionStatus(permissions[0]);
                }
                break;
        }
    }

    /**
     * Only the camera permission leads anywhere: when pm.requestPermission returns true, the
     * scanner starts with request code 0, whose result onActivityResult handles, and a false
     * result starts nothing.
     */
    @Override
    public void permissionStatus(String permission) {
        if (permission.equalsIgnoreCase(android.Manifest.permission.CAMERA)) {
            if (pm.requestPermission(permission, this)) {
                Intent i = new Intent(SpeakerSponserExibitorListingActivity.this, ZBarScannerActivity.class);
                startActivityForResult(i, 0);
            }
        }
    }

    /**
     * True only for a vendor whose id equals the scanned text ignoring case and whose enableQR is
     * true ignoring case. A vendor with that id but QR disabled does not end the search, so a
     * later vendor with the same id can still match.
     */
    public boolean isVendor(String barcode) {
        if (eventData != null) {
            if (!eventData.getVendors().isEmpty()) {
                for (AppEventVendors v : eventData.getVendors()) {
                    if (v != null) {
                        if (v.getId().equalsIgnoreCase(barcode)) {
                            if ("true".equalsIgnoreCase(v.getEnableQR()))
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns the scanned flag of the first vendor that matches the id and has QR enabled, and
     * false when there is no such vendor or eventData is null.
     */
    public boolean isVendorScanned(String barcode) {
        if (eventData != null) {
            if (!eventData.getVendors().isEmpty()) {
                for (AppEventVendors v : eventData.getVendors()) {
                    if (v != null) {
                        if (v.getId().equalsIgnoreCase(barcode)) {
                            if ("true".equalsIgnoreCase(v.getEnableQR()))
                                return v.isScanned();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Marks every vendor whose id matches ignoring case as scanned and stamps it with the current
     * date, or with an empty string when none is available. It then hands the whole event data to
     * the data manager to parse and save, so later reads of the event data carry the flag;
     * eventData's own vendor objects are changed directly.
     */
    private void UpdateScanRecord(String venID) {

        if (eventData != null) {
            if (eventData.getVendors() != null) {
                ArrayList<AppEventVendors> venders = eventData.getVendors();
                // Every vendor is checked, so all entries sharing the id are marked.
                for (int i = 0; i < venders.size(); i++) {
                    if (venders.get(i).getId().equalsIgnoreCase(venID)) {
                        venders.get(i).setScanned(true);
                        String date = "";
                        if (ScheduleDetailUtils.getCurrentDate() != null) {
                            date = ScheduleDetailUtils.getCurrentDate();
                        }
                        venders.get(i).setQrScannedDate(date);
                    }
                }
                DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
            }
        }
    }
    
    /**
     * Called after a check-in: the PreferenceUtils registration made in onActivityResult is
     * cleared, then the full rebuild runs so the new scanned flags reach a freshly built adapter.
     */
    @Override
    public void update(String type) {
        PreferenceUtils.setCallback(null);
        setonctvitywork();
    }
}
