package com.baidu.mapapi.map;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Baidu map SDK's map fragment: it shows a MapView and hands out its map. */
public class MapFragment extends Fragment {
    private final BaiduMap map = new BaiduMap();
    private MapView mapView;

    /**
     * The options are dropped; the SDK's fragment builds its map from them.
     */
    public static MapFragment newInstance(BaiduMapOptions options) {
        return new MapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(getActivity());
        return mapView;
    }

    public BaiduMap getBaiduMap() {
        return map;
    }

    public MapView getMapView() {
        return mapView;
    }
}
