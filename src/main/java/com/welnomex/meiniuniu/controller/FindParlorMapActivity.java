/*
 * Shows a Baidu map fragment. When the intent carries a latitude and longitude, the map is
 * centered on that point, which is converted from GPS unless coorType is nonzero. onStart then
 * draws a marker there with the address as a label. Without coordinates, the map opens with
 * default options and no marker. The right top-bar button starts a location lookup whose result
 * goes to ParlorMapLocationListener.
 */
package com.welnomex.meiniuniu.controller;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapFragment;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.CoordinateConverter.CoordType;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.LocationHelper;
import com.welnomex.meiniuniu.util.Logger;

public class FindParlorMapActivity extends BaseActivity {
	static final String TAG = FindParlorMapActivity.class.getSimpleName();
	private MapFragment mapFragment;
	private BaiduMap baiduMap;
	private MapView mapView;
	
	Handler handler;
	/**
	 * A missing address becomes "", so the label text is never null.
	 */
	String address = "";
	LatLng location = null;
	
	@Override
	protected void initView() {
		
	}

	@Override
	public void onTopBarClick(int index, View view) {
		super.onTopBarClick(index, view);
		if(index == 2){//顶栏右侧按钮
			Logger.log(TAG, "----right click");
			new LocationHelper(context, new ParlorMapLocationListener(this), 1000L).start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_parlor_map);
		
		handler = new Handler();
		
		address = getIntent().getStringExtra("address");
		if(address == null)
			address = "";
		Intent intent = getIntent();
		// Both extras are needed; with only one of them the default map is used.
		if(intent.hasExtra("latitude") && intent.hasExtra("longitude")){//如果传入了经纬度, 就显示此详细地址
			Logger.log(TAG, "----1");
			Bundle bundle = intent.getExtras();
			location = new LatLng(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
			// A missing coorType reads as 0, so it is treated as GPS and converted.
			if(getIntent().getIntExtra("coorType", 0) == 0){
				CoordinateConverter converter = new CoordinateConverter();
				converter.coord(location);
				converter.from(CoordType.GPS);
				location = converter.convert();
			}
			// The map opens tilted at overlook -20 and at zoom 15, centered on the possibly
			// converted point.
			MapStatus ms = new MapStatus.Builder()  
	     	   .overlook(-20)  
	     	   .zoom(15)
	     	   .target(location)
	     	   .build();
			
			mapFragment = MapFragment.newInstance(new BaiduMapOptions()
			 .mapStatus(ms)//地图状态
			 .compassEnabled(false)//指南针
			 .zoomControlsEnabled(false));  
		}else{
			mapFragment = MapFragment.newInstance(new BaiduMapOptions());  
		}
		
		// replace rather than add puts exactly this fragment in the container.
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.replace(R.id.mapContainer, mapFragment);
		ft.commit();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The map objects are fetched again on every start from the fragment committed in
		// onCreate.
		baiduMap = mapFragment.getBaiduMap();
		mapView = mapFragment.getMapView();
		
		//设置定位数据 
		if(location != null){
			// Cleared first, so a screen started again does not add a second marker.
			baiduMap.clear();
			MarkerOptions mo = new MarkerOptions()
			.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding))
			.position(location)
			.draggable(false);
			baiduMap.addOverlay(mo);
			
			final TextView tv = new TextView(context);
			tv.setText(address);
			// An ARGB color: alpha 0x88 over black gives a half-transparent dark background behind
			// the white text.
			tv.setBackgroundColor(0x88000000);
			tv.setTextColor(Color.WHITE);
			tv.setPadding(10, 0, 10, 0);
			tv.setMaxWidth(CommonUtils.dpToPx(context, 300));
			// The label is anchored to the same point as the marker, with a y offset of minus 50dp
			// converted to pixels.
			InfoWindow mInfoWindow = new InfoWindow(
					tv,
					location, 
					-CommonUtils.dpToPx(context, 50));
			baiduMap.showInfoWindow(mInfoWindow);
		}
	}
}
