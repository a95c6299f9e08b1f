/*
 * Passes each location result to ItemListFragment. The coordinates and success flag are stored in
 * areaManager before loadCityIfNeeded runs, because the city lookup reads them from there.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.util.LocationCallback;

class LocationCallbackAdapter implements LocationCallback {

    final ItemListFragment owner;
    
    LocationCallbackAdapter(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onLocation(double longitude, double latitude, boolean isSuccess) {
        owner.areaManager.setLocation(longitude, latitude, isSuccess);
        owner.loadCityIfNeeded();
    }
}
