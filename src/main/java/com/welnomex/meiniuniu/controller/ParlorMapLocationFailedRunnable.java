/*
 * Posted to the map activity's handler when locating fails. It shows a toast asking the user to
 * turn on GPS or network.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.util.ToastUtils;

class ParlorMapLocationFailedRunnable implements Runnable {
    final ParlorMapLocationListener listener;

    ParlorMapLocationFailedRunnable(ParlorMapLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.show(listener.activity.context, "定位失败,请打开GPS或网络后再试");
    }
}
