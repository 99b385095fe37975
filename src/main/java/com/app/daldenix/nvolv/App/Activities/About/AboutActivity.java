/*
 * Runs the About screen. On creation it sets the layout and resets a stored preference when an
 * event id is present. It then logs a system SHOW_SCREEN analytics event for APP_ABOUT with the
 * current coordinates, clears the image held by AppController, and places AboutInfoFragment in the
 * container.
 */
package com.app.daldenix.nvolv.App.Activities.About;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.EventListAnalytics;
import com.app.daldenix.nvolv.App.Utils.GlobalAnalytics;
import com.app.daldenix.nvolv.App.Utils.UtilFunctions;
import com.app.daldenix.nvolv.R;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;

public class AboutActivity extends FragmentActivity {

    FragmentManager fm;
    FragmentTransaction trans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        // Both the null check and the empty-string check must pass before the preference call
        // runs, so a missing event id skips it.
        if(AppController.getEventId() != null && !AppController.getEventId().equalsIgnoreCase(""))
        {
        UtilFunctions.setPreference(getApplicationContext(),"");}

        // Analytics is initialized with the application context before the screen-view event is
        // built and handed to the manager.
        GlobalAnalytics.init(getApplicationContext());
        EventListAnalytics eventListAnalytics = new EventListAnalytics();
        eventListAnalytics.setGenerator("SYSTEM");
        eventListAnalytics.setAction("SHOW_SCREEN");
        eventListAnalytics.setScreenName("APP_ABOUT");
        // The event carries the latitude and longitude AppController holds at this moment.
        DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(eventListAnalytics, AppController.getLatitude(), AppController.getLongitude());

        // The image reference stored in AppController is set to null whenever this screen opens.
        AppController.setViewImage(null);
        fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the info fragment, so it is
        // added only on the first creation.
        if (savedInstanceState == null) {
            trans = fm.beginTransaction();
            trans.add(R.id.layout_about_container, new AboutInfoFragment());
            // The transaction goes on the back stack, but because onBackPressed below does
            // nothing, back presses never pop it.
            trans.addToBackStack(null);
            trans.commit();
        }
    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.about_activity,
                    container, false);
            return rootView;
        }
    }

}
