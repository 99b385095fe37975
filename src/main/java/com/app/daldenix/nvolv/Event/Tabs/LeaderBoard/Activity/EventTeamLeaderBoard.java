/*
 * Shows an event's leaderboard as up to two swipeable tabs, attendees and teams, chosen by the
 * event's leaderboard screen configuration, under a themed toolbar and above the shared bottom
 * navigation bar. onCreate builds the views, registers this screen as the fan-out listener and
 * works out which tabs exist. onResume then fetches leaderboard data and listens on the main bus
 * for notification count changes, and onPause undoes both. Every fetch goes through
 * GetLeaderBoardData, which installs a callback on the leaderboard manager and then asks it for
 * the event's data; on success the callback tells the visible tab's fragment to redraw. A fan-out
 * team message triggers the same fetch without the spinner.
 */
package com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.CustomAnimations.DepthPageTransformer;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Fragments.LeaderBoardAteendeesFragment;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Fragments.LeaderBoardTeamsFragment;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.apps.sinch.IMManager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.daldenix.leaderboard.EventLeaderTeams;
import com.daldenix.leaderboard.LeaderboardListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXLeaderBoardManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives teamReceived calls once registered with the fan-out base in onCreate.
 */
public class EventTeamLeaderBoard extends FanOutServiceForTeams implements LeaderBoardFanOutListener  {

    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();

    private ViewPagerAdapter adapter;
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String userProfileID = "userProfileID";
    ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView app_bar_title;
    ImageView back_btn ,refresh_btn ;

    TextView ShareQuestionLabel;
    TextView editQuestionLabel;
    TextView deleteQuestionLabel;
    TextView copyQuestionLabel;
    TextView reportQuestionLabel;
    private EditText edit_text_question;

    /**
     * Bottom bar index of the current screen, read from AppController in initUI and passed to the
     * shared navigation click handler.
     */
    int myPosition;

    private AHBottomNavigation bottomNavigation;
    Context selfContext;

    private Toolbar tl_toolbar;
    private CircularProgressView circular_progress_view;
    private int inactiveColor;
    private int activeColor;
    private ActivityListAdapterModel currentActivityModel;
    String popColor;

    EventData eventData;
    TextView emptyText;

    /**
     * Alerts badge count; computed in onCreate before initUI so the first badge is right, and
     * recomputed by the bus observer.
     */
    int unReadNotificationCount=0;
    /**
     * Set from the leaderboard configuration in setupViewPager; when both are false no fetch is
     * ever started, whether from resume, refresh or fan-out.
     */
    boolean isAtendeeTabShow=false,isTeamTabShow=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfContext = this;

        // The popup theme color is read first because the status bar, spinner, toolbar, tabs and
        // bottom bar are all tinted with it; the status bar, spinner and toolbar calls need it to
        // be a string Color.parseColor accepts, since that method throws otherwise.
        popColor = TextUtils.getColor(selfContext, EventConstants.THEME_POPUP_COLOR);
        // Status bar coloring needs API 21; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor(popColor));
        }

        // Event data is loaded before the layout is set and is used throughout, including
        // setupViewPager and every fetch.
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());

        setContentView(R.layout.leader_board_main);
        inactiveColor = TextUtils.getColorFrom(this, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        activeColor = TextUtils.getColorFrom(this, EventConstants.HEADER_ITEM_ACTIVE, R.color.black);

        circular_progress_view = ((CircularProgressView) findViewById(R.id.tl_circular_progress_view));
        circular_progress_view.setColor(Color.parseColor(popColor));

        tl_toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tl_toolbar);
        tl_toolbar.setBackgroundColor(Color.parseColor(popColor));
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View customView = getLayoutInflater().inflate(R.layout.custom_actionbar_two_side, null);
        getSupportActionBar().setCustomView(customView);
        // The custom view's parent is the toolbar; zeroing its content insets lets the two-sided
        // action bar layout span the full width instead of starting after the default left inset.
        Toolbar parent=(Toolbar) customView.getParent();
        if(parent!=null)
        {
            parent.setContentInsetsAbsolute(0,0);
        }


        app_bar_title = (TextView)customView.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setTypeface(FontUtils.khulaSemiBoldFont(this));

        emptyText=(TextView)findViewById(R.id.empty_text);

        back_btn = (ImageView)customView.findViewById(R.id.back_btn);
        refresh_btn = (ImageView) customView.findViewById(R.id.refresh_btn);

        refresh_btn.setColorFilter(inactiveColor);
        back_btn.setColorFilter(inactiveColor);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the manager's listener before finishing means later leaderboard results
                // are not delivered to this closing screen's callbacks.
                DALDENIXLeaderBoardManager.getDALDENIXManager().setLeaderBaordListener(null);
                finish();
            }
        });
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until the success, actioncomplete or error callback of
                // the fetch re-enables it, which blocks overlapping manual refreshes.
                refresh_btn.setEnabled(false);
                if(isAtendeeTabShow||isTeamTabShow) {
                    // false makes GetLeaderBoardData show the spinner, unlike the silent fetches
                    // from onResume and teamReceived.
                    GetLeaderBoardData(false);
                }
            }
        });

        // Starts the fan-out feed for this event and registers this activity so teamReceived is
        // called on incoming team updates.
        FanOutServiceForTeams.getSuperBaseActivity().initiateWebViewForFeed(eventData.getId());
        FanOutServiceForTeams.getSuperBaseActivity().setFanOutListener(EventTeamLeaderBoard.this);

        viewPager = (ViewPager) findViewById(R.id.tl_viewpager);

        tabLayout = (TabLayout) findViewById(R.id.tl_tabs);

        tabLayout.setBackgroundColor(getResources().getColor( R.color.white));

        // A null or empty theme color falls back to resource colors for the tab text and
        // indicator.
        if(popColor != null && !popColor.equalsIgnoreCase("")){
            tabLayout.setTabTextColors(getResources().getColor(R.color.v2_gray),Color.parseColor(popColor));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(popColor));
        }else {
            tabLayout.setTabTextColors(getResources().getColor(R.color.v2_black),getResources().getColor(R.color.pop_color));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.pop_color));
        }

        // The indicator height is in pixels, so its visual thickness varies with screen density.
        tabLayout.setSelectedTabIndicatorHeight(10);

        // setupViewPager must run after emptyText and tabLayout are looked up, since it changes
        // both, and before setupWithViewPager so the tabs are built from the filled adapter.
        setupViewPager(viewPager);

        tabLayout.setupWithViewPager(viewPager);


        setUpDynamicTexts();
        unReadNotificationCount= NotificationsUtils.getUnreadNotificationCount(this,eventData);
                initUI(bottomNavigationItems);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags were set in onCreate; passing true means no spinner on this automatic fetch.
        if(isAtendeeTabShow||isTeamTabShow) {
            GetLeaderBoardData(true);
        }
        // The subscription made here is cancelled in onPause; each resume makes a new one.
        mainBusSubscription = MainBus.getInstance().getBusObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainBusObserver);
    }

    private Subscription mainBusSubscription;
    /**
     * Runs on the main thread; errors and completion are ignored.
     */
    private Observer<Object> mainBusObserver = new Observer<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {
            // Only notification count events matter; all other bus objects are dropped.
            if (o instanceof NotificationCountEvent) {

                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                ArrayList<EventevntConfigTabs> moreList = eventData.getEventConfiguration().getTabs();
                unReadNotificationCount= NotificationsUtils.getUnreadNotificationCount(EventTeamLeaderBoard.this,eventData);
                // Example: with ALERTS at index 2 and five unread, the badge on item 2 becomes
                // "5". An index of 0, or of 4 and above, or a zero count leaves the badge
                // untouched.
                int postion = TextUtils.getIndexByTabname("ALERTS",moreList);

                if(unReadNotificationCount!=0) {
                    if (bottomNavigation != null && postion>0&&postion<4) {

                        bottomNavigation.setNotification("" + unReadNotificationCount, postion);
                    }
                }
            }
        }
    };



    /**
     * Builds the adapter from the configuration: the attendee tab is always added before the team
     * tab, so with both shown the attendees are page 0 and teams page 1, and with only one shown
     * it is page 0.
     */
    private void setupViewPager(ViewPager viewPage) {

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager = viewPage;
        // Each link in the configuration chain is null-checked; if any is missing both flags keep
        // their false defaults and the empty message is shown.
        if(eventData.getEventConfiguration() !=null&&eventData.getEventConfiguration().getScreensConfiguration()!=null&& eventData.getEventConfiguration().getScreensConfiguration().getLEADERBOARD()!=null) {
            isAtendeeTabShow = eventData.getEventConfiguration().getScreensConfiguration().getLEADERBOARD().getIsShowAttendees();
            isTeamTabShow = eventData.getEventConfiguration().getScreensConfiguration().getLEADERBOARD().getIsShowTeams();
        }
        // With no tabs the adapter stays empty and the text for TL_NO_SECTION_TEXT, or its
        // default, is shown instead.
        if(!isAtendeeTabShow&&!isTeamTabShow)
        {
            String emptytxt = TextUtils.getValuebyKey(EventConstants.TL_NO_SECTION_TEXT,EventConstants.TL_NO_SECTION_TEXT_VAL);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(emptytxt);
        }

        if(isAtendeeTabShow) {
            emptyText.setVisibility(View.GONE);
            String Ateendeetabname = TextUtils.getValuebyKey(EventConstants.TL_ATTENDEE_HEADER_TITLE, EventConstants.TL_ATTENDEE_HEADER_TITLE_VAL);
            LeaderBoardAteendeesFragment leaderBoardAteendeesFragment = new LeaderBoardAteendeesFragment();

            adapter.addFragment(leaderBoardAteendeesFragment, Ateendeetabname, null);
        }
        if(isTeamTabShow) {
            emptyText.setVisibility(View.GONE);
            String Teamtabname = TextUtils.getValuebyKey(EventConstants.TL_TEAM_HEADER_TITLE, EventConstants.TL_TEAM_HEADER_TITLE_VAL);
            LeaderBoardTeamsFragment leaderBoardTeamsFragment = new LeaderBoardTeamsFragment();

            adapter.addFragment(leaderBoardTeamsFragment, Teamtabname, null);
        }

tabLayout.setTabMode(TabLayout.MODE_FIXED);
tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // With at most two pages, a limit of 1 keeps both fragments alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(1);

        // Only page selection is handled; each selection records a screen-open analytics event.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 is reported as Attendees and 1 as Teams; other positions are not
                // reported.
                if(position==0)
                {
                    AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"LEADERBOARD",eventData.getId(),eventData.getOrganizerId(),AttendeesUtils.getAttendeeId(getApplicationContext()),"Attendees");
                }
                else if(position==1)
                {
                    AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"LEADERBOARD",eventData.getId(),eventData.getOrganizerId(),AttendeesUtils.getAttendeeId(getApplicationContext()),"Teams");

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Fills the shared bottom bar from AppController's items, highlights this screen's slot and
     * sets message and alert badges; navigation clicks are delegated to
     * TextUtils.genericNavigationClick.
     */
    protected void initUI( ArrayList<AHBottomNavigationItem> bottomNavigationItems) {


        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();

        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        // Create items

        this.bottomNavigationItems = AppController.getBottmBarItems();


        // Add items
        bottomNavigation.addItems(this.bottomNavigationItems);


        // The LEADERBOARD tab's index decides the back button: indices 0 to 3 hide it, 4 and above
        // show it, and any other value leaves the layout default.
        int pos = TextUtils.getIndexByTabname("LEADERBOARD",moreList);

        if(pos >= 0 && pos < 4)
            back_btn.setVisibility(View.GONE);
        else if(pos > 0 && pos >= 4)
            back_btn.setVisibility(View.VISIBLE);

myPosition =  AppController.getTabPosition();

        // Without a theme color the accent falls back to a fixed color; the inactive gray is the
        // same in both branches.
        if(popColor != null && !popColor.equalsIgnoreCase("")){
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }
        bottomNavigation.setCurrentItem(myPosition);




        // Alert and message badge positions are looked up by tab name, the unread message total
        // comes from IMManager, and the alert count is the one computed in onCreate.
        NotificationsUtils.setNotifications(
                TextUtils.getIndexByTabname("ALERTS",moreList),
                TextUtils.getIndexByTabname("MESSAGES",moreList),
                bottomNavigation,
                IMManager.getIMManager(this).getTotalUnReadMsgs(),
                unReadNotificationCount
        );

        TextUtils.genericNavigationClick(this,bottomNavigation,myPosition,moreList);
    }

    @Override
    public void onBackPressed() {
        DALDENIXLeaderBoardManager.getDALDENIXManager().setLeaderBaordListener(null);
        finish();
    }

    /**
     * Holds fragments and titles in two parallel lists; addFragment appends to both, so index i in
     * one always matches index i in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged is
         * called, so it rebuilds them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Both callers in this class pass a null bundle, so the fragments get no arguments.
         */
        public void addFragment(Fragment fragment, String title, Bundle b) {
            fragment.setArguments(b);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    /**
     * Mirrors onResume: the manager listener is cleared and the bus subscription made there is
     * cancelled.
     */
    @Override
    public void onPause() {
        super.onPause();
        DALDENIXLeaderBoardManager.getDALDENIXManager().setLeaderBaordListener(null);
        Log.d("PAUSE...>>>>","ist");
        mainBusSubscription.unsubscribe();
    }

    /**
     * isFirst only controls the spinner: true for automatic fetches, false for the refresh button.
     * The listener is set before the request so the results find a callback.
     */
    private void GetLeaderBoardData(final boolean isFirst)
    {
        DALDENIXLeaderBoardManager.getDALDENIXManager().setLeaderBaordListener(new LeaderboardListener() {
            @Override
            public void sucess(EventLeaderTeams eventLeaderTeams) {
                // View work is posted with runOnUiThread, so these callbacks can be called from
                // any thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_btn.setEnabled(true);
                        circular_progress_view.setVisibility(View.GONE);
                        // Only the visible page is refreshed. With two pages, index 1 is cast to
                        // the team fragment and index 0 to the attendee fragment, following
                        // setupViewPager's order; with one page the instanceof checks pick the
                        // right method.
                        Fragment f = adapter.getItem(viewPager.getCurrentItem());
                        if(adapter.getCount() > 1 && viewPager.getCurrentItem() == 1 && f != null) {
                            ((LeaderBoardTeamsFragment)f).SetLeaderBoardTeamData();
                        }
                        else if(adapter.getCount() > 1 && viewPager.getCurrentItem() == 0 && f != null)
                        {
                            ((LeaderBoardAteendeesFragment)f).SetLeaderBoardAttendeeData();

                        }
                        else if(f != null && f instanceof LeaderBoardTeamsFragment ) {
                            ((LeaderBoardTeamsFragment)f).SetLeaderBoardTeamData();
                        }
                        else if(f != null && f instanceof LeaderBoardAteendeesFragment)
                        {
                            ((LeaderBoardAteendeesFragment)f).SetLeaderBoardAttendeeData();

                        }
                        Log.d("Sync","Sucess");
                    }
                });
            }

            // actioncomplete and error only end the loading state; neither touches the fragments.
            @Override
            public void actioncomplete(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circular_progress_view.setVisibility(View.GONE);
                        refresh_btn.setEnabled(true);
                    }
                });
            }

            @Override
            public void error() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_btn.setEnabled(true);
                        circular_progress_view.setVisibility(View.GONE);
                    }
                });
            }
        });
        if(!isFirst) {
            circular_progress_view.setVisibility(View.VISIBLE);
        }
        // The event is handed to the manager before getLeadearboardInfo, which is given the
        // organizer and event ids.
        DALDENIXLeaderBoardManager.getDALDENIXManager().setEventdata(eventData);
        DALDENIXLeaderBoardManager.getDALDENIXManager().getLeadearboardInfo(eventData.getOrganizerId(), eventData.getId());
    }

    /**
     * Called by the fan-out base when team data arrives; refetches without the spinner unless no
     * tab is configured.
     */
    @Override
    public void teamReceived(String response) {
        if(isAtendeeTabShow||isTeamTabShow) {
            GetLeaderBoardData(true);
        }
    }

    /**
     * Lets other code switch tabs; item is a page index in the adapter's order.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }


    /**
     * Sets the toolbar title from the LEADER_BOARD_SCREEN_TITLE key, with its default value.
     */
    public void setUpDynamicTexts(){

        TextUtils.SetTexts(EventConstants.LEADER_BOARD_SCREEN_TITLE, EventConstants.LEADER_BOARD_SCREEN_TITLE_VAL, app_bar_title);

    }
}
