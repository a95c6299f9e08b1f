/*
 * Runs on the LocationHelper's Timer thread once per interval and decides when a position lookup
 * ends.
 */
package com.welnomex.meiniuniu.util;

import java.util.TimerTask;

class StepTimerTask
        extends TimerTask
{
    final LocationHelper locator;

    StepTimerTask(LocationHelper locationHelper)
    {
        this.locator = locationHelper;
    }

    @Override
    public void run()
    {
        this.locator.stepCount = (1L + this.locator.stepCount);
        // A fix counts only when both values are above zero, so 0.0 or any negative longitude or
        // latitude is treated as no fix.
        boolean isGetPosition = (this.locator.longitude > 0.0D) && (this.locator.latitude > 0.0D);
        Logger.log(LocationHelper.TAG, "----mCurstepNum = " + this.locator.stepCount);
        Logger.log(LocationHelper.TAG, "----mTimeoutStep = " + this.locator.timeoutSteps);
        Logger.log(LocationHelper.TAG, "----isGetPosition = " + isGetPosition);
        // With timeoutSteps 50 the lookup ends on the 50th tick, about 5 s after start, or sooner
        // on the first tick that sees a fix. The callback gets whatever coordinates are stored,
        // with success false after a timeout.
        if ((this.locator.stepCount >= this.locator.timeoutSteps) || (isGetPosition))
        {
            Logger.log(LocationHelper.TAG, "----mLongitude = " + this.locator.longitude);
            Logger.log(LocationHelper.TAG, "----mLatitude = " + this.locator.latitude);
            if (this.locator.callback != null)
                this.locator.callback.onLocation(this.locator.longitude, this.locator.latitude, isGetPosition);
            this.locator.locationManager.removeUpdates(this.locator.locationListener);
            // Resetting the count lets a later start run a full timeout again.
            this.locator.stepCount = 0L;
            this.locator.stopTimer();
        }
    }
}
