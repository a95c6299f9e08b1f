/*
 * Called once when StepTimerTask ends a position lookup; success is false if the lookup ended by
 * timeout without a positive fix.
 */
package com.welnomex.meiniuniu.util;

public interface LocationCallback
{
    void onLocation(double lon, double lat, boolean success);
}
