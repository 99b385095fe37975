/*
 * Shows the current event's resource list. onCreate colours the header from theme settings, keeps
 * only the resources flagged for listing, sorts them and binds them to the list. A tap on a row
 * opens ResourcesDetail with the resource's url, id, type and a title. initUI then fills the
 * shared bottom bar and sets the back button's visibility from the RESOURCES tab's index. While
 * resumed, the activity listens on MainBus for NotificationCountEvent and updates the ALERTS
 * badge, and both back paths lead to MoreActivity.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.More.Activity.MoreActivity;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Activity.v2.ResourcesDetail;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Adapter.ResourcesListViewAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Callbacks.ResourcesFragmentCommunication;
import com.app.daldenix.nvolv.Event.Tabs.Resources.Utils.ResourceUtility;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.apps.sinch.IMManager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfigEventsMultilingual;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataResource;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResourcesMainActivity extends AppCompatActivity {

    private AHBottomNavigation bottomNavigation;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    private ListView listView;
    ResourcesFragmentCommunication mListener;
    private ResourcesListViewAdapter mAdapter;
    ImageButton backbtn;
    TextView heading_text;
    /**
     * Starts at 4, but initUI replaces it with AppController.getTabPosition() before the bar is
     * used.
     */
    int myPosition = 4;
    int unReadNotificationCount = 0;
    /**
     * Resolved when the instance is constructed, before onCreate, using the no-argument
     * getEventData. Only the screen-open analytics call reads it; the list itself comes from ed.
     */
    private final EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
    EventData ed;

    private Context selfContext;
    private int popColor = 0;
    /**
     * Computed at construction as a colour string; onCreate parses it for the status bar on API 21
     * and above, while the header uses the int from getColorFrom.
     */
    private String popColorn = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    private int activeColor;
    private int inactiveColor;
    TextView empty;
    /**
     * Stays null unless ed has resources, and it is the list the click handler indexes into.
     */
    List<EventDataResource> resourceList;

    RelativeLayout header_section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(popColorn));
        }
        setContentView(R.layout.activity_resources_main);
        selfContext =this;

        // Each colour is read by theme key with a colour resource passed as the default. popColor
        // tints the header; inactiveColor tints the back icon and heading text.
        popColor = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        listView = (ListView) findViewById(R.id.res_list_view);
        empty = (TextView) findViewById(R.id.empty_res);
        header_section = (RelativeLayout) findViewById(R.id.res_header);
        header_section.setBackgroundColor(popColor);
        backbtn = (ImageButton) findViewById(R.id.res_backbtn);
        backbtn.setColorFilter(inactiveColor);
        heading_text = (TextView) findViewById(R.id.res_heading);
        heading_text.setTextColor(inactiveColor);
        heading_text.setTypeface(FontUtils.khulaBoldFont(this));
        // Must run after heading_text and empty are found, because it writes the configured
        // strings into those two views.
        setUpDynamicTexts();

        AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), "RESOURCES_LIST", eventData.getId(), eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(this), "");

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inte = new Intent(ResourcesMainActivity.this, MoreActivity.class);
                startActivity(inte);
            }
        });
        mAdapter = new ResourcesListViewAdapter (getApplicationContext(), resourceList);
        // ed is looked up by AppController's current event id and stays null if nothing is stored
        // for it; the unread count below is computed either way.
        if(DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId())!=null) {
            ed = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());
        }
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this, ed);
        // Only resources whose getListForEvent is true are kept, then sorted by
        // ResourceUtility.Sortlist. For example, three resources flagged true, false, true give a
        // two-row list. If ed or its resources are null or empty, neither branch runs and the
        // empty text keeps its layout visibility.
        if (ed != null && ed.getResources() != null && !ed.getResources().isEmpty()){
            resourceList = new ArrayList<EventDataResource>();
            for(int i=0;i<ed.getResources().size();i++){
                if(ed.getResources().get(i).getListForEvent())
                        resourceList.add(ed.getResources().get(i));
            }
            if(!resourceList.isEmpty()){
                Log.d("Resources List Size",""+resourceList.size());
                resourceList = ResourceUtility.Sortlist(resourceList);
                mAdapter = new ResourcesListViewAdapter (getApplicationContext(), resourceList);
                empty.setVisibility(View.GONE);
                listView.setAdapter(mAdapter);
            }else{
                empty.setVisibility(View.VISIBLE);
            }

        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String title = "";
                // Positions line up with resourceList because the attached adapter was built from
                // this same sorted list.
                EventDataResource res_item = resourceList.get(position);
                Intent intent = new Intent(ResourcesMainActivity.this, ResourcesDetail.class);
                intent.putExtra("url", res_item.getAttachmentURL());
                intent.putExtra("resourceId", res_item.getId());
                intent.putExtra("type", res_item.getType());

                // The title is taken from the last multilingual entry, so entries titled "A" then
                // "B" give "B". With no entries, title stays "" and the fallback below applies.
                for (AppConfigEventsMultilingual appconfig : res_item.getMultiLingual()) {
                    title = appconfig.getTitle();
                }
                if (!title.equalsIgnoreCase("")) {
                    intent.putExtra("title", title);
                }else{
                    try {
                        // Falls back first to the event string for WEBLINK_TITLE_RESOURCES and, if
                        // that is empty, to the built-in constant. If this throws, the trace is
                        // printed and the detail screen opens without a title extra.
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
     * Each SetTexts call gets a string key, a default value and the target view.
     */
    public void setUpDynamicTexts(){

        TextUtils.SetTexts(EventConstants.ACTIVITY_DETAIL_VIEW_RESOURCES_SECTION_TITLE, EventConstants.ACTIVITY_DETAIL_VIEW_RESOURCES_SECTION_TITLE_VAL,heading_text);
        TextUtils.SetTexts(EventConstants.RESOURCE_LIST_EMPTY, EventConstants.RESOURCE_LIST_EMPTY_VAL,empty);

    }
    protected void initUI(ArrayList<AHBottomNavigationItem> bottomNavigationItems) {
        // Tab configuration from the event data, used to find the RESOURCES, ALERTS and MESSAGES
        // tabs by index.
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();

        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);
        this.bottomNavigationItems = AppController.getBottmBarItems();
        bottomNavigation.addItems(this.bottomNavigationItems);
        // An index of 2 hides the back button because that tab is reachable from the bar; an index
        // of 6 shows it; a negative index leaves the layout's visibility.
        int pos = TextUtils.getIndexByTabname("RESOURCES", moreList);

        // Tabs in the first four slots sit in the bottom bar, so no back button is needed there
        if (pos >= 0 && pos < 4) {
            backbtn.setVisibility(View.GONE);
        } else if(pos > 0 && pos >= 4){
            backbtn.setVisibility(View.VISIBLE);
        }

        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);

        // popColor is 0 only when getColorFrom returned 0; the bar then uses the fixed orange
        // accent. Inactive items are grey in both cases.
        if (popColor != 0) {
            bottomNavigation.setAccentColor(popColor);
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));

        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }

        // Places badges on the ALERTS and MESSAGES tabs, using the IM manager's unread message
        // total and the notification count taken in onCreate.
        NotificationsUtils.setNotifications(TextUtils.getIndexByTabname("ALERTS", moreList), TextUtils.getIndexByTabname("MESSAGES", moreList), bottomNavigation, IMManager.getIMManager(this).getTotalUnReadMsgs(), unReadNotificationCount);
        TextUtils.genericNavigationClick(this, bottomNavigation, myPosition, moreList);
    }


    @Override
    public void onBackPressed() {
        Log.d("CDA", "onBackPressed Called");
        // Unlike the header back button, the system back key also finishes this activity after
        // starting MoreActivity.
        Intent Intent1 = new Intent(this,MoreActivity.class);
        startActivity(Intent1);
        finish();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Listens only while in the foreground; events that arrive while paused are not applied.
        // onPause cancels this subscription, so each resume makes a new one.
        mainBusSubscription = MainBus.getInstance()
                .getBusObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainBusObserver);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set in every onResume, and onPause only follows a resume, so the subscription exists
        // here.
        mainBusSubscription.unsubscribe();
    }

    private Subscription mainBusSubscription;

    /**
     * Completion and errors are ignored; only onNext does any work.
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
                // Re-reads the event data and recounts unread notifications on each event, rather
                // than using the values from onCreate.
                EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

                unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(ResourcesMainActivity.this, eventData);
                int postion = TextUtils.getIndexByTabname("ALERTS", eventData.getEventConfiguration().getTabs());
                // A zero count leaves any existing badge unchanged. The badge goes on the ALERTS
                // tab when it is one of the four bar slots (index 0 to 3).
                if (unReadNotificationCount != 0 && bottomNavigation != null && postion >= 0 && postion < 4) {
                    bottomNavigation.setNotification("" + unReadNotificationCount, postion);
                }
            }
        }
    };
}
