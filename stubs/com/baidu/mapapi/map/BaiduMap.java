package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map. Nothing is drawn (no map renderer runs here); it keeps the
 * markers and info window it is given.
 */
public class BaiduMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private InfoWindow infoWindow;

    /**
     * The SDK's addOverlay returns the Overlay it draws; this returns nothing.
     */
    public void addOverlay(MarkerOptions options) {
        markers.add(options);
    }

    /** Removes the markers and the info window, as the SDK's clear does. */
    public void clear() {
        markers.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow window) {
        this.infoWindow = window;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }
}
