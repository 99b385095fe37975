/*
 * Sets up the shared analytics manager at most once per process. The method is synchronized so
 * that two concurrent callers cannot both see a null init object and initialise twice.
 */
package com.app.daldenix.nvolv.App.Utils;

import android.content.Context;

import com.app.daldenix.nvolv.BuildConfig;
import com.app.daldenix.nvolv.R;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.daldenix.analytics.manager.DALDENIXAnyliticalInitObject;

public class GlobalAnalytics {

    /**
     * Starts the analytics manager once, with the app's ids and the endpoint of this build.
     */
    public static synchronized void init(Context context) {
        DALDENIXAnalyticsManager manager = DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager();
        if (manager.getAnylitcalInitObject() == null) {
            // The application context is used so the long-lived manager keeps no Activity.
            Context appContext = context.getApplicationContext();
            // Debug builds report to the non-production endpoint and release builds to production.
            manager.setAnalyticsToProduction(!BuildConfig.DEBUG);
            manager.InitDALDENIXAnalyticsManager(new DALDENIXAnyliticalInitObject(appContext,
                    appContext.getString(R.string.app_id), appContext.getString(R.string.organizer_id), BuildConfig.VERSION_NAME));
        }
    }
}
