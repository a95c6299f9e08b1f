package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's info window: a view shown at a point, kept as given. */
public class InfoWindow {
    public final View view;
    public final LatLng position;

    /**
     * yOffset is ignored here.
     */
    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
    }
}
