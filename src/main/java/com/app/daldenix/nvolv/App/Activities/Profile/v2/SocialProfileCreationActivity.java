/*
 * Opens an in-app web sign-in for one social network, chosen by name from the app config's profile
 * connectors. onCreate reads the network name and an analytics screen name from the intent extras.
 * It checks that the config chain down to the connector list is non-null, sorts the connectors by
 * sort order and takes the URL of the first whose name matches. The URL is stored in AppController
 * before SocialMediaWebViewFragment is placed in the frame; with no usable URL the screen
 * finishes. The fragment reports back through finishActivity, which closes the screen, or
 * moveToNext, which hands the social profile fields to ProfileSocialSignupAboutScreen.
 */
package com.app.daldenix.nvolv.App.Activities.Profile.v2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.Profile.SocialMediaWebViewFragment;
import com.app.daldenix.nvolv.App.Activities.Profile.v2.callbacks.SocialMediaFragmentCallback;
import com.app.daldenix.nvolv.App.Callbacks.v2.NvolvScreenGuideCallbacks;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfigEtcProfileConnectors;
import com.daldenix.model.appdata.AppData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * This Screen is to create Profile of Attendees, if any social connectors like Linkedin,
 * Facebook & Twitter are connected & available
 */
public class SocialProfileCreationActivity extends AppCompatActivity implements NvolvScreenGuideCallbacks,SocialMediaFragmentCallback {
    /**
     * True when any link from the data manager down to the connector list is null; in that case no
     * fragment is shown.
     */
    boolean isNuller;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String userProfileAuth = "userProfileAuth";
    public static final String userProfileID = "userProfileID";
    LinearLayout container;
    FrameLayout layout_profile_container;   //FrameLayout to hold WebView for Social Login
    /**
     * Extra key that carries the connector name compared against each connector's getName.
     */
    String intentTag = "socialName";
    String socialName,socialUrl;
    public static final String TAG = "CREATE_PROFILE";
    /**
     * Holds the config's connector list after it has been sorted in place by sort order.
     */
    ArrayList<AppConfigEtcProfileConnectors> appConfigProfileConnector;
    /**
     * Stays "social_profile" only when there are no extras at all. With extras present it becomes
     * the "connect" value, or "" if that key is absent.
     */
    String analyticsScreen = "social_profile";
    String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    String appPopColor = AppTextUtils.getColor(this, "THEME_POPUP_COLOR");

    public SocialProfileCreationActivity() {
        super();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(appPopColor));
        }
        setContentView(R.layout.activity_profile_creation);
        // With no extras, socialName stays null, so both the fragment block and the analytics
        // block are skipped. With extras but no name key, the name defaults to "Facebook".
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            socialName = bundle.getString(intentTag,"Facebook");
            analyticsScreen = bundle.getString("connect","");
        }
        setUpViewReferences();
        setUpViewListeners();

        // Runs before the chained getter below, which dereferences every level and would throw on
        // any null.
        isNuller = checkConnectorDataIfNull();
        if (!isNuller) {
            appConfigProfileConnector = DALDENIXDataManager.getDALDENIXManager().getAppData().getApp_config().getEtc().getProfileConnectors();
            // The list is sorted before searching, and the loop stops at the first name match.
            // With two "Twitter" entries of sort order 2 and 1, the one with 1 is chosen.
            appConfigProfileConnector = AppConfigProfileConnectorSort(appConfigProfileConnector);
            if(socialName!=null && !socialName.equalsIgnoreCase("")) {
               for(AppConfigEtcProfileConnectors pc : appConfigProfileConnector){
                   // The name match uses equals, so it is case-sensitive, unlike the
                   // equalsIgnoreCase emptiness checks.
                   if(pc.getName().equals(socialName)){
                       socialUrl = pc.getUrl();
                       break;
                   }
               }

                // No match, or a match with an empty URL, closes the screen at once.
                if(socialUrl!=null && !socialUrl.equalsIgnoreCase("")) {
                    // The URL is stored statically in AppController before the fragment exists,
                    // rather than passed as fragment arguments.
                    AppController.setSocialMediaURL(socialUrl);

                    SocialMediaWebViewFragment frag = new SocialMediaWebViewFragment();
                    // Registering this activity lets the fragment call finishActivity or
                    // moveToNext.
                    frag.setCallback(this);

                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction trans = fm.beginTransaction();
                    // The fragment replaces whatever is in the frame and is pushed on the back
                    // stack under TAG. The back press override below finishes the whole activity
                    // instead of popping it.
                    trans.replace(R.id.layout_profile_container, frag);
                    trans.addToBackStack(TAG);
                    trans.commit();
                }else {
                    finish();
                }
            }
        }

        AppData appData= DALDENIXDataManager.getDALDENIXManager().getAppData();
        if(socialName!=null && !socialName.equalsIgnoreCase("") && appData!=null && appData.getApp_config()!=null) {
            // The three name checks send identical screen analytics, so any other name, such as
            // "Google", sends none.
            if (socialName.equals("Linkedin"))
                AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), analyticsScreen, appData.getApp_config().getId(),appData.getApp_config().getOrganizerId() , "", "");
            if (socialName.equals("Twitter"))
                AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), analyticsScreen, appData.getApp_config().getId(),appData.getApp_config().getOrganizerId() , "", "");
            if (socialName.equals("Facebook"))
                AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(), analyticsScreen, appData.getApp_config().getId(),appData.getApp_config().getOrganizerId() , "", "");
        }
    }


    @Override
    public void setUpViewReferences() {
        // Hides the form container so only the web view frame is shown.
        container = (LinearLayout) findViewById(R.id.container);
        layout_profile_container = (FrameLayout) findViewById(R.id.layout_profile_container);
        container.setVisibility(View.GONE);
        layout_profile_container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpViewListeners() {

    }

    //Confirm if we receive App Config data and it is not null
    public boolean checkConnectorDataIfNull() {
        // Walks the chain one level at a time and stops at the first null, so a later getter is
        // only reached once every earlier level is non-null.
        boolean isNull;
        isNull = checkIfObjectIsNull(DALDENIXDataManager.getDALDENIXManager());
        if (!isNull) {
            isNull = checkIfObjectIsNull(DALDENIXDataManager.getDALDENIXManager().getAppData());
            if (!isNull) {
                isNull = checkIfObjectIsNull(DALDENIXDataManager.getDALDENIXManager().getAppData().getApp_config());
                if (!isNull) {
                    isNull = checkIfObjectIsNull(DALDENIXDataManager.getDALDENIXManager().getAppData().getApp_config().getEtc());
                    if (!isNull) {
                        isNull = checkIfObjectIsNull(DALDENIXDataManager.getDALDENIXManager().getAppData().getApp_config().getEtc().getProfileConnectors());
                    }
                }
            }
        }
        return isNull;
    }

    public boolean checkIfObjectIsNull(Object object) {
        if (object == null) {
            return true;
        } else {
            return false;
        }
    }

    //Sort Profile connectors on the basis of their sort order Ascending
    public ArrayList<AppConfigEtcProfileConnectors> AppConfigProfileConnectorSort(ArrayList<AppConfigEtcProfileConnectors> profile_connector_list)
    {
        // An empty list is returned untouched. Collections.sort works in place and is stable, so
        // the same list comes back in ascending sort order, and ties keep their config order.
        if (profile_connector_list.size() > 0) {
            Collections.sort(profile_connector_list, new Comparator<AppConfigEtcProfileConnectors>() {

                public int compare(AppConfigEtcProfileConnectors s1,
                                            AppConfigEtcProfileConnectors s2) {
                    int res = 0;
                    if (s1.getSortOrder() > s2.getSortOrder()) {
                        res = 1;
                    } else if (s1.getSortOrder() < s2.getSortOrder()) {
                        res = -1;
                    } else if (s1.getSortOrder() == s2.getSortOrder()) {
                        res = 0;
                    }
                    return res;
                }
            });
        }
        return profile_connector_list;
    }

    //When Back Button is pressed, close this screen
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void moveToNext(String id, String name, String title, String socialNetwork, String email, String organization,String bio,String imageUrl,String profileUrl,String accessToken,String secretToken, String twitterHandle) {
        Intent intent = new Intent(SocialProfileCreationActivity.this,ProfileSocialSignupAboutScreen.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.putExtra("title",title);
        intent.putExtra("socialNetwork",socialNetwork);
        intent.putExtra("email",email);
        intent.putExtra("bio",bio);
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("profileUrl",profileUrl);
        intent.putExtra("accessToken",accessToken);
        intent.putExtra("secretToken",secretToken);
        intent.putExtra("organization",organization);
        intent.putExtra("twitterHandle",twitterHandle);
        startActivity(intent);
        finish();
    }

}
