/*
 * Shows a session's personnel grouped by personnel type, in a themed screen with a bottom
 * navigation bar. onCreate colors the window and toolbar from stored event theme values. It
 * flattens the shared personnel groups held by AppController into one list, a header row followed
 * by that group's speakers, and gives it to a RecyclerView adapter. It then sets the title from
 * the intent and shows the empty label when the list is empty. Last, it computes the unread
 * notification count and calls initUI, which builds the bottom bar from shared AppController state
 * and reads that count for the alerts badge.
 */
package com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Program.Adapter.V2.MD_SpeakerListViewAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ProgramUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.model.eventdata.EventevntConfigTabs;
import com.daldenix.model.eventdata.EventevntPersonnelsList;

import java.util.ArrayList;

public class SessionSpeakersListActivity extends AppCompatActivity {
    Context selfContext;
    ImageView back_btn;
    TextView speaker_title, app_bar_title, empty;
    RecyclerView lv_speaker;
    MD_SpeakerListViewAdapter adapter;
    int myPosition;
    int activeColor, inactiveColor, popColorN;
    ArrayList<EventPersonals> sessionSpeakers;
    /**
     * Read from AppController once, when the activity instance is created, so groups set later are
     * not seen by this screen.
     */
    ArrayList<EventevntPersonnelsList> sessionSpeakersList = AppController.getPersonnelsList();
    private AHBottomNavigation bottomNavigation;
    private int unReadNotificationCount = 0;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    /**
     * Theme popup color as a string; when null or empty, both the status bar and the bottom bar
     * accent fall back to the literal orange value.
     */
    private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color is only set on Lollipop and above, because the window call used
            // here is not available earlier.
            getWindow().setStatusBarColor(Color.parseColor(popColor != null && !popColor.equalsIgnoreCase("") ? popColor : "#F77143"));

        }
        // Android requires window features to be requested before setContentView, so this must
        // stay above the layout inflation.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide enterAnimation = new Slide();
            enterAnimation.setSlideEdge(Gravity.LEFT);
            enterAnimation.setDuration(500);
            getWindow().setEnterTransition(enterAnimation);
            Slide exitAnimation = new Slide();
            exitAnimation.setSlideEdge(Gravity.LEFT);
            exitAnimation.setDuration(500);
            getWindow().setExitTransition(exitAnimation);
        }
        setContentView(R.layout.activity_view_all_session_speakers);
        selfContext = this;
        // Int form of the popup color with a resource default, used for the toolbar, while
        // popColor's string form is parsed for the status bar and bottom bar.
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(popColorN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LayoutInflater inflater = getLayoutInflater();
        // After setCustomView the inflated view's parent is the Toolbar, and zeroing its content
        // insets lets the custom bar span the full width.
        View customView = inflater.inflate(R.layout.custom_speaker_list_action_bar, null);

        getSupportActionBar().setCustomView(customView);
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        app_bar_title = (TextView) customView.findViewById(R.id.app_bar_title);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(this));
        app_bar_title.setTextColor(inactiveColor);
        back_btn = (ImageView) customView.findViewById(R.id.back_btn);
        back_btn.setColorFilter(inactiveColor);
        empty = (TextView) findViewById(R.id.empty);
        speaker_title = (TextView) findViewById(R.id.speaker_title);
        speaker_title.setTypeface(FontUtils.khulaSemiBoldFont(this));
        // The section title and the second separator from the shared layout are hidden on this
        // screen.
        speaker_title.setVisibility(View.GONE);
        findViewById(R.id.separator2).setVisibility(View.GONE);
        lv_speaker = (RecyclerView) findViewById(R.id.lv_speaker);
        sessionSpeakers = new ArrayList<EventPersonals>();
        EventData data = DALDENIXDataManager.getDALDENIXManager().getEventData();

        // For every personnel group, add a header row with the type title and count, then its speakers
        if (sessionSpeakersList != null && !sessionSpeakersList.isEmpty()) {
            // Each group is compared with every personnel type by case-insensitive id, so a group
            // whose type id matches no type adds no rows. For example, a group of 3 ids whose
            // type's first multilingual title is "Speakers" adds the header "Speakers (3)" and
            // then three speaker rows.
            for (int i = 0; i < sessionSpeakersList.size(); i++) {
                for (int k = 0; k < data.getPersonnelTypes().size(); k++) {
                    if (sessionSpeakersList.get(i).getTypeId().equalsIgnoreCase(data.getPersonnelTypes().get(k).getId())) {
                        EventPersonals header = new EventPersonals();
                        header.setHeader(true);
                        header.setType(data.getPersonnelTypes().get(k).getMultilingual().get(0).getTitle() + " (" + sessionSpeakersList.get(i).getPersonnels().size() + ")");
                        sessionSpeakers.add(header);

                        for (int j = 0; j < sessionSpeakersList.get(i).getPersonnels().size(); j++) {

                            // Each id is turned into a full EventPersonals through ProgramUtils,
                            // and the header count is the number of ids, not the number of rows
                            // resolved.
                            sessionSpeakers.add(ProgramUtils.getSpeakerFromSpeakerId(this, sessionSpeakersList.get(i).getPersonnels().get(j)));
                        }

                    }
                }
            }

        }
        adapter = new MD_SpeakerListViewAdapter(this, sessionSpeakers);
        // The feed web view is started for this event only when a super base activity is
        // registered.
        if (FanOutServiceForActivityTab.getSuperBaseActivity() != null)
            FanOutServiceForActivityTab.getSuperBaseActivity().initiateWebViewForFeed(data.getId());

        lv_speaker.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        lv_speaker.setLayoutManager(mLayoutManager);
        lv_speaker.setItemAnimator(new DefaultItemAnimator());
        lv_speaker.setAdapter(adapter);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // finishAfterTransition lets the left-edge exit Slide play before the activity
                    // closes.
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when "activityName" is absent, so an intent with
            // extras but no such key leaves the title blank instead of using the default.
            app_bar_title.setText(bundle.getString("activityName"));
        } else {
            app_bar_title.setText("SESSION PERSONNELS");
        }
        // Header rows count as entries, so the empty label shows only when no group matched any
        // type.
        if (!sessionSpeakers.isEmpty()) {
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
        // initUI reads this field for the badge, so the count must be set before that call.
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, data);
        initUI(bottomNavigationItems);
    }

    /**
     * Fills the bottom bar from AppController's shared item list and tab position, then hands
     * click handling to TextUtils with the same position and the event's configured tabs.
     */
    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);

        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);
        // Index of the tab named "ALERTS" in the configured tabs, which receives the unread badge.
        int postion = TextUtils.getIndexByTabname("ALERTS", moreList);
        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);

        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            // The inactive color is the same fixed gray in both branches, and only the accent
            // color depends on the theme.
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }
        // A badge is set only for a nonzero count when the alerts index is 0 to 3. For example, a
        // count of 5 with index 2 shows "5" on the third item, while a negative index or a tab
        // past the fourth shows nothing.
        if (unReadNotificationCount != 0 && postion >= 0 && postion < 4) {
            bottomNavigation.setNotification(unReadNotificationCount + "", postion);
        }

        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);

    }
}
