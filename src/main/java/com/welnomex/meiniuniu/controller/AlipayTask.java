/*
 * Runnable that performs the Alipay call for FormResultActivity. It builds a PayTask on the
 * activity's activity field, passes the order string to pay, logs the returned string and hands it
 * to AlipayResultHandler.
 */
package com.welnomex.meiniuniu.controller;

import com.alipay.sdk.app.PayTask;
import com.welnomex.meiniuniu.util.Logger;

class AlipayTask implements Runnable {

    final FormResultActivity activity;
    final String payInfo;
    
    AlipayTask(FormResultActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }
    
    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity.activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo);
        Logger.log(FormResultActivity.TAG, "----result = " + result);
        
        // Posting through resultHandler, rather than calling showResult here, runs the result
        // handling on the thread that owns that handler.
        activity.resultHandler.post(new AlipayResultHandler(this, result));
    }
}
