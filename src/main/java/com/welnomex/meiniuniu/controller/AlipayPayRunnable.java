/*
 * Runs the Alipay SDK payment for an order string and logs the raw result string. It then passes
 * that result to AlipayResultRunnable through the recharge activity's handler.
 */
package com.welnomex.meiniuniu.controller;

import com.alipay.sdk.app.PayTask;
import com.welnomex.meiniuniu.util.Logger;

class AlipayPayRunnable implements Runnable {
    final MyBalanceRechargeResultActivity activity;
    final String orderInfo;

    AlipayPayRunnable(MyBalanceRechargeResultActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        final PayTask alipay = new PayTask(activity.activity);
        String result = alipay.pay(orderInfo);
        Logger.log(MyBalanceRechargeResultActivity.TAG, "----result = " + result);
        // Posting through the handler makes the status update run on the handler's thread, not on
        // the thread that ran pay.
        activity.handler.post(new AlipayResultRunnable(this, result));
    }
}
