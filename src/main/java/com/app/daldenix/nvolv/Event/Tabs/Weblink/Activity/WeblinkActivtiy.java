/*
 * Turns a weblink tab into a launcher. On creation it reads url, title and view from the starting
 * intent and at once opens that link, either in an outside app or in MapDetail. It stays behind as
 * a themed screen with a tappable empty-state text that opens the link again, plus the shared
 * bottom navigation bar with unread badges. Colours come from TextUtils theme lookups with fixed
 * fallbacks. onCreate must load the event data and unread notification count before initUI,
 * because the badge logic reads unReadNotificationCount.
 */
package com.app.daldenix.nvolv.Event.Tabs.Weblink.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.apps.sinch.IMManager;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventevntConfigTabs;

import java.util.ArrayList;

public class WeblinkActivtiy extends AppCompatActivity  {
    ImageView back_btn;
    ImageView btn_search;
    private TextView app_bar_title;
    private EventData eventData;
    String title;
    String url;
    String view;
    int activeColor;
    int inactiveColor;
    int popColorN;
    /**
     * Popup theme colour as a string, used for the status bar; popColor below holds the same
     * lookup for the bottom bar accent, and a non-empty value must be a format Color.parseColor
     * accepts or it throws IllegalArgumentException.
     */
    String popColorn = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    Intent intent;
    private AHBottomNavigation bottomNavigation;
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    private TextView empty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the default
        // status bar colour. With no popup theme colour, initUI's fixed accent is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(popColorn != null && !popColorn.equalsIgnoreCase("") ? popColorn : "#F77143"));
        }

        inactiveColor = TextUtils.getColorFrom(this,EventConstants.HEADER_ITEM_INACTIVE,R.color.white);

        setContentView(R.layout.weblink_layout);
        // Without extras, url, title and view stay null and nothing is launched; the title view
        // then shows no text.
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            view = getIntent().getStringExtra("view");
            // Launches right away. This activity stays under the new screen, so pressing back
            // returns to the empty text.
            setIntent();
        }
        // Resolved colour int for the toolbar background, falling back to the default orange
        // resource when no theme colour is set.
        popColorN = TextUtils.getColorFrom(this, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(this, EventConstants.HEADER_ITEM_ACTIVE,R.color.white);
        inactiveColor = TextUtils.getColorFrom(this,EventConstants.HEADER_ITEM_INACTIVE,R.color.white);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(popColorN);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Inflated with no parent; it only gets one, the Toolbar, once setCustomView attaches it
        // below.
        View customView = getLayoutInflater().inflate(R.layout.custom_attendeess_action_bar, null);
        getSupportActionBar().setCustomView(customView);
        Toolbar parent = (Toolbar) customView.getParent();
        // Zeroing the insets lets the custom bar span the whole toolbar width instead of leaving
        // the default start gap.
        parent.setContentInsetsAbsolute(0, 0);
        back_btn = (ImageView) customView.findViewById(R.id.back_btn);
        back_btn.setVisibility(View.GONE);
        app_bar_title = (TextView) customView.findViewById(R.id.app_bar_title);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(this));
        // The title uses the header's inactive colour, white by default.
        app_bar_title.setTextColor(inactiveColor);
        app_bar_title.setText(title);
        empty = (TextView)findViewById(R.id.empty);
        empty.setTypeface(FontUtils.khulaSemiBoldFont(this));
        String emptyText = TextUtils.getValuebyKey(EventConstants.EXTERNAL_WEBLINK_EMPTY_TEXT,EventConstants.EXTERNAL_WEBLINK_EMPTY_TEXT_VAL);

            // The configured empty text may hold "<MENU_TEXT>", which is replaced by the tab
            // title. For example, "Open <MENU_TEXT>" with title "Agenda" becomes "Open Agenda".
            // Without a title the placeholder is dropped.
            if (emptyText.contains("<MENU_TEXT>")){
                emptyText = emptyText.replace("<MENU_TEXT>", title != null ? title : "");
            }
        empty.setText(emptyText);
        btn_search = (ImageView) customView.findViewById(R.id.btn_search);
        btn_search.setVisibility(View.GONE);
        // Tapping the empty text repeats the same launch, so the user can reopen the link after
        // coming back.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent();
            }
        });
        // The unread count must be set before initUI, which builds the badges from it.
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        unReadNotificationCount = NotificationsUtils.getUnreadNotificationCount(this,eventData);
        initUI(bottomNavigationItems);



    }

    /**
     * Only view equal to "EXTERNAL", ignoring case, goes to an outside ACTION_VIEW handler. Any
     * other value, including null, opens MapDetail in-app with the same three extras. Putting the
     * literal first keeps a null view from throwing.
     */
    public void setIntent() {
        if("EXTERNAL".equalsIgnoreCase(view)){
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
        else{
            intent = new Intent(WeblinkActivtiy.this, MapDetail.class);
            intent.putExtra("url",url);
            intent.putExtra("title",title);
            intent.putExtra("view",view);
            startActivity(intent);
        }
    }

    int myPosition;

    /**
     * The bar's items come from AppController.getBottmBarItems() and replace the field; the
     * current tab index also comes from AppController, so this screen keeps the tab it was opened
     * from highlighted.
     */
    protected void initUI(final ArrayList<AHBottomNavigationItem> bottomNavigationItems) {
        ArrayList<EventevntConfigTabs> moreList = DALDENIXDataManager.getDALDENIXManager().getEventData().getEventConfiguration().getTabs();
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);

        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setForceTitlesDisplay(true);

        this.bottomNavigationItems = AppController.getBottmBarItems();

        bottomNavigation.addItems(this.bottomNavigationItems);

        // Position of the ALERTS tab in the configured tab list; only values from 0 to 3 get their
        // own badge below.
        int postion = TextUtils.getIndexByTabname("ALERTS",moreList);

        myPosition = AppController.getTabPosition();
        bottomNavigation.setCurrentItem(myPosition);

        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            bottomNavigation.setAccentColor(Color.parseColor(popColor));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        } else {
            bottomNavigation.setAccentColor(Color.parseColor("#F77143"));
            bottomNavigation.setInactiveColor(Color.parseColor("#9B9B9B"));
        }

        int count = IMManager.getIMManager(this).getTotalUnReadMsgs();
        // Example: ALERTS at 2, 3 unread notifications and 5 unread messages gives "3" on item 2
        // and "5" on item 4. With ALERTS absent or at 4 or later, or with no notifications, both
        // are summed onto item 4, for example "8".
        if(unReadNotificationCount!=0 && postion>=0 && postion<4) {
            bottomNavigation.setNotification(unReadNotificationCount + "", postion);
            if (count > 0) {
                bottomNavigation.setNotification("" + IMManager.getIMManager(this).getTotalUnReadMsgs(), 4);
            }
        } else{
            bottomNavigation.setNotification("" + (unReadNotificationCount + count), 4);
        }
        // Hands tab-tap handling to TextUtils, with the current position and the configured tabs.
        TextUtils.genericNavigationClick(this,bottomNavigation,myPosition,moreList);
    }


    /**
     * Stays 0 until onCreate fills it from NotificationsUtils.
     */
    private int unReadNotificationCount = 0;



}
