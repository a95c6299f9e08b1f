package com.baidu.mapapi.map;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Baidu map SDK's map fragment: it shows a MapView and hands out its map. */
public class MapFragment extends Fragment {
    private BaiduMap map = new BaiduMap(null);
    private MapView mapView;

    public static MapFragment newInstance(BaiduMapOptions options) {
        MapFragment fragment = new MapFragment();
        fragment.map = new BaiduMap(options.mapStatus);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(getActivity(), map);
        return mapView;
    }

    public BaiduMap getBaiduMap() {
        return map;
    }

    public MapView getMapView() {
        return mapView;
    }
}
