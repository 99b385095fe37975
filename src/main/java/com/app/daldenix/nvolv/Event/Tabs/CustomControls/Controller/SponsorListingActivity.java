/*
 * Builds and shows one event listing screen for speakers, exhibitors or sponsors, chosen by the
 * listingType extra, as a flat list of section header rows each followed by its entries. Each
 * resume pulls event data from DALDENIXDataManager and regroups entries under sorted categories
 * into shared fields such as objectList, imageUrlList, heroImageObjectList and totalCounter. It
 * also rebuilds the filter options kept in AppController, and narrows the rows with
 * SponsorExhibitorFilter when a partial selection is stored there. A ViewPager header shows
 * ad-banner slides or collected images, rotated by a Handler runnable. For exhibitors, a QR block
 * runs camera permission, scanning and submission, then marks the vendor scanned.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Controller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.app.daldenix.nvolv.App.Activities.Scanner.ZBarScannerActivity;
import com.app.daldenix.nvolv.App.Callbacks.v2.NvolvScreenGuideCallbacks;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity.AttendeeDetailV2;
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

/**
 * Implements the screen-guide callbacks (setUpViewReferences, setUpViewListeners), the row click
 * callback handed to the list adapter, the permission callback used for the camera, and
 * InstantUpdateExhibitorAdapter, whose update() runs a full rebuild after a QR check-in.
 */
public class SponsorListingActivity extends AppCompatActivity implements NvolvScreenGuideCallbacks, SpeakerSponsorExhibitorListItemClickListerner,PermissionCallback,InstantUpdateExhibitorAdapter {

    RecyclerView recycler_view;
    TextView titleTV;
    Toolbar toolbar;
    EventData eventData;
    /**
     * Sorted vendor or sponsor categories from the last build; the filter builds and
     * setUpFiltersDataStucture read them again, so they depend on a prior per-type build.
     */
    ArrayList<EventDataSponserCatagories> sponsorExibitorCategories;
    /**
     * Sorted vendors kept from the last exhibitor build; the filter methods regroup rows from this
     * list instead of fetching vendors again.
     */
    ArrayList<AppEventVendors> vendor_list_complete;
    /**
     * One of the Constants.LISTING_CONTROL_TYPE_* values; it picks the branch in each build method
     * and is also sent to the search screen. Without extras it defaults to the speaker listing.
     */
    int listingType;
    /**
     * Seconds between ad slides, taken from the matching banner group; multiplied by 1000 for
     * Handler delays. When it is zero or less, the runnable falls back to 5000 ms.
     */
    int rotationDuration;
    /**
     * Speakers from the event data, read by the speaker branch; their count becomes totalCounter.
     */
    ArrayList<EventPersonals> personnel_list;
    /**
     * Sections built on each pass, each one a title plus its rows; cleared at the start of a build
     * and then flattened into objectList.
     */
    ArrayList<CustomSpeakerVendorSponsorListObject> customSpeakerVendorSponsorListObjects;
    SpeakerSponserExibitorListingAdapter adapter;
    /**
     * Scratch list reused for every category's rows; it is cleared per category, and its entries
     * are added into the section before the next clear.
     */
    ArrayList<CustomSpeakerSponserExibitorObject> tempList;
    String listingTitle;
    CustomFeaturedSpeakerImagePagerAdapter mCustomPagerAdapter;
    CustomHeroImagePagerAdapter mCustomHeroAdapter;
    ViewPager mViewPager;
    /**
     * Static, so the scanned and total counts are shared by every instance of this screen;
     * UpdateScanCounter sets both from the vendor data, and the check-in callback shows them as
     * scanned/total.
     */
    private static int counter=0;
    private static int countertotl=0;
    ImageLoader image_loader;
    /**
     * Current pager index; reset to 0 in onCreate and advanced only by the rotation runnable.
     */
    int position;
    /**
     * Fallback header images: keynote or personnel pictures for speakers, banner URLs for
     * exhibitors and sponsors. The pager shows them only when heroImageObjectList is empty.
     */
    ArrayList<String> imageUrlList;
    /**
     * Slides from the ad-banner group that the current screen's configuration names; when
     * non-empty they take priority over imageUrlList in the header pager.
     */
    ArrayList<CustomHeroImageObject> heroImageObjectList;
    /**
     * Sponsors from the event data, sorted by sortOrder in the sponsor build and regrouped by the
     * filter methods.
     */
    ArrayList<EventSponsers> sponsorList;
    /**
     * Number shown in brackets after the title. The unfiltered builds set it to the source list
     * size, and the filter builds count only the kept rows; zero shows the bare title.
     */
    long totalCounter;
    /**
     * Sponsors with no category id, collected by getOtherListOfSponsorExibitor(true);
     * vendorOthersList holds the same kind of entries for exhibitors.
     */
    ArrayList<EventSponsers> sponsorOthersList;
    ArrayList<AppEventVendors> vendorOthersList;
    AppBarLayout appBarLayout;
    /**
     * Flat rows handed to the adapter: a header row with isHeader true, then that section's
     * entries, section after section. Example: 2 keynote and 3 other speakers give 2 headers plus
     * 5 rows, 7 in all.
     */
    ArrayList<CustomSpeakerSponserExibitorObject> objectList;
    private  TextView app_bar_title;
    private AHBottomNavigation bottomNavigation;
    int myPosition;

    TextView barTitle;
    ImageView cancel;
    View separator;
    /**
     * Theme popup color as a string, parsed with Color.parseColor for the status bar, the bottom
     * bar accent and the collapsed toolbar, so it must be in a format parseColor accepts.
     */
    String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    ActionButton filter_btn, search_btn;
    ArrayList<FilterModel> filterDataList;
    /**
     * Sent to FilterActivity as the filtertype extra; the exhibitor and sponsor branches set it,
     * and the speaker branch never does.
     */
    int filtertype;
    /**
     * Filled by setUpFiltersDataStucture: each counter counts the All item plus one per listed
     * topic or category in its group.
     */
    int counterForExpoTopics;
    int counterForExpoCategories;
    /*qr scanner stuff*/
    RelativeLayout qrBtn;
    TextView qrBtn_text;
    RelativeLayout promotion_container;
    TextView promotion_Heading;
    TextView promotion_text;
    /**
     * Resolved int form of the theme popup color, with the default orange resource as fallback;
     * used for the main toolbar and the QR button background.
     */
    int popColorN;
    /**
     * Request codes for camera permission results; onRequestPermissionsResult treats both the same
     * way.
     */
    public static final int PERMISSION_REQUEST = 42;
    public static final int MULTIPLE_PERMISSION_REQUEST = 43;
    Permissions pm;
    /**
     * Last scanned code, read from the scanner result and kept in a field so the asynchronous
     * success callback can mark that vendor as scanned.
     */
    String scanningResult;

    private Toolbar toolbar_main;
    /**
     * True when the screen is opened from the main tabs; setUpViewReferences then shows
     * toolbar_main and hides the collapsing toolbar, and the other way round when false.
     */
    boolean mainTab;
    /**
     * Header text colors from the event theme, with white as the fallback for both; inactiveColor
     * tints the bar titles and the close icon.
     */
    int activeColor, inactiveColor;
    /**
     * The activity itself, used as the Context for the theme color lookups and fonts.
     */
    Context selfContext;
    /**
     * Sets up the window, theme colors, both toolbars and the bottom bar, reads the extras and
     * binds the views. The list itself is built in onResume, which calls setonctvitywork or the
     * filter path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = 0;
        totalCounter = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color call exists only from Lollipop on, hence the version check.
            getWindow().setStatusBarColor(Color.parseColor(popColor));
        }
        // requestFeature has to come before setContentView, because Android rejects window
        // features once content has been added; it enables the content transitions that
        // finishAfterTransition and the speaker scene animation use.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.setContentView(R.layout.activity_sponsor_listing);
        pm = new Permissions();
        selfContext = SponsorListingActivity.this;
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        toolbar_main = (Toolbar) findViewById(R.id.toolbar_main);
        toolbar_main.setBackgroundColor(popColorN);
        setSupportActionBar(toolbar_main);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LayoutInflater inflator = getLayoutInflater();
        View customView = inflator.inflate(R.layout.custom_sponsorexibitor_toolbar, null);
        getSupportActionBar().setCustomView(customView);
        Toolbar parent = (Toolbar)customView.getParent();
        // Zeroes the toolbar's content insets so the custom view spans its full width.
        parent.setContentInsetsAbsolute(0,0);
        app_bar_title = (TextView)customView.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(selfContext));
        // Runs before the extras are read; the bottom bar depends only on AppController and the
        // event configuration, not on listingType.
        initUI(bottomNavigationItems);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Missing keys fall back to the speaker listing and an empty title.
            listingType = extra.getInt("listingType",Constants.LISTING_CONTROL_TYPE_SPEAKER);
            listingTitle = extra.getString("listingTitle","");
        }else {
            listingType = Constants.LISTING_CONTROL_TYPE_SPEAKER;
            listingTitle = "";
        }

        // When mainTab is true, listingType is read again from the same key, with Bundle.getInt's
        // default of 0 if the key is absent.
        if(extra != null){
            mainTab = extra.getBoolean("mainTab");
            if(mainTab)
            listingType = extra.getInt("listingType");
        }


        // View setup comes after the extras because it uses listingTitle and mainTab.
        setUpViewReferences();
        setUpViewListeners();
        // The working lists are created here, so they exist before onResume, which clears and
        // fills them.
        imageUrlList = new ArrayList<>();
        heroImageObjectList = new ArrayList<>();
        filterDataList = new ArrayList<>();
        sponsorOthersList = new ArrayList<>();
        vendorOthersList = new ArrayList<>();
        objectList = new ArrayList<>();
        customSpeakerVendorSponsorListObjects = new ArrayList<>();
        tempList = new ArrayList<CustomSpeakerSponserExibitorObject>();
    }
    /**
     * Fills the bottom navigation from AppController's items and selected tab, colors it, sets the
     * badges and hands click handling to TextUtils.genericNavigationClick. The argument is the
     * field itself, which is replaced here by AppController.getBottmBarItems().
     */
    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);
        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);
        // The inactive color is the same grey in both cases; only the accent falls back to a fixed
        // orange when the theme string is null or empty.
        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }
        // Index of the ALERTS tab among the configured tabs; negative when that tab is absent.
        int postion = TextUtils.getIndexByTabname("ALERTS",moreList);
        EventData eventData_= DALDENIXDataManager.getDALDENIXManager().getEventData();
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this,eventData_);
        int count = IMManager.getIMManager(SponsorListingActivity.this).getTotalUnReadMsgs();

        // With unread alerts and the alerts tab among the first four, that tab gets the alert
        // count, and index 4 gets the message count when it is above zero. Otherwise index 4 shows
        // both counts summed. Example: 2 alerts at index 1 and 3 messages give '2' on tab 1 and
        // '3' on tab 4; with the alerts tab at index 6 they give '5' on tab 4.
        if(unReadNotificationCount!=0 && (postion>=0 && postion<4) ){
            bottomNavigation.setNotification(unReadNotificationCount+"", postion);
            if (count>0)
                bottomNavigation.setNotification(IMManager.getIMManager(this).getTotalUnReadMsgs()+"",4);
        }else {
            bottomNavigation.setNotification((unReadNotificationCount+count)+"",4);
        }
        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);

    }

    /**
     * Created in each onResume and ended in onPause.
     */
    private Subscription mainBusSubscription;

    /**
     * Listens on the app-wide bus, and only NotificationCountEvent matters. It recounts unread
     * alerts and badges the alerts tab when its index is 1 to 3; a zero count leaves the current
     * badge as it is. Errors and completion are ignored.
     */
    private Observer<Object> mainBusObserver = new Observer<Object>() {
        @Override
        public void onCompleted() { }
        @Override
        public void onError(Throwable e) { }
        @Override
        public void onNext(Object o) {
            if(o instanceof NotificationCountEvent){
                EventData eventData_= DALDENIXDataManager.getDALDENIXManager().getEventData();
                ArrayList<EventevntConfigTabs> moreList = eventData_.getEventConfiguration().getTabs();
                unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(SponsorListingActivity.this,eventData_);
                int postion = TextUtils.getIndexByTabname("ALERTS",moreList);
                if(unReadNotificationCount!=0 && (postion>0 && postion<4) ){
                    bottomNavigation.setNotification(unReadNotificationCount+"", postion);
                }
            }
        }
    };
    /**
     * Starts empty at construction and is replaced by AppController's items in initUI.
     */
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    /**
     * Unread alert count as last computed by initUI, the bus observer or onResume.
     */
    int unReadNotificationCount = 0;

    /**
     * Stops bus delivery and slide rotation while the screen is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops bus delivery and slide rotation while the screen is not visible. onResume
        // subscribes anew and reposts the rotation.
        mainBusSubscription.unsubscribe();
        if(handler != null)
        handler.removeCallbacks(runnable);
    }

    /**
     * Resubscribes to the bus, then rebuilds the list one of three ways: filtered when
     * AppController holds a selection that is not All, a full rebuild with the filter button reset
     * when All is chosen, or a plain full build when no filter is stored. After that it schedules
     * slide rotation and refreshes the alerts badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Delivery moves to the main thread because onNext changes the bottom bar views.
        mainBusSubscription = MainBus.getInstance().getBusObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainBusObserver);
        if(AppController.getUpdatedFilters() != null && !AppController.getUpdatedFilters().isEmpty()){
            // Partial selection: the filter button takes the active theme look and the rows are
            // narrowed by resultsafterfilter.
            if(!FilterActivityConstants.isAllSelected()){
                clickedActionButtons(filter_btn, R.drawable.btn_fab_filter);
                SponsorExhibitorFilter filter = new SponsorExhibitorFilter(AppController.getUpdatedFilters());
                // Regroups rows from vendor_list_complete, sponsorExibitorCategories and eventData
                // as left by the last full build, refilling objectList, imageUrlList and
                // totalCounter.
                resultsafterfilter(filter);
                if(totalCounter>0){
                    titleTV.setText(listingTitle+ " ("+totalCounter+")");
                barTitle.setText(listingTitle+ " ("+totalCounter+")");} else {
                    titleTV.setText(listingTitle);
                    barTitle.setText(listingTitle);
                }
                // Ad slides win over collected images; with neither, the pager keeps its current
                // adapter.
                if(heroImageObjectList!=null && !heroImageObjectList.isEmpty()){


                    loadViewPagerForHero(heroImageObjectList);
                }else if(imageUrlList!=null && !imageUrlList.isEmpty()){
                    loadBackdrop(imageUrlList);
                }
                // Reuses the adapter created in setonctvitywork and swaps in the filtered rows; an
                // empty result hides the list and shows the banner images instead.
                if(objectList!=null && !objectList.isEmpty()){
                    recycler_view.setVisibility(View.VISIBLE);
                    adapter.setFilterData(objectList);
                    adapter.notifyDataSetChanged();
                }else{
                    recycler_view.setVisibility(View.GONE);
                    loadBackdrop(imageUrlList);
                }
            }else{
                // All selected: a full rebuild, then the per-type build runs once more and the
                // pager adapter is refreshed before the filter button goes back to its plain look.
                setonctvitywork();
                setControllerForGivenTypeToThisView();
                if(mCustomPagerAdapter!=null)
                    mCustomPagerAdapter.notifyDataSetChanged();
                unClickedActionButtons(filter_btn, R.drawable.btn_fab_filter);
            }
        }else{
            setonctvitywork();

        }

            // Rotation starts only with more than one slide. Ad slides use the group's duration,
            // so 4 seconds gives 4000 ms, and collected images use 5000 ms. onPause removes
            // earlier posts, so a single chain runs at a time.
            if(heroImageObjectList.size()>1)
                handler.postDelayed(runnable,rotationDuration *1000);
            else if(imageUrlList.size()>1){
                handler.postDelayed(runnable, 5000);
            }

        // eventData stays null until a build has fetched it; the badge refresh follows the same
        // index 1 to 3 rule as the bus observer.
        if (eventData != null) {
            ArrayList<EventevntConfigTabs> moreList = eventData.getEventConfiguration().getTabs();
            unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, eventData);
            int postion = TextUtils.getIndexByTabname("ALERTS", moreList);
            if (unReadNotificationCount != 0 && (postion > 0 && postion < 4)) {
                bottomNavigation.setNotification(unReadNotificationCount + "", postion);
            }
        }
        // The click listeners set inside replace the previous ones, and the app-bar offset
        // listener is registered again.
        setUpViewListeners();
    }


    /**
     * Clearing the stored selection means the next listing opened starts unfiltered, because
     * onResume filters only when AppController returns a non-empty selection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppController.setUpdatedFilters(null);
    }


    /**
     * Full rebuild: fetches the event data, builds rows for listingType, rebuilds the filter
     * options, then sets the titles, the header pager and a new list adapter. update() also calls
     * it after a QR check-in. Example: title 'Sponsors' with totalCounter 12 reads 'Sponsors
     * (12)'.
     */
    private void setonctvitywork() {
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null) {
            // The order matters: setUpFiltersDataStucture reads sponsorExibitorCategories, which
            // the per-type build sets.
            setControllerForGivenTypeToThisView();
            setUpFiltersDataStucture(eventData);
        }

        if(totalCounter>0){
            titleTV.setText(listingTitle+ " ("+totalCounter+")");
        barTitle.setText(listingTitle+ " ("+totalCounter+")");}else{
            titleTV.setText(listingTitle);
            barTitle.setText(listingTitle);
        }
        if(heroImageObjectList!=null && !heroImageObjectList.isEmpty()){
            loadViewPagerForHero(heroImageObjectList);
        }else if(imageUrlList!=null && !imageUrlList.isEmpty()){
            loadBackdrop(imageUrlList);
        }
        if(objectList!=null && !objectList.isEmpty()){
            recycler_view.setVisibility(View.VISIBLE);
            // Each full rebuild creates a new adapter over objectList, with this activity as the
            // row click callback.
            adapter = new SpeakerSponserExibitorListingAdapter(SponsorListingActivity.this, objectList,-1);
            adapter.setCallback(SponsorListingActivity.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recycler_view.setLayoutManager(mLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setNestedScrollingEnabled(false);
            recycler_view.setAdapter(adapter);


        }else{
            recycler_view.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the unfiltered rows for listingType. Each branch orders its source data, groups
     * entries under sorted categories, flattens the sections into objectList, sets totalCounter
     * and fills the header image lists. eventData must already be set.
     */
    public void setControllerForGivenTypeToThisView(){
        if (listingType == Constants.LISTING_CONTROL_TYPE_SPEAKER){
            // Speakers have no filter, so the button stays hidden for them.
            filter_btn.setVisibility(View.GONE);
            personnel_list = eventData.getPersonnels();
            if(personnel_list!=null && !personnel_list.isEmpty()){
                totalCounter = personnel_list.size();
                objectList.clear();
                customSpeakerVendorSponsorListObjects.clear();
                tempList.clear();
                imageUrlList.clear();
                heroImageObjectList.clear();
                ArrayList<CustomSpeakerSponserExibitorObject> otherSpeakers = new ArrayList<CustomSpeakerSponserExibitorObject>();

                // Keynote speakers go to tempList and give their pictures to the header; everyone
                // else goes to otherSpeakers. Only the first multilingual entry is read.
                for(EventPersonals eventPersonal : personnel_list){
                    String name = "";
                    if(eventPersonal.getMultiLingual()!=null && !eventPersonal.getMultiLingual().isEmpty() && eventPersonal.getMultiLingual().get(0).getTitle()!=null){
                        name = eventPersonal.getMultiLingual().get(0).getTitle();
                    }
                    String otherText="";
                    // The subtitle joins designation and organization: 'Editor' and 'Press' give
                    // 'Editor @ Press'. With only one of them it is that one alone, and with
                    // neither it is empty.
                    if(eventPersonal.getMultiLingual()!=null && !eventPersonal.getMultiLingual().isEmpty() && eventPersonal.getMultiLingual().get(0).getDesignation()!=null && !eventPersonal.getMultiLingual().get(0).getDesignation().equalsIgnoreCase("")){
                        otherText = eventPersonal.getMultiLingual().get(0).getDesignation();
                    }
                    if(eventPersonal.getMultiLingual()!=null && !eventPersonal.getMultiLingual().isEmpty() && eventPersonal.getMultiLingual().get(0).getOrganization()!=null && !eventPersonal.getMultiLingual().get(0).getOrganization().equalsIgnoreCase("")){
                        if(otherText!=null && !otherText.equalsIgnoreCase(""))
                            otherText = otherText+" @ "+eventPersonal.getMultiLingual().get(0).getOrganization();
                        else
                            otherText = eventPersonal.getMultiLingual().get(0).getOrganization();
                    }
                    String imageUrl = "";
                    if(eventPersonal.getPicture()!=null && eventPersonal.getPicture().getUrlLarge()!=null){
                        imageUrl = eventPersonal.getPicture().getUrlLarge();
                    }
                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(eventPersonal.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPEAKER,
                            name, otherText, imageUrl, "",false);
                    if (eventPersonal.isKeynote()){
                        tempList.add(ob);
                        if(imageUrl!=null && !imageUrl.equalsIgnoreCase("")){
                            imageUrlList.add(imageUrl);
                        }
                    }else {
                        otherSpeakers.add(ob);
                    }

                }

                // A configured SPEAKERS ad group fills the header with its slides. Without one, if
                // no keynote speaker had a picture, every speaker picture with a non-empty URL is
                // used instead.
                if(eventData!=null && eventData.getEventConfiguration()!=null && eventData.getEventConfiguration().getScreensConfiguration()!=null
                        && eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS()!=null &&
                        eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup()!=null
                        && eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup().getId()!=null
                        && !eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup().getId().equalsIgnoreCase("")){

                    if(eventData!=null && eventData.getAdBannerGroups()!=null && eventData.getAdBannerGroups().size()>0){
                        for(EventDataAdBannerGroup adBanner : eventData.getAdBannerGroups()){
                            // Groups match by id, case-insensitive; if several groups match, all
                            // their images are appended and the last group's rotation duration
                            // stays.
                            if(adBanner!=null && adBanner.getId()!=null && !adBanner.getId().equalsIgnoreCase("") && adBanner.getId().equalsIgnoreCase(eventData.getEventConfiguration().getScreensConfiguration().getSPEAKERS().getAdBannerGroup().getId())){
                                List<EventDataAdBannerGroupImages> adBannerImages = adBanner.getImages();
                                rotationDuration = adBanner.getRotationDuration();
                                for (EventDataAdBannerGroupImages adBannerImage:adBannerImages){
                                    String id = "";
                                    String imgUrl = "";
                                    String action = "";
                                    String href = "";
                                    String name ="";
                                    // Missing or empty fields become empty strings, so every image
                                    // yields a slide object.
                                    if (adBannerImage != null && adBannerImage.getUrlLarge() != null && !adBannerImage.getUrlLarge().equalsIgnoreCase("")){
                                        imgUrl = adBannerImage.getUrlLarge();
                                    }
                                    if (adBannerImage != null && adBannerImage.getId() != null && !adBannerImage.getId().equalsIgnoreCase("")){
                                        id = adBannerImage.getId();
                                    }
                                    if (adBannerImage != null && adBannerImage.getHref() != null && !adBannerImage.getHref().equalsIgnoreCase("")){
                                        href = adBannerImage.getHref();
                                    }
                                    if (adBannerImage != null && adBannerImage.getAction() != null && !adBannerImage.getAction().equalsIgnoreCase("")){
                                        action = adBannerImage.getAction();
                                    }
                                    if (adBannerImage != null && adBannerImage.getName() != null && !adBannerImage.getName().equalsIgnoreCase("")){
                                        name = adBannerImage.getName();
                                    }
                                    CustomHeroImageObject obj = new CustomHeroImageObject(id,imgUrl,href,action,name);
                                    heroImageObjectList.add(obj);
                                }
                            }
                        }
                    }

                } else if (imageUrlList != null && imageUrlList.isEmpty()) {
                    for(EventPersonals eventPersonal : personnel_list){
                        if(eventPersonal!=null && eventPersonal.getPicture()!=null){
                            String imageUrl = eventPersonal.getPicture().getUrlLarge();
                            if(imageUrl!=null && !imageUrl.equalsIgnoreCase("")){
                                imageUrlList.add(imageUrl);
                            }
                        }
                    }
                }

                // Section titles come from the event strings and fall back to the built-in
                // constants when the lookup is null or empty; the keynote section comes first,
                // then the others.
                if (tempList!=null && !tempList.isEmpty()) {
                    String keynote = TextUtils.getEventStringsFromKey(EventConstants.PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE);
                    if (keynote == null || keynote.equalsIgnoreCase("")) {
                        keynote = EventConstants.PERSONNEL_LIST_KEYNOTE_SECTION_TITLE_KEYNOTE_VAL;
                    }
                    CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(keynote);
                    objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                    customSpeakerVendorSponsorListObjects.add(objt);
                }
                if (otherSpeakers!=null && !otherSpeakers.isEmpty()) {
                    String other = TextUtils.getEventStringsFromKey(EventConstants.PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS);
                    if (other == null || other.equalsIgnoreCase("")) {
                        other = EventConstants.PERSONNEL_LIST_OTHER_SECTION_TITLE_OTHERS_VAL;
                    }
                    CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(other);
                    objt.getCustomSpeakerSponserExibitorList().addAll(otherSpeakers);
                    customSpeakerVendorSponsorListObjects.add(objt);
                }

                // Flatten step: each section adds a header row with an empty id, then its entries.
                // Header rows carry the exhibitor type string, and the click handler skips header
                // rows of that type, so taps on them do nothing.
                if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                    objectList.clear();
                    for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                        CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                oth.getCategoryTitle(), "", "", "",false);
                        objectList.add(obj);
                        objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                    }
                }
            }
        }else if(listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR){
            // The QR promotion block is set up before the exhibitor rows; it also fetches
            // eventData again.
            setPromotionSection();
            filtertype = Constants.LISTING_CONTROL_TYPE_EXIBITOR;
            // Categories are sorted by sortOrder; without categories the field keeps its earlier
            // value.
            if(eventData.getVendorCategories()!=null && eventData.getVendorCategories().size()>0){
                sponsorExibitorCategories = VendorCategoriesSort(eventData.getVendorCategories());
            }
            filter_btn.setVisibility(View.VISIBLE);
            vendor_list_complete = eventData.getVendors();
            if(vendor_list_complete!=null && !vendor_list_complete.isEmpty()) {
                imageUrlList.clear();
                // Any exception from sorting is printed, and the list is used in its current
                // order.
                try {
                    vendor_list_complete = VendorListSort(vendor_list_complete);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(vendor_list_complete!=null && !vendor_list_complete.isEmpty()){
                objectList.clear();
                imageUrlList.clear();
                vendorOthersList.clear();
                heroImageObjectList.clear();
                sponsorOthersList.clear();
                // Counts every vendor in the source list.
                totalCounter = vendor_list_complete.size();
                customSpeakerVendorSponsorListObjects.clear();
                if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){

                    // For each sorted category, collects the vendors whose category id matches
                    // (case-insensitive), in vendor sortOrder. A category with no vendors, or
                    // without a first multilingual title, adds no section.
                    for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                        tempList.clear();
                        for(AppEventVendors vendor:vendor_list_complete){
                            if (vendor.getVendorCategoryId()!=null && cat.getId()!=null && vendor.getVendorCategoryId().equalsIgnoreCase(cat.getId())){
                                String name = "";
                                if(vendor.getName()!=null){
                                    name = vendor.getName();
                                }
                                String boothNumber = "";
                                if(vendor.getBoothNumber()!=null){
                                    boothNumber = vendor.getBoothNumber();
                                }
                                String imageUrl = "";
                                if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                    imageUrl = vendor.getLogo().getUrlLarge();
                                }
                                // Every listed vendor with a banner adds it to the fallback header
                                // images.
                                if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                    imageUrlList.add(vendor.getBanner().getUrl());
                                }
                                String enableQR= "";
                                // enableQR stays empty unless the vendor value is non-empty and
                                // not 'false' in any letter case, so 'true' is kept and 'FALSE'
                                // becomes empty.
                                if (vendor!=null && vendor.getEnableQR()!=null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                    enableQR = vendor.getEnableQR();
                                boolean isScanned=false;
                                if(vendor!=null){
                                    isScanned = vendor.isScanned();
                                }

                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                        name, boothNumber, imageUrl, enableQR, isScanned);
                                tempList.add(ob);
                            }
                        }
                        if (tempList!=null && !tempList.isEmpty() && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                            customSpeakerVendorSponsorListObjects.add(objt);

                        }
                    }
                    // Vendors with a null or empty category id are gathered into a trailing
                    // 'Others' section; a null result means there were none.
                    CustomSpeakerVendorSponsorListObject tempObjt = getOtherListOfSponsorExibitor(false);
                    if(tempObjt!=null){
                        customSpeakerVendorSponsorListObjects.add(tempObjt);
                    }

                    if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                        objectList.clear();
                        for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                    oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }else{
                    // No categories: one header, titled from the event strings and preferring the
                    // second key's value when it is non-null, followed by every vendor in sort
                    // order.
                    String othersText = TextUtils.getEventStringsFromKey(EventConstants.EXHIBITOR_LIST_OTHER_SECTION_TITLE_VAL);
                    if(TextUtils.getEventStringsFromKey(EventConstants.EXHIBITOR_LIST_OTHER_SECTION_TITLE)!=null){
                        othersText = TextUtils.getEventStringsFromKey(EventConstants.EXHIBITOR_LIST_OTHER_SECTION_TITLE);
                    }
                    CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                            othersText, "", "", "",false);
                    objectList.add(obj);
                    for(AppEventVendors vendor:vendor_list_complete){
                        String name = "";
                        if(vendor.getName()!=null){
                            name = vendor.getName();
                        }
                        String boothNumber = "";
                        if(vendor.getBoothNumber()!=null){
                            boothNumber = vendor.getBoothNumber();
                        }
                        String imageUrl = "";
                        if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                            imageUrl = vendor.getLogo().getUrlLarge();
                        }
                        if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                            imageUrlList.add(vendor.getBanner().getUrl());
                        }
                        String enableQR= "";
                        if (vendor!=null && vendor.getEnableQR()!=null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                            enableQR = vendor.getEnableQR();

                        boolean isScanned=false;
                        if(vendor!=null){
                            isScanned = vendor.isScanned();
                        }
                        CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                name, boothNumber, imageUrl, enableQR,isScanned);
                        objectList.add(ob);
                    }
                }
                // Replaces the header slides with the EXHIBITORS ad group when one is configured;
                // otherwise heroImageObjectList stays as cleared above.
                setExhibitorHeroImageControl();


            }
        }else if(Constants.LISTING_CONTROL_TYPE_SPONSOR == listingType){
            // Same grouping as for exhibitors, but the subtitle is the first multilingual short
            // description, and rows carry no QR flag or scanned state.
            filtertype = Constants.LISTING_CONTROL_TYPE_SPONSOR;
            if(eventData.getSponsorCategories()!=null && eventData.getSponsorCategories().size()>0){
                sponsorExibitorCategories = VendorCategoriesSort(eventData.getSponsorCategories());
            }
            filter_btn.setVisibility(View.VISIBLE);
            sponsorList = eventData.getSponsors();
            if (sponsorList!=null && !sponsorList.isEmpty()){
                imageUrlList.clear();
                heroImageObjectList.clear();
                try {
                    sponsorList = sponsersListSort(sponsorList);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(sponsorList!=null && !sponsorList.isEmpty()){
                totalCounter = sponsorList.size();
                objectList.clear();
                vendorOthersList.clear();
                sponsorOthersList.clear();
                customSpeakerVendorSponsorListObjects.clear();
                if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){
                    for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                        tempList.clear();
                        for(EventSponsers vendor:sponsorList){
                            if (vendor.getSponsorCategoryId()!=null && cat.getId()!=null && vendor.getSponsorCategoryId().equalsIgnoreCase(cat.getId())){
                                String name = "";
                                if(vendor.getName()!=null){
                                    name = vendor.getName();
                                }
                                String Desc = "";
                                if(vendor.getMultiLingual()!=null && !vendor.getMultiLingual().isEmpty() && vendor.getMultiLingual().get(0).getDescriptionShort()!=null ){
                                    Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                }
                                String imageUrl = "";
                                if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                    imageUrl = vendor.getLogo().getUrlLarge();
                                }
                                // Either outcome of the app-name check adds a non-empty banner URL
                                // to the header images.
                                if (getResources().getString(R.string.app_name).equals("Becker's HR")) {
                                    if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                        imageUrlList.add(vendor.getBanner().getUrl());
                                    }
                                }else {
                                    if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                        imageUrlList.add(vendor.getBanner().getUrl());
                                    }
                                }

                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                        name, Desc, imageUrl, "",false);
                                tempList.add(ob);
                            }

                        }
                        if (tempList!=null && !tempList.isEmpty() && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                            customSpeakerVendorSponsorListObjects.add(objt);
                        }
                    }
                    // Uncategorized sponsors are appended as 'Others' and recorded in
                    // sponsorOthersList.
                    CustomSpeakerVendorSponsorListObject tempObjt = getOtherListOfSponsorExibitor(true);
                    if(tempObjt!=null){
                        customSpeakerVendorSponsorListObjects.add(tempObjt);
                    }
                    if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                        objectList.clear();
                        for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                    oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }else{
                    String othersText = TextUtils.getEventStringsFromKey(EventConstants.SPONSOR_LIST_OTHER_SECTION_TITLE_VAL);
                    if(TextUtils.getEventStringsFromKey(EventConstants.SPONSOR_LIST_OTHER_SECTION_TITLE)!=null){
                        othersText = TextUtils.getEventStringsFromKey(EventConstants.SPONSOR_LIST_OTHER_SECTION_TITLE);
                    }
                    CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                            othersText, "", "", "",false);
                    objectList.add(obj);
                    // No categories: every sponsor under one header, each with an empty subtitle.
                    for(EventSponsers vendor:sponsorList){
                        String name = "";
                        if(vendor.getName()!=null){
                            name = vendor.getName();
                        }
                        String boothNumber = "";
                        String imageUrl = "";
                        if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                            imageUrl = vendor.getLogo().getUrlLarge();
                        }
                        if (getResources().getString(R.string.app_name).equals("Becker's HR")) {
                            if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                imageUrlList.add(vendor.getBanner().getUrl());
                            }
                        }else {
                            if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                imageUrlList.add(vendor.getBanner().getUrl());
                            }
                        }
                        CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                name, boothNumber, imageUrl, "",false);
                        objectList.add(ob);
                    }
                }
            }
            // Runs even when there are no sponsors, so a configured SPONSORS ad group still fills
            // the header.
            setSponsorHeroImageControl();
        }
    }
    /**
     * Replaces heroImageObjectList with the slides of the ad-banner group named by the SPONSORS
     * screen configuration, and takes rotationDuration from that group. Without that configuration
     * the list is left untouched.
     */
    private void setSponsorHeroImageControl(){
        if(eventData!=null && eventData.getEventConfiguration()!=null && eventData.getEventConfiguration().getScreensConfiguration()!=null
                && eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS()!=null &&
                eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup()!=null
                && eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup().getId()!=null
                && !eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup().getId().equalsIgnoreCase("")){
            heroImageObjectList.clear();
            if(eventData!=null && eventData .getAdBannerGroups()!=null && eventData.getAdBannerGroups().size()>0){
                for(EventDataAdBannerGroup adBanner : eventData.getAdBannerGroups()){
                    if(adBanner!=null && adBanner.getId()!=null && !adBanner.getId().equalsIgnoreCase("")
                            && adBanner.getId().equalsIgnoreCase(eventData.getEventConfiguration().getScreensConfiguration().getSPONSORS().getAdBannerGroup().getId())){
                        List<EventDataAdBannerGroupImages> adBannerImages = adBanner.getImages();
                        rotationDuration = adBanner.getRotationDuration();
                        for (EventDataAdBannerGroupImages adBannerImage:adBannerImages){
                            String id = "";
                            String imgUrl = "";
                            String action = "";
                            String href = "";
                            String name ="";
                            if (adBannerImage != null && adBannerImage.getUrlLarge() != null && !adBannerImage.getUrlLarge().equalsIgnoreCase("")){
                                imgUrl = adBannerImage.getUrlLarge();
                            }
                            if (adBannerImage != null && adBannerImage.getId() != null && !adBannerImage.getId().equalsIgnoreCase("")){
                                id = adBannerImage.getId();
                            }
                            if (adBannerImage != null && adBannerImage.getHref() != null && !adBannerImage.getHref().equalsIgnoreCase("")){
                                href = adBannerImage.getHref();
                            }
                            if (adBannerImage != null && adBannerImage.getAction() != null && !adBannerImage.getAction().equalsIgnoreCase("")){
                                action = adBannerImage.getAction();
                            }
                            if (adBannerImage != null && adBannerImage.getName() != null && !adBannerImage.getName().equalsIgnoreCase("")){
                                name = adBannerImage.getName();
                            }
                            CustomHeroImageObject obj = new CustomHeroImageObject(id,imgUrl,href,action,name);
                            heroImageObjectList .add(obj);
                        }
                    }
                }
            }

        }
    }
    /**
     * Works like the sponsor version but is keyed by the EXHIBITORS screen configuration; it is
     * called only after a non-empty vendor build.
     */
    private void setExhibitorHeroImageControl(){
        if(eventData!=null && eventData.getEventConfiguration()!=null && eventData.getEventConfiguration().getScreensConfiguration()!=null
                && eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS()!=null &&
                eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup()!=null
                && eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup().getId()!=null
                && !eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup().getId().equalsIgnoreCase("")){
            heroImageObjectList.clear();
            if(eventData!=null && eventData .getAdBannerGroups()!=null && eventData.getAdBannerGroups().size()>0){
                for(EventDataAdBannerGroup adBanner : eventData.getAdBannerGroups()){
                    if(adBanner!=null && adBanner.getId()!=null && !adBanner.getId().equalsIgnoreCase("")
                            && adBanner.getId().equalsIgnoreCase(eventData.getEventConfiguration().getScreensConfiguration().getEXHIBITORS().getAdBannerGroup().getId())){
                        List<EventDataAdBannerGroupImages> adBannerImages = adBanner.getImages();
                        rotationDuration = adBanner.getRotationDuration();
                        for (EventDataAdBannerGroupImages adBannerImage:adBannerImages){
                            String id = "";
                            String imgUrl = "";
                            String action = "";
                            String href = "";
                            String name ="";
                            if (adBannerImage != null && adBannerImage.getUrlLarge() != null && !adBannerImage.getUrlLarge().equalsIgnoreCase("")){
                                imgUrl = adBannerImage.getUrlLarge();
                            }
                            if (adBannerImage != null && adBannerImage.getId() != null && !adBannerImage.getId().equalsIgnoreCase("")){
                                id = adBannerImage.getId();
                            }
                            if (adBannerImage != null && adBannerImage.getHref() != null && !adBannerImage.getHref().equalsIgnoreCase("")){
                                href = adBannerImage.getHref();
                            }
                            if (adBannerImage != null && adBannerImage.getAction() != null && !adBannerImage.getAction().equalsIgnoreCase("")){
                                action = adBannerImage.getAction();
                            }
                            if (adBannerImage != null && adBannerImage.getName() != null && !adBannerImage.getName().equalsIgnoreCase("")){
                                name = adBannerImage.getName();
                            }
                            CustomHeroImageObject obj = new CustomHeroImageObject(id,imgUrl,href,action,name);
                            heroImageObjectList .add(obj);
                        }
                    }
                }
            }

        }
    }

    /**
     * Collects entries with a null or empty category id from sponsorList or vendor_list_complete
     * into one section. It also appends their banners to imageUrlList and the raw items to
     * sponsorOthersList or vendorOthersList, which the callers clear first. It returns null when
     * nothing qualifies, so the callers add no section.
     */
    public CustomSpeakerVendorSponsorListObject getOtherListOfSponsorExibitor(boolean isSponsor){
        ArrayList<CustomSpeakerSponserExibitorObject> objects = new ArrayList<CustomSpeakerSponserExibitorObject>();
        if(isSponsor){
            for(EventSponsers vendor:sponsorList){
                if (vendor.getSponsorCategoryId()!=null && !vendor.getSponsorCategoryId().equalsIgnoreCase("")){
                    continue;
                }
                String name = "";
                if(vendor.getName()!=null){
                    name = vendor.getName();
                }
                String Desc = "";
                if(vendor.getMultiLingual()!=null && !vendor.getMultiLingual().isEmpty() && vendor.getMultiLingual().get(0).getDescriptionShort()!=null){
                    Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                }
                String imageUrl = "";
                if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                    imageUrl = vendor.getLogo().getUrlLarge();
                }
                if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                    imageUrlList.add(vendor.getBanner().getUrl());
                }
                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                        name, Desc, imageUrl, "",false);
                objects.add(ob);
                sponsorOthersList.add(vendor);
            }
        }else {
            for(AppEventVendors vendor:vendor_list_complete){
                if (vendor.getVendorCategoryId()!=null && !vendor.getVendorCategoryId().equalsIgnoreCase("")){
                    continue;
                }
                String name = "";
                if(vendor.getName()!=null){
                    name = vendor.getName();
                }
                String boothNumber = "";
                if(vendor.getBoothNumber()!=null){
                    boothNumber = vendor.getBoothNumber();
                }
                String imageUrl = "";
                if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                    imageUrl = vendor.getLogo().getUrlLarge();
                }
                if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                    imageUrlList.add(vendor.getBanner().getUrl());
                }

                String enableQR= "";
                if (vendor!=null && vendor.getEnableQR()!=null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                    enableQR = vendor.getEnableQR();
                boolean isScanned=false;
                if(vendor!=null){
                    isScanned = vendor.isScanned();
                }
                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                        name, boothNumber, imageUrl, enableQR, isScanned);
                objects.add(ob);
                vendorOthersList.add(vendor);
            }

        }
        CustomSpeakerVendorSponsorListObject object = null;
        if(objects!=null && ! objects.isEmpty()){
            // The title is the literal 'Others' and is not looked up in the event strings.
            object = new CustomSpeakerVendorSponsorListObject("Others");
            object.getCustomSpeakerSponserExibitorList().addAll(objects);
        }
        return object;
    }




    /**
     * Each call sets a new pager adapter over the given URLs, replacing whatever the pager showed
     * before.
     */
    private void loadBackdrop(ArrayList<String> urls) {
        mCustomPagerAdapter = new CustomFeaturedSpeakerImagePagerAdapter(SponsorListingActivity.this
                , urls);
        mViewPager.setAdapter(mCustomPagerAdapter);
    }

    /**
     * Shows the ad slides in the header pager, replacing the current adapter.
     */
    private void loadViewPagerForHero(ArrayList<CustomHeroImageObject> objectList) {
        mCustomHeroAdapter = new CustomHeroImagePagerAdapter(SponsorListingActivity.this
                ,objectList, 3);
        mViewPager.setAdapter(mCustomHeroAdapter);
    }



    /**
     * Sorts in place by ascending sortOrder and returns the same list. Example: orders 3, 1, 2
     * become 1, 2, 3; equal orders keep their input order, because Collections.sort is stable.
     */
    public ArrayList<AppEventVendors> VendorListSort(ArrayList<AppEventVendors> vendorList){
        if(!vendorList.isEmpty()){
            Collections.sort(vendorList, new Comparator<AppEventVendors>(){
                public int compare(AppEventVendors lhs, AppEventVendors rhs) {
                    return lhs.getSortOrder() - rhs.getSortOrder();
                }
            });
        }
        return vendorList;
    }
    /**
     * Same in-place ascending sortOrder sort, for sponsors.
     */
    public ArrayList<EventSponsers> sponsersListSort(ArrayList<EventSponsers> eventSponsers){
        if(!eventSponsers.isEmpty()){
            Collections.sort(eventSponsers, new Comparator<EventSponsers>(){
                public int compare(EventSponsers lhs, EventSponsers rhs) {
                    return lhs.getSortOrder() - rhs.getSortOrder();
                }
            });
        }
        return eventSponsers;
    }
    /**
     * Sorts categories in place by sortOrder. Any exception from the sort-order getters makes that
     * pair compare equal instead of aborting the sort.
     */
    public ArrayList<EventDataSponserCatagories> VendorCategoriesSort(ArrayList<EventDataSponserCatagories> vendor_categories_list){
        if (vendor_categories_list.size()>0 ){
            Collections.sort(vendor_categories_list, new Comparator<EventDataSponserCatagories>(){
                public int compare(EventDataSponserCatagories lhs, EventDataSponserCatagories rhs) {
                    int sortOrder = 0;
                    try {
                        sortOrder = lhs.getSortOrder() - rhs.getSortOrder();

                    } catch (Exception e)
                    {
                    }
                    return sortOrder;
                }
            });
        }
        return vendor_categories_list;
    }
    /**
     * Baseline look for a floating button: a white mini button without stroke, with ripple and the
     * roll-in and roll-out animations that the app-bar listener plays.
     */
    public void adjustActionButtons(ActionButton btn, int id){
        btn.setImageDrawable(getResources().getDrawable(id));
        btn.setButtonColor(getResources().getColor(R.color.white));
        btn.setStrokeColor(getResources().getColor(R.color.transparent));
        btn.setStrokeWidth(0);
        btn.setShowAnimation(ActionButton.Animations.ROLL_FROM_RIGHT);
        btn.setHideAnimation(ActionButton.Animations.ROLL_TO_RIGHT);
        btn.setRippleEffectEnabled(true);
        btn.setType(ActionButton.Type.MINI);
        btn.setButtonColorPressed(getResources().getColor(R.color.transparent));
    }
    /**
     * Active look: a white icon on the theme color with a 1px stroke; onResume applies it when a
     * partial filter is in force.
     */
    public void clickedActionButtons(ActionButton btn, int id){
        btn.setImageDrawable(getDrawable(getResources().getDrawable(id), "#FFFFFF"));
        btn.setButtonColor(TextUtils.getColorFrom(this,EventConstants.THEME_POPUP_COLOR,R.color.pop_color));
        btn.setStrokeColor(TextUtils.getColorFrom(this,EventConstants.THEME_POPUP_COLOR,R.color.pop_color));
        btn.setStrokeWidth(1);
    }
    /**
     * Inactive look: a grey icon on white without stroke.
     */
    public void unClickedActionButtons(ActionButton btn, int id){
        btn.setImageDrawable(getDrawable(getResources().getDrawable(id), "#9B9B9B"));
        btn.setButtonColor(getResources().getColor(R.color.white));
        btn.setStrokeColor(getResources().getColor(R.color.transparent));
        btn.setStrokeWidth(0);
    }
    /**
     * Tints the given drawable in place with SRC_ATOP, which keeps its shape but replaces its
     * color, and returns the same object. Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse.
     */
    public Drawable getDrawable(Drawable drawable,String color){
        int colorARGB = Color.parseColor(color);
        drawable.setColorFilter(colorARGB, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }
    /**
     * Binds the collapsing toolbar and its custom bar, the list, the floating buttons and the
     * pager. Making this toolbar the support action bar takes that role from toolbar_main, and
     * mainTab then decides which of the two is visible.
     */
    @Override
    public void setUpViewReferences() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Transparent while expanded so the header pager shows through; the app-bar listener swaps
        // in the theme color on collapse.
        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleTV = (TextView) findViewById(R.id.titleTV);
        titleTV.setTypeface(FontUtils.khulaLightFont(this));
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.clearFocus();
        image_loader = AppController.getInstance().getImageLoader();
        filter_btn = (ActionButton) findViewById(R.id.filter_btn);
        search_btn = (ActionButton) findViewById(R.id.search_btn);
        appBarLayout = (AppBarLayout)findViewById(R.id.appbar);

        adjustActionButtons(filter_btn, R.drawable.btn_fab_filter);
        adjustActionButtons(search_btn, R.drawable.btn_fab_search);
        LayoutInflater inflator = getLayoutInflater();
        View customView = inflator.inflate(R.layout.custom_session_detail_action_bar, null);
        getSupportActionBar().setCustomView(customView);
        Toolbar parent = (Toolbar)customView.getParent();
        parent.setContentInsetsAbsolute(0,0);
        cancel = (ImageView) customView.findViewById(R.id.cancel);
        separator = customView.findViewById(R.id.separator);
        barTitle = (TextView) customView.findViewById(R.id.empty_title);
        barTitle.setTextColor(inactiveColor);
        // The title starts dark gray, and the app-bar listener recolors it to inactiveColor when
        // the bar collapses.
        barTitle.setTextColor(getResources().getColor(R.color.themer_v2_dark_gray_color_default));
        barTitle.setTextSize(16);
        barTitle.setTypeface(FontUtils.khulaRegularFont(this));
        app_bar_title.setText(listingTitle);
        separator.setVisibility(View.GONE);
        mViewPager=(ViewPager)findViewById(R.id.pager);
        if(mainTab){
            toolbar_main.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        }else{
            toolbar_main.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpViewListeners() {

        // Collapsed: the floating buttons hide, and the toolbar takes the theme color and shows
        // the bar title. The filter button is animated only when it is not GONE, so a speaker
        // listing keeps it hidden.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state.equals(State.COLLAPSED)){
                    search_btn.playHideAnimation();
                    if(filter_btn.getVisibility()!=View.GONE) {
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
                } else if(state.equals(State.EXPANDED)) {
                    search_btn.playShowAnimation();
                    if(filter_btn.getVisibility()!=View.GONE) {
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
            public void onClick(View v) {
                // finishAfterTransition plays the reverse content transition on Lollipop and up;
                // older versions just finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SponsorListingActivity.this, DiscoverSearch.class);
                // listingType goes to the search screen under the 'weight' key.
                intent.putExtra("weight", listingType);
                startActivity(intent);
            }
        });
        filter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SponsorListingActivity.this, FilterActivity.class);
                i.putExtra("filtertype",filtertype);
                // Request code 21 has no branch in onActivityResult; onResume picks up the filter
                // choice through AppController.getUpdatedFilters().
                startActivityForResult(i, 21);
            }
        });
    }
    /**
     * Handles only the scanner result, request code 0 from permissionStatus. A cancelled scan with
     * null data throws inside the try, and the exception is printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==0){
            try {
                scanningResult = data.getStringExtra("SCAN_RESULT");
                // The listener is set before the submission so the reply finds it; both callbacks
                // switch to the UI thread before touching views.
                DALDENIXVendersQRCodeManager.getDALDENIXManager().setVendersQRSubmissionListener(new VendersQRSubmissionListener() {
                    @Override
                    public void sucess(final String sucessMessage, String resultCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Saved: marks the scanned vendor, persists it, refreshes the
                                // count and shows the check-in message. A duplicate submission
                                // shows the same message without changing any data.
                                if(sucessMessage.equalsIgnoreCase("QR submission saved successfully")){
                                    // Registers this activity for update(), which clears the
                                    // registration and runs a full rebuild.
                                    PreferenceUtils.setCallback(SponsorListingActivity.this);
                                    UpdateScanRecord(scanningResult);
                                    // UpdateScanCounter runs right after the increment, recounts
                                    // from the updated vendor data and overwrites counter, and the
                                    // next line writes that recount again. Example: 2 of 5 scanned
                                    // before gives 3 of 5 after.
                                    counter=counter+1;
                                    UpdateScanCounter(qrBtn_text);
                                    qrBtn_text.setText("QR Code Scanner("+counter+"/"+countertotl+")");
                                    if (AppTextUtils.getQrTag("You have successfully checked in.")!=null && !AppTextUtils.getQrTag("You have successfully checked in.").equalsIgnoreCase("")) {
                                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SponsorListingActivity.this, popColor,"You have successfully checked in.");
                                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                    }else {
                                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SponsorListingActivity.this, popColor,"You have successfully checked in.");
                                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                    }
                                }else if(sucessMessage.equalsIgnoreCase("Duplicate qr submission")) {
                                    if (AppTextUtils.getQrTag("You have successfully checked in.")!=null && !AppTextUtils.getQrTag("You have successfully checked in.").equalsIgnoreCase("")) {
                                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SponsorListingActivity.this, popColor,"You have successfully checked in.");
                                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                    }else {
                                        NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SponsorListingActivity.this, popColor,"You have successfully checked in.");
                                        NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                    }
                                }
                            }
                        });
                    }
                    @Override
                    public void error() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (AppTextUtils.getQrTag("There is some problem checking in right now. Please try again later.")!=null && !AppTextUtils.getQrTag("There is some problem checking in right now. Please try again later.").equalsIgnoreCase("")) {
                                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SponsorListingActivity.this, popColor,"There is some problem checking in right now. Please try again later.");
                                    NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                }else {
                                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(SponsorListingActivity.this, popColor,"There is some problem checking in right now. Please try again later.");
                                    NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                                }
                            }
                        });
                    }
                });
                // The attendee id comes from the signed-in profile; any null along that chain ends
                // in the catch block.
                String attendeeId = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId();
                // The environment label sent with the submission depends on
                // AppController.isProduction.
                if(AppController.isProduction){

                    DALDENIXVendersQRCodeManager.getDALDENIXManager().submitVenderQR(eventData.getId(),scanningResult,attendeeId,"prod",eventData.getOrganizerId());

                } else {

                    DALDENIXVendersQRCodeManager.getDALDENIXManager().submitVenderQR(eventData.getId(),scanningResult,attendeeId,"DEV",eventData.getOrganizerId());

                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Filtered variant of the category grouping. A row is kept when its category id is non-empty,
     * matches a category and passes the filter predicate. No 'Others' section is built, and
     * totalCounter counts only the kept rows.
     */
    public void setControllerForGivenTypeToThisViewUsingFilter(SponsorExhibitorFilter sponsorExhibitorFilter){
        if (sponsorExhibitorFilter==null)
            return;
        // Whether any topic or category is chosen is worked out once and passed to every predicate
        // call.
        boolean isAnyTopicSelected = ScheduleDetailUtils.isAnyTopicSelected(this,sponsorExhibitorFilter.getAllFilterList());
        boolean isAnyCategorySelected = ScheduleDetailUtils.isAnyCategorySelected(this,sponsorExhibitorFilter.getAllFilterList());
        if(listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR){
            filter_btn.setVisibility(View.VISIBLE);
            if(vendor_list_complete!=null && !vendor_list_complete.isEmpty()){
                objectList.clear();
                imageUrlList.clear();
                totalCounter = 0;
                customSpeakerVendorSponsorListObjects.clear();
                if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){
                    for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                        tempList.clear();
                        for(AppEventVendors vendor:vendor_list_complete){
                            if (vendor.getVendorCategoryId()!=null && cat.getId()!=null && !vendor.getVendorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase("") && vendor.getVendorCategoryId().equalsIgnoreCase(cat.getId()) && sponsorExhibitorFilter.checkIfEventVendorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected)){
                                String name = "";
                                if(vendor.getName()!=null){
                                    name = vendor.getName();
                                }
                                String boothNumber = "";
                                if(vendor.getBoothNumber()!=null){
                                    boothNumber = vendor.getBoothNumber();
                                }
                                String imageUrl = "";
                                if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                    imageUrl = vendor.getLogo().getUrlLarge();
                                }
                                if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                    imageUrlList.add(vendor.getBanner().getUrl());
                                }
                                String enableQR= "";
                                if (vendor!=null && vendor.getEnableQR()!=null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                    enableQR = vendor.getEnableQR();
                                boolean isScanned=false;
                                if(vendor!=null){
                                    isScanned = vendor.isScanned();
                                }
                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                        name, boothNumber, imageUrl, enableQR,false);
                                tempList.add(ob);
                                totalCounter++;
                            }
                        }
                        if (tempList!=null && !tempList.isEmpty() && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                            customSpeakerVendorSponsorListObjects.add(objt);
                        }
                    }
                    if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                        objectList.clear();
                        for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                    oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }
            }
        }else{
            filter_btn.setVisibility(View.VISIBLE);
            sponsorList = eventData.getSponsors();
            if(sponsorList!=null && !sponsorList.isEmpty()){
                totalCounter = 0;
                objectList.clear();
                imageUrlList.clear();
                customSpeakerVendorSponsorListObjects.clear();
                if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){
                    for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                        tempList.clear();
                        for(EventSponsers vendor:sponsorList){
                            if (vendor.getSponsorCategoryId()!=null && cat.getId()!=null && !vendor.getSponsorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase("") && vendor.getSponsorCategoryId().equalsIgnoreCase(cat.getId()) && sponsorExhibitorFilter.checkIfEventSponsorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected)){
                                String name = "";
                                if(vendor.getName()!=null){
                                    name = vendor.getName();
                                }
                                String Desc = "";
                                if(vendor.getMultiLingual()!=null && !vendor.getMultiLingual().isEmpty() && vendor.getMultiLingual().get(0).getDescriptionShort()!=null){

                                    Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                }
                                String imageUrl = "";
                                if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                    imageUrl = vendor.getLogo().getUrlLarge();
                                }
                                if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                    imageUrlList.add(vendor.getBanner().getUrl());
                                }
                                CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                        name, Desc, imageUrl, "",false);
                                tempList.add(ob);
                                totalCounter++;
                            }

                        }
                        if (tempList!=null && !tempList.isEmpty() && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                            CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                            objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                            customSpeakerVendorSponsorListObjects.add(objt);
                        }
                    }
                    if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                        objectList.clear();
                        for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                            CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                    oth.getCategoryTitle(), "", "", "",false);
                            objectList.add(obj);
                            objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                        }
                    }
                }
            }
        }

    }
    /**
     * Filter result that onResume uses. With any category chosen, rows are grouped per category as
     * in the unfiltered build, and each row must also pass the filter. With only topics chosen,
     * every match goes into one 'Others' section. With neither, no section is built and objectList
     * ends empty. totalCounter counts the kept rows.
     */
    public void resultsafterfilter(SponsorExhibitorFilter sponsorExhibitorFilter){
        if (sponsorExhibitorFilter==null)
            return;
        boolean isAnyTopicSelected = ScheduleDetailUtils.isAnyTopicSelected(this,sponsorExhibitorFilter.getAllFilterList());
        boolean isAnyCategorySelected = ScheduleDetailUtils.isAnyCategorySelected(this,sponsorExhibitorFilter.getAllFilterList());
        if(listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR){
            filter_btn.setVisibility(View.VISIBLE);
            if(vendor_list_complete!=null && !vendor_list_complete.isEmpty()){
                objectList.clear();
                imageUrlList.clear();
                totalCounter = 0;
                customSpeakerVendorSponsorListObjects.clear();
                // Example: 3 vendors in a chosen category pass the check, so totalCounter is 3 and
                // objectList holds one header plus 3 rows.
                if(isAnyCategorySelected){
                    if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){
                        for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                            tempList.clear();
                            for(AppEventVendors vendor:vendor_list_complete){
                                if (vendor.getVendorCategoryId()!=null && cat.getId()!=null && !vendor.getVendorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase("") && vendor.getVendorCategoryId().equalsIgnoreCase(cat.getId()) && sponsorExhibitorFilter.checkIfEventVendorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected)){
                                    String name = "";
                                    if(vendor.getName()!=null){
                                        name = vendor.getName();
                                    }
                                    String boothNumber = "";
                                    if(vendor.getBoothNumber()!=null){
                                        boothNumber = vendor.getBoothNumber();
                                    }
                                    String imageUrl = "";
                                    if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                        imageUrl = vendor.getLogo().getUrlLarge();
                                    }
                                    if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                        imageUrlList.add(vendor.getBanner().getUrl());
                                    }
                                    String enableQR= "";
                                    if (vendor!=null && vendor.getEnableQR()!=null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                        enableQR = vendor.getEnableQR();
                                    boolean isScanned=false;
                                    if(vendor!=null){
                                        isScanned = vendor.isScanned();
                                    }
                                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                            name, boothNumber, imageUrl, enableQR,isScanned);
                                    tempList.add(ob);
                                    totalCounter++;
                                }
                            }
                            if (tempList!=null && !tempList.isEmpty() && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                                CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                customSpeakerVendorSponsorListObjects.add(objt);
                            }
                        }
                    }
                }else if(isAnyTopicSelected){
                    tempList.clear();
                    for(AppEventVendors vendor:vendor_list_complete){
                        // Topic-only path: it passes false for the category flag and ignores
                        // category ids, so uncategorized vendors can match too.
                        if (sponsorExhibitorFilter.checkIfEventVendorIsSponsorExibitorFilterCatag(vendor,isAnyTopicSelected,false)){
                            String name = "";
                            if(vendor.getName()!=null){
                                name = vendor.getName();
                            }
                            String boothNumber = "";
                            if(vendor.getBoothNumber()!=null){
                                boothNumber = vendor.getBoothNumber();
                            }
                            String imageUrl = "";
                            if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                imageUrl = vendor.getLogo().getUrlLarge();
                            }
                            if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                imageUrlList.add(vendor.getBanner().getUrl());
                            }
                            String enableQR= "";
                            if (vendor!=null && vendor.getEnableQR()!=null && !vendor.getEnableQR().equalsIgnoreCase("false") && !vendor.getEnableQR().equalsIgnoreCase(""))
                                enableQR = vendor.getEnableQR();
                            boolean isScanned=false;
                            if(vendor!=null){
                                isScanned = vendor.isScanned();
                            }
                            CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false,Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                                    name, boothNumber, imageUrl, enableQR,isScanned);
                            tempList.add(ob);
                            totalCounter++;
                        }
                    }
                    if (tempList!=null && !tempList.isEmpty()){
                        CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject("Others");
                        objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                        customSpeakerVendorSponsorListObjects.add(objt);
                    }
                }

            }
            // For exhibitors the flatten step runs even when there are no vendors, and it then
            // leaves objectList as cleared or as it was.
            if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                objectList.clear();
                for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                    CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR,
                            oth.getCategoryTitle(), "", "", "",false);
                    objectList.add(obj);
                    objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                }
            }
        }else{
            // Any listingType other than exhibitor takes this sponsor branch.
            filter_btn.setVisibility(View.VISIBLE);
            sponsorList = eventData.getSponsors();
            if(sponsorList!=null && !sponsorList.isEmpty()){
                totalCounter = 0;
                objectList.clear();
                imageUrlList.clear();
                customSpeakerVendorSponsorListObjects.clear();
                if(isAnyCategorySelected){
                    if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){
                        for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                            tempList.clear();
                            for(EventSponsers vendor:sponsorList){
                                if (vendor.getSponsorCategoryId()!=null && cat.getId()!=null && !vendor.getSponsorCategoryId().equalsIgnoreCase("") && !cat.getId().equalsIgnoreCase("") && vendor.getSponsorCategoryId().equalsIgnoreCase(cat.getId()) && sponsorExhibitorFilter.checkIfEventSponsorIsSponsorExibitorFilter(vendor,isAnyTopicSelected,isAnyCategorySelected)){
                                    String name = "";
                                    if(vendor.getName()!=null){
                                        name = vendor.getName();
                                    }
                                    String Desc = "";
                                    if(vendor.getMultiLingual()!=null && !vendor.getMultiLingual().isEmpty() && vendor.getMultiLingual().get(0).getDescriptionShort()!=null){
                                        Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                                    }
                                    String imageUrl = "";
                                    if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                        imageUrl = vendor.getLogo().getUrlLarge();
                                    }
                                    if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                        imageUrlList.add(vendor.getBanner().getUrl());
                                    }
                                    CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                            name, Desc, imageUrl, "",false);
                                    tempList.add(ob);
                                    totalCounter++;
                                }

                            }
                            if (tempList!=null && !tempList.isEmpty() && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                                CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject(cat.getMultilingual().get(0).getTitle());
                                objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                                customSpeakerVendorSponsorListObjects.add(objt);
                            }
                        }
                    }
                }else if(isAnyTopicSelected){
                    tempList.clear();
                    for(EventSponsers vendor:sponsorList){
                        if (sponsorExhibitorFilter.checkIfEventSponserIsSponsorExibitorFilterCatag(vendor,isAnyTopicSelected,false)){
                            String name = "";
                            if(vendor.getName()!=null){
                                name = vendor.getName();
                            }
                            String Desc = "";
                            if(vendor.getMultiLingual()!=null && !vendor.getMultiLingual().isEmpty() && vendor.getMultiLingual().get(0).getDescriptionShort()!=null){
                                Desc = vendor.getMultiLingual().get(0).getDescriptionShort();
                            }
                            String imageUrl = "";
                            if(vendor.getLogo()!=null && vendor.getLogo().getUrlLarge()!=null){
                                imageUrl = vendor.getLogo().getUrlLarge();
                            }
                            if(vendor.getBanner()!=null && vendor.getBanner().getUrl()!=null && !vendor.getBanner().getUrl().equalsIgnoreCase("")){
                                imageUrlList.add(vendor.getBanner().getUrl());
                            }
                            CustomSpeakerSponserExibitorObject ob = new CustomSpeakerSponserExibitorObject(vendor.getId(), false, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                    name, Desc, imageUrl, "",false);
                            tempList.add(ob);
                            totalCounter++;
                        }

                    }
                    if (tempList!=null && !tempList.isEmpty()){
                        CustomSpeakerVendorSponsorListObject objt = new CustomSpeakerVendorSponsorListObject("Others");
                        objt.getCustomSpeakerSponserExibitorList().addAll(tempList);
                        customSpeakerVendorSponsorListObjects.add(objt);
                    }
                }
                if(customSpeakerVendorSponsorListObjects != null && !customSpeakerVendorSponsorListObjects.isEmpty()){
                    objectList.clear();
                    for(CustomSpeakerVendorSponsorListObject oth : customSpeakerVendorSponsorListObjects){
                        CustomSpeakerSponserExibitorObject obj = new CustomSpeakerSponserExibitorObject("", true, Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR,
                                oth.getCategoryTitle(), "", "", "",false);
                        objectList.add(obj);
                        objectList.addAll(oth.getCustomSpeakerSponserExibitorList());
                    }
                }
            }
        }

    }
    /**
     * Rebuilds the option list that AppController holds for filtering. There is a categories group
     * and a topics group, each with a header row, a preselected 'All' item, then one item per
     * named category or topic. Example: 3 named categories and 2 topics give 10 rows,
     * counterForExpoCategories 4 and counterForExpoTopics 3.
     */
    private void setUpFiltersDataStucture(EventData eventData){
        filterDataList.clear();
        counterForExpoTopics=0;
        counterForExpoCategories=0;
        String headerall = TextUtils.getEventStringsFromKey(EventConstants.FILTER_DATA_ALL_OPTION_TITLE);
        if (headerall==null||headerall.equalsIgnoreCase("")){
            headerall = EventConstants.FILTER_DATA_ALL_OPTION_TITLE_VAL;
        }
        // Uses the categories set by the listing build, so it must run after
        // setControllerForGivenTypeToThisView. Categories without an id or a first multilingual
        // title are left out.
        if(sponsorExibitorCategories!=null && !sponsorExibitorCategories.isEmpty()){
            sponsorExibitorCategories = VendorCategoriesSort(sponsorExibitorCategories);
            String header = TextUtils.getEventStringsFromKey(EventConstants.SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE);
            if (header==null||header.equalsIgnoreCase("")){
                header = EventConstants.SPONSER_EXHIBITOR_FILTER_CATGOREY_HEADER_TITLE_VAL;
            }
            // 'header' rows start a group, and each item carries its group's header text as the
            // last argument, which ties it to that group.
            filterDataList.add(new FilterModel("", "header", header, false, ""));
            filterDataList.add(new FilterModel("", "item", headerall, true, header));
            counterForExpoCategories++;
            for(EventDataSponserCatagories cat:sponsorExibitorCategories){
                if (cat.getId()!=null && cat.getMultilingual()!=null && !cat.getMultilingual().isEmpty() && cat.getMultilingual().get(0)!=null && cat.getMultilingual().get(0).getTitle()!=null){
                    filterDataList.add(new FilterModel(cat.getId(), "item", cat.getMultilingual().get(0).getTitle(), false, header));
                    counterForExpoCategories++;
                }
            }
        }
        if(eventData!=null && eventData.getTopics()!=null && !eventData.getTopics().isEmpty()){
            String header = TextUtils.getEventStringsFromKey(EventConstants.SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE);
            if (header==null||header.equalsIgnoreCase("")){
                header = EventConstants.SPONSER_EXHIBITOR_FILTER_TOPICS_HEADER_TITLE_VAL;
            }

            filterDataList.add(new FilterModel("", "header", header, false,""));
            filterDataList.add(new FilterModel("", "item", headerall, true, header));
            counterForExpoTopics++;
            ArrayList<EventTopics> topics = eventData.getTopics();
            if(topics!=null && !topics.isEmpty()){
                for (EventTopics topic:topics){
                    if (topic!=null && topic.getName()!=null && !topic.getName().equalsIgnoreCase("")){
                        // Topic items carry an empty id, so only the name identifies them.
                        filterDataList.add(new FilterModel("", "item", topic.getName(), false, header));
                        counterForExpoTopics++;
                    }
                }
            }
        }
        if (filterDataList == null)
            filterDataList = new ArrayList<FilterModel>();


        // Runs after the listing build. Speakers keep the GONE set there, since the filter only
        // rebuilds exhibitors and sponsors.
        AppController.setFilters(filterDataList);
        if (filterDataList != null && filterDataList.size() > 0) {
            if (listingType != Constants.LISTING_CONTROL_TYPE_SPEAKER)
                filter_btn.setVisibility(View.VISIBLE);
        }else
            filter_btn.setVisibility(View.GONE);
    }

    /**
     * Routes a row tap by its type string. Exhibitors and sponsors open the details screen with
     * their id and a matching tag, attendees open their profile, and speakers open their sessions.
     * Header rows are ignored for every type except attendee, which has no header check.
     */
    @Override
    public void onCustomSpeakerSponsorExhibitorItemClick(CustomSpeakerSponserExibitorObject object) {
        if(object!=null){
            if(object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_EXIBITOR)){
                if(!object.isHeader()){
                    Intent intent = new Intent(this, ExibitorSponsorDetails.class);
                    intent.putExtra("expoId", object.getObjectId());
                    intent.putExtra("expoControl",com.app.daldenix.nvolv.Event.Tabs.Discover.Utils.Constants.DICOVER_EXIBITOR_TAG);
                    startActivity(intent);
                }
            }else if(object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_SPONSOR)){
                if(!object.isHeader()){
                    Intent intent = new Intent(this, ExibitorSponsorDetails.class);
                    intent.putExtra("expoId", object.getObjectId());
                    intent.putExtra("expoControl",com.app.daldenix.nvolv.Event.Tabs.Discover.Utils.Constants.DICOVER_SPONSOR_TAG);
                    startActivity(intent);
                }
            }else if (object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_ATTENDEE)){
                Intent i = new Intent(this, AttendeeDetailV2.class);
                i.putExtra("id",object.getObjectId());
                startActivity(i);
            }else if(object.getObjectType().equalsIgnoreCase(Constants.LISTING_CONTROL_STRING_TYPE_SPEAKER)){
                if(!object.isHeader()){
                    Intent intent = new Intent(this, SessionSpeakers.class);
                    // The speaker's sessions are worked out and stored in AppController before the
                    // launch, alongside the id extra.
                    ArrayList<String> speakerSessions = ProgramUtils.getSessionsFromSpeakerId(this, object.getObjectId());
                    AppController.setSpeakerSessions(speakerSessions);
                    intent.putExtra("id", object.getObjectId());
                    // Scene transition on Lollipop and up; a plain start below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
                    }else {

                        startActivity(intent);
                    }
                }
            }
        }
    }
    /*work for qr scanner*/
    public void setPromotionSection(){
        // Binds the QR promotion views on each exhibitor build and fetches eventData again. The
        // block shows only when the event's enableQR is non-empty and not 'false'; the button then
        // starts the camera flow and the counter text is filled.
        promotion_container = (RelativeLayout)findViewById(R.id.promotion_container);
        promotion_Heading = (TextView)findViewById(R.id.promotional_heading);
        promotion_text = (TextView)findViewById(R.id.promotional_text);
        qrBtn = (RelativeLayout) findViewById(R.id.qr_button);
        qrBtn_text= (TextView) findViewById(R.id.qrBtn_text) ;
        promotion_Heading.setTypeface(FontUtils.khulaBoldFont(this));
        promotion_Heading.requestFocus();
        promotion_Heading.setTextColor(getResources().getColor(R.color.themer_v2_medium_gray_color_default));
        TextUtils.SetTexts(EventConstants.EXHIBITOR_LIST_QR_CODE_SECTION_TITLE, EventConstants.EXHIBITOR_LIST_QR_CODE_SECTION_TITLE_VAL, promotion_Heading);

        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData.getEnableQR()!=null && !eventData.getEnableQR().equalsIgnoreCase("false") && !eventData.getEnableQR().equalsIgnoreCase("")){
            promotion_container.setVisibility(View.VISIBLE);
            promotion_text.setTextColor(getResources().getColor(R.color.v2_gray));
            TextUtils.SetTexts(EventConstants.DISCOVER_VIEW_EXHIBITOR_QR_CODE_SECTION_TEXT,EventConstants.DISCOVER_VIEW_EXHIBITOR_QR_CODE_SECTION_TEXT_VAL,promotion_text);
            // The cast needs the button text's background to be a GradientDrawable; any other
            // drawable type throws ClassCastException.
            Drawable background = qrBtn_text.getBackground();
            ((GradientDrawable) background).setColor(popColorN);
            ((GradientDrawable) background).setStroke(1,popColorN);
            qrBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Goes through permissionStatus, which opens the scanner only once the
                        // camera permission is granted.
                        permissionStatus(Manifest.permission.CAMERA);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            UpdateScanCounter(qrBtn_text);
        }else {
            promotion_container.setVisibility(View.GONE);
        }
    }

    /**
     * Counts scanned vendors against all entries, sets the static counters and writes 'QR Code
     * Scanner(scanned/total)'. Null entries count toward the total but never as scanned. Example:
     * 5 vendors with 2 scanned give (2/5). With no vendors nothing changes.
     */
    private void UpdateScanCounter(TextView qr_counter) {
        if(eventData!=null && eventData.getVendors()!=null && !eventData.getVendors().isEmpty()) {
            ArrayList<AppEventVendors> venders = eventData.getVendors();
            int totalVenders = 0;
            int scannedVenders = 0;
            for (int i = 0; i < venders.size(); i++) {
                if (venders.get(i) != null && venders.get(i).isScanned())
                    scannedVenders++;
                totalVenders++;
            }
            counter = scannedVenders;
            countertotl = totalVenders;
            qr_counter.setText("QR Code Scanner(" + scannedVenders + "/" + totalVenders + ")");
        }

    }

    /**
     * Both request codes retry permissionStatus with the first permission when its grant
     * succeeded; a denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case PERMISSION_REQUEST:
            case MULTIPLE_PERMISSION_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    permissionStatus(permissions[0]);
                break;
        }
    }

    /**
     * Only the camera permission leads anywhere: when pm.requestPermission returns true, the
     * scanner starts with request code 0, which onActivityResult matches.
     */
    @Override
    public void permissionStatus(String type){
        if (type.equalsIgnoreCase(Manifest.permission.CAMERA)){
            if (pm.requestPermission(type,this)) {
                Intent i = new Intent(this, ZBarScannerActivity.class);
                startActivityForResult(i, 0);
            }
        }
    }

    /**
     * Marks every vendor whose id equals the scanned code (case-insensitive) as scanned, then
     * hands the whole event data to parseAndSaveEventData.
     */
    private void UpdateScanRecord(String venID){
        ArrayList<AppEventVendors> venders = eventData.getVendors();
        for(int i=0;i<venders.size();i++){
            if(venders.get(i).getId().equalsIgnoreCase(venID))
                venders.get(i).setScanned(true);
        }
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);

    }
    /**
     * Clears the callback registration first, then runs a full rebuild so the rows pick up the
     * vendors' scanned flags.
     */
    @Override
    public void update(String s) {
        PreferenceUtils.setCallback(null);
        setonctvitywork();
    }
    /*qr scanner end*/

    private Handler handler = new Handler();
    /**
     * Cycles the header pager and reschedules itself; onPause removes it and onResume posts it
     * again. The index wraps after the last slide: with 3 slides it goes 0,1,2,0.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {

            // Ad slides take precedence, and the index wraps against their count. With no slides
            // it wraps against imageUrlList, where an empty list gives 0 each time.
            if(heroImageObjectList != null && heroImageObjectList.size()>0)
            {
                if(position >= heroImageObjectList.size() - 1)
                {
                    position=0;
                }else{
                    ++position;

                }
            }else {
                if(position >= imageUrlList.size() - 1)
                {
                    position=0;
                }else{
                    ++position;

                }
            }
            // Moves the pager and then reschedules itself: rotationDuration seconds when that is
            // positive, otherwise 5 seconds. Example: 6 gives 6000 ms.
            if(mViewPager!=null){
                mViewPager.setCurrentItem(position, true);
                if(rotationDuration>0)
                    handler.postDelayed(runnable, rotationDuration*1000);
                else
                    handler.postDelayed(runnable, 5000);

            }
        }
    };
}
