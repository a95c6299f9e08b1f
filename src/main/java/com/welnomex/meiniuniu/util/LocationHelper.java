/*
 * Gets one position fix with a timeout. start begins a 100 ms polling timer and registers a
 * LocationListenerAdapter with GPS, or with the network provider if GPS is off. The adapter writes
 * coordinates into the shared fields, and StepTimerTask reads them on each tick to decide when to
 * call back, unregister and stop. The package-private fields are the state these three classes
 * share.
 */
package com.welnomex.meiniuniu.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.Timer;

public class LocationHelper {
    static final String TAG = LocationHelper.class.getSimpleName();
    long timeoutSteps;
    private Timer stepTimer;
    LocationListener locationListener = new LocationListenerAdapter(this);
    LocationManager locationManager;
    /**
     * Marked volatile because the listener writes these values on its delivery thread while the
     * Timer thread reads them.
     */
    volatile double longitude = 0.0D;
    volatile double latitude = 0.0D;
    long stepCount = 0L;
    private long intervalMs = 100L;
    private Context context;
    LocationCallback callback;

    public LocationHelper(Context context, LocationCallback callback, long timeoutMs) {
        this.context = context;
        this.callback = callback;
        // Integer division turns the timeout into ticks: 5000 ms gives 50 ticks and 250 ms gives
        // 2, while anything under 100 ms gives 0, which ends the lookup on the first tick.
        this.timeoutSteps = (timeoutMs / this.intervalMs);
    }

    private void startTimer() {
        // Cancelling an earlier timer lets start run again without two tasks polling at once.
        if (this.stepTimer != null) {
            this.stepTimer.cancel();
            this.stepTimer.purge();
        }
        this.stepTimer = new Timer();
        StepTimerTask stepTimerTask = new StepTimerTask(this);
        this.stepTimer.schedule(stepTimerTask, this.intervalMs, this.intervalMs);
    }

    final void stopTimer()
    {
        // Requires startTimer to have run, since stepTimer is null before that.
        this.stepTimer.cancel();
        this.stepTimer.purge();
    }

    public void start()
    {
        // The timer starts before any provider check, so the timeout still ends the lookup when
        // neither provider is enabled.
        startTimer();
        this.locationManager = ((LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE));
        if (this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Logger.log(TAG, "----gps");
            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100L, 0.0F, this.locationListener);
            // A stored last fix fills the fields at once, so the next tick can finish without
            // waiting for a fresh update.
            Location location = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                this.longitude = location.getLongitude();
                this.latitude = location.getLatitude();
            }
        }
        else if (this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Logger.log(TAG, "----wifi");
            this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100L, 0.0F, this.locationListener);
            Location location = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                this.longitude = location.getLongitude();
                this.latitude = location.getLatitude();
            }
        }
    }
}
