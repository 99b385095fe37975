/*
 * Lazily created singleton; InitDALDENIXDbManager has to run before DALDENIXDataManager builds any
 * file path, because getDataFolder reads the context stored here.
 */
package com.daldenix.managers;

import android.content.Context;

/**
 * Holds the application context the SDK keeps its files under.
 */
public class DALDENIXDbManager {

    private static DALDENIXDbManager daldenixDbManager;
    private Context appContext;

    public static DALDENIXDbManager getIQVISDBManager() {
        if (daldenixDbManager == null) {
            daldenixDbManager = new DALDENIXDbManager();
        }
        return daldenixDbManager;
    }

    public void InitDALDENIXDbManager(Context context) {
        // Stores the application context, or the given context when getApplicationContext returns
        // null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getAppContext() {
        return appContext;
    }
}
