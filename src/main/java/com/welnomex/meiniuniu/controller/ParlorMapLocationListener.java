/*
 * Receives the device position and starts Baidu Map navigation from there, named "here", to the
 * activity's address and location. A failed fix or a navigation exception instead posts a toast
 * runnable to the activity's handler.
 */
package com.welnomex.meiniuniu.controller;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.LocationCallback;

/**
 * 定位回调
 */
class ParlorMapLocationListener implements LocationCallback {

    final FindParlorMapActivity activity;

    ParlorMapLocationListener(final FindParlorMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(final double longitude, final double latitude,
                           final boolean isSuccess) {
        if (isSuccess) {
            // 定位成功
            Logger.log(FindParlorMapActivity.TAG, "----定位成功");
            // LatLng takes latitude first while the callback gives longitude first, so the order
            // is swapped here. Longitude 116.4 with latitude 39.9 becomes LatLng(39.9, 116.4).
            LatLng start = new LatLng(latitude, longitude);
            NaviParaOption naviOption = new NaviParaOption();
            naviOption.startName("这里").startPoint(start)
                    .endName(activity.address).endPoint(activity.location);
            try {
                BaiduMapNavigation.openBaiduMapNavi(naviOption, activity.context);
            } catch (BaiduMapAppNotSupportNaviException e) {
                activity.handler.post(new ParlorMapNotInstalledRunnable(ParlorMapLocationListener.this));

            }
        } else {
            activity.handler.post(new ParlorMapLocationFailedRunnable(this));
        }
    }
}
