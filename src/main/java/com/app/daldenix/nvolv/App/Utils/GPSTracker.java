/*
 * Picks an enabled location provider, preferring network over GPS, and writes the coordinates into
 * AppController's static latitude and longitude as strings. The constructor does all the work: a
 * cached fix is written at once, then one update is requested whose callback overwrites those
 * values. canGetLocation tells callers whether any provider was found.
 */
package com.app.daldenix.nvolv.App.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.app.daldenix.nvolv.App.Controllers.AppController;

/**
 * Reads the device location through LocationManager and hands it to AppController: the last
 * known fix at once, then one fresh fix when it arrives.
 */
public class GPSTracker implements LocationListener {

    /**
     * Set to true as soon as a provider is chosen, even if the location calls below then throw a
     * SecurityException.
     */
    private boolean canGetLocation = false;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        String provider = null;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            return;
        }
        canGetLocation = true;
        try {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                onLocationChanged(location);
            }
            // Passing the main looper makes onLocationChanged run on the UI thread, whatever
            // thread built this object.
            locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored as decimal strings via String.valueOf, e.g. 48.8566 becomes "48.8566".
        AppController.setLatitude(String.valueOf(location.getLatitude()));
        AppController.setLongitude(String.valueOf(location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
