/*
 * Lists session resources handed over through AppController.getSessionResources(), under a custom
 * toolbar with a count header and the shared bottom bar. The optional intent extras
 * "isTeamAteendee" and "teamId" switch the toolbar title to the team-resources header and log a
 * team analytics event when the flag equals "Yes". Tapping a row opens ResourcesDetail with the
 * resource's url, id and a title. The back button only finishes this screen, and initUI fills the
 * bottom bar and wires its tab clicks.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Adapter.v2.MD_ResourcesListViewAdapter;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfigEventsMultilingual;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataResource;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import java.util.ArrayList;

public class Resources extends AppCompatActivity{

    /**
     * Starts as an empty list and is replaced only when AppController holds a non-empty one, so
     * the count header and the empty check read a list rather than null.
     */
    ArrayList<EventDataResource> sessionResources = new ArrayList<>();
    ListView lv_resources;
    MD_ResourcesListViewAdapter adapter;
    TextView resources_title,app_bar_title;
    TextView empty;
    ImageView back_btn;
    private AHBottomNavigation bottomNavigation;
    private int unReadNotificationCount =0;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    int myPosition, popColorN;
    /**
     * Colour string resolved at construction. onCreate and initUI both check it for null or empty
     * before parsing, falling back to the default look.
     */
    private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    Context selfContext;
    int activeColor,inactiveColor;
    String isTeamAttendee;
    String teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty popColor leaves the status bar as it is; initUI guards the same case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && popColor != null && !popColor.equalsIgnoreCase("")) {
            getWindow().setStatusBarColor(Color.parseColor(popColor));
        }
        setContentView(R.layout.activity_resources);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getIntent()!=null && getIntent().getExtras()!=null){
            // The extra is read under the key exactly as spelled here, so a sender must use the
            // same spelling.
            isTeamAttendee = getIntent().getExtras().getString("isTeamAteendee");
            teamId = getIntent().getExtras().getString("teamId");
        }

        selfContext = this;
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        toolbar.setBackgroundColor(popColorN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The custom view replaces the default title. Its parent is the toolbar once it is set,
        // and zeroing that toolbar's insets lets the custom bar span the full width.
        View customView = getLayoutInflater().inflate(R.layout.custom_resources_action_bar, null);
        getSupportActionBar().setCustomView(customView);
        Toolbar parent =(Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0,0);

        app_bar_title = (TextView)customView.findViewById(R.id.app_bar_title);
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setTypeface(FontUtils.khulaSemiBoldFont(this));

        // Only a case-insensitive "Yes" sets the team header text; any other value keeps the
        // layout's text.
        if (isTeamAttendee != null && !isTeamAttendee.equalsIgnoreCase("") && isTeamAttendee.equalsIgnoreCase("Yes")) {
            app_bar_title.setText(TextUtils.getValuebyKey(EventConstants.TL_TEAM_RESOURCE_LISTING_HEADER_TITLE, EventConstants.TL_TEAM_RESOURCE_LISTING_HEADER_TITLE_VAL));
        }
        back_btn = (ImageView) customView.findViewById(R.id.back_btn);
        back_btn.setColorFilter(inactiveColor);
        resources_title = (TextView)findViewById(R.id.resources_title);
        empty = (TextView) findViewById(R.id.empty);
        lv_resources = (ListView) findViewById(R.id.lv_resources);

        // The adapter is created and attached only for a non-empty list. With no resources the
        // list has no rows, so the click handler below never runs.
        if(AppController.getSessionResources() != null && !AppController.getSessionResources().isEmpty()){
            sessionResources = AppController.getSessionResources();
            adapter = new MD_ResourcesListViewAdapter(this,sessionResources);
            lv_resources.setAdapter(adapter);
        }

        if(sessionResources != null && !sessionResources.isEmpty()){
            empty.setVisibility(View.GONE);
        }else{
            empty.setVisibility(View.VISIBLE);
        }
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        // Team analytics are logged only for the "Yes" case and carry teamId. No screen-open event
        // is sent otherwise.
        if(isTeamAttendee != null && !isTeamAttendee.equalsIgnoreCase("") && isTeamAttendee.equalsIgnoreCase("Yes")){
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "LEADERBOARD_TEAM_RESOURCES_LIST", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(getApplicationContext()), teamId);
        }

        // Both the fan-out activity and the event data must exist before the feed web view is
        // started for this event's id.
        if(FanOutServiceForActivityTab.getSuperBaseActivity()!=null && eventData!=null){
            FanOutServiceForActivityTab.getSuperBaseActivity().initiateWebViewForFeed(eventData.getId());
        }

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resources.this.finish();
            }
        });

        // With three session resources this reads "RESOURCES (3)".
        resources_title.setText("RESOURCES ("+sessionResources.size()+")");

        lv_resources.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String title = "";
                // Reads the row from the adapter, which wraps sessionResources, so the position
                // matches the displayed order.
                EventDataResource item = adapter.getItem(position);

                Intent intent = new Intent(Resources.this, ResourcesDetail.class);
                intent.putExtra("url", item.getAttachmentURL());
                intent.putExtra("resourceId", item.getId());
                // As in ResourcesMainActivity, the last multilingual title wins and an empty title
                // falls back to the configured weblink string. This screen sends no type extra.
                for (AppConfigEventsMultilingual appconfig : item.getMultiLingual()) {
                    title = appconfig.getTitle();
                }
                if (!title.equalsIgnoreCase("")) {
                    intent.putExtra("title", title);
                }else{
                    try {
                        String weblink_title = TextUtils.getEventStringsFromKey(EventConstants.WEBLINK_TITLE_RESOURCES);
                        if(weblink_title.equalsIgnoreCase("")){
                            weblink_title = EventConstants.WEBLINK_TITLE_RESOURCES_VAL;
                        }
                        intent.putExtra("title",""+weblink_title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                startActivity(intent);
            }
        });
        initUI(bottomNavigationItems);
    }

    /**
     * Fills the bottom bar from AppController's items, selects AppController's current tab and
     * colours the accent from popColor.
     */
    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();

        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);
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
        // A badge is set only for a non-zero count and only when the ALERTS tab is in one of the
        // four bar slots (index 0 to 3).
        if (unReadNotificationCount != 0 && postion >=0 && postion < 4) {
            bottomNavigation.setNotification("" + unReadNotificationCount, postion);
        }

        // Tab clicks go through the shared handler, which receives the current position and tab
        // list.
        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);
    }

}
