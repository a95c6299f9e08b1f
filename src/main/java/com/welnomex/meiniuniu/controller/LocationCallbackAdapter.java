package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.util.LocationCallback;

class LocationCallbackAdapter implements LocationCallback {

    final ItemListFragment owner;
    
    LocationCallbackAdapter(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onLocation(double latitude, double longitude, boolean isDeviated) {
        owner.areaManager.setLocation(latitude, longitude, isDeviated);
        owner.loadCityIfNeeded();
    }
}
