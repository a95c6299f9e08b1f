package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu map SDK's map view: an empty frame holding its map. */
public class MapView extends FrameLayout {
    private final BaiduMap map;

    MapView(Context context, BaiduMap map) {
        super(context);
        this.map = map;
    }

    public BaiduMap getMap() {
        return map;
    }
}
