package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's route request; navigation never starts here. */
public class NaviParaOption {

    /**
     * Names and points are all dropped.
     */
    public NaviParaOption startName(String name) {
        return this;
    }

    public NaviParaOption startPoint(LatLng point) {
        return this;
    }

    public NaviParaOption endName(String name) {
        return this;
    }

    public NaviParaOption endPoint(LatLng point) {
        return this;
    }
}
