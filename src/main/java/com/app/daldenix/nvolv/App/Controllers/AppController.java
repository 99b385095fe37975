package com.app.daldenix.nvolv.App.Controllers;

import android.app.Application;

import com.app.daldenix.nvolv.App.Utils.GlobalAnalytics;

public class AppController extends Application {

    private static String latitude;
    private static String longitude;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalAnalytics.init(this);
    }

    public static String getLatitude() {
        return latitude;
    }

    public static String getLongitude() {
        return longitude;
    }
}
