/*
 * Stores the location fix and its success flag in the area selector, then starts the area tree
 * load; a failed fix still continues the chain.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.util.LocationCallback;

class LocationReadyListener implements LocationCallback {
    final ParlorListFragment fragment;

    LocationReadyListener(ParlorListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLocation(double lon, double lat, boolean success) {
        fragment.areaManager.setLocation(lon,lat,success);
        fragment.loadAreaTree();
    }
}
