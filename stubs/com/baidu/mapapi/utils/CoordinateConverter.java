package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's coordinate converter. The map's own coordinate system belongs
 * to the SDK, so the stand-in hands the coordinate back as given.
 */
public class CoordinateConverter {
    private LatLng source;

    public enum CoordType {
        GPS, COMMON
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.source = latLng;
        return this;
    }

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public LatLng convert() {
        return source;
    }
}
