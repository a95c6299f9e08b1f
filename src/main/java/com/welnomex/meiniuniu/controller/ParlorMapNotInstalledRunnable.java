/*
 * Posted to the map activity's handler when Baidu Map cannot start navigation. It shows a toast
 * saying the app is missing or too old.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.util.ToastUtils;

class ParlorMapNotInstalledRunnable implements Runnable {
    final ParlorMapLocationListener listener;

    ParlorMapNotInstalledRunnable(ParlorMapLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.show(listener.activity.context, "您尚未安装百度地图app或app版本过低？");
    }
}
