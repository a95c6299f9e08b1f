/*
 * Copies each non-null location update into the owning LocationHelper's longitude and latitude,
 * where StepTimerTask polls them; provider enable, disable and status events do nothing.
 */
package com.welnomex.meiniuniu.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

class LocationListenerAdapter
        implements LocationListener
{
    final LocationHelper locator;

    LocationListenerAdapter(LocationHelper locationHelper)
    {
        this.locator = locationHelper;
    }

    @Override
    public void onLocationChanged(Location location)
    {
        if (location != null) {
            // This line writes to android.util.Log directly under the tag "Map" rather than
            // through Logger, so it is still printed although Logger discards messages.
            Log.i("Map", "----Location changed : Lat: " + location.getLatitude() + " Lng: " + location.getLongitude());
            this.locator.longitude = location.getLongitude();
            this.locator.latitude = location.getLatitude();
        }
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }
}
