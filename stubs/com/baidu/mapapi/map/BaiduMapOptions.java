package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's map options, which the stand-in map does not need. */
public class BaiduMapOptions {

    public BaiduMapOptions mapStatus(MapStatus status) {
        return this;
    }

    public BaiduMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
