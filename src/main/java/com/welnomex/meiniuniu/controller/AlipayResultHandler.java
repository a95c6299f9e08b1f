/*
 * Runnable posted to FormResultActivity's resultHandler once the Alipay SDK returns. It parses the
 * raw result string with PayResult and reports the outcome through showResult according to
 * resultStatus.
 */
package com.welnomex.meiniuniu.controller;

import android.text.TextUtils;

import com.welnomex.meiniuniu.pay.PayResult;

class AlipayResultHandler implements Runnable {

    final AlipayTask task;
    final String result;
    
    AlipayResultHandler(AlipayTask task, String result) {
        this.task = task;
        this.result = result;
    }
    
    @Override
    public void run() {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // resultStatus 为“9000”时不做处理
        if (!TextUtils.equals(resultStatus, "9000")) {
            // TextUtils.equals accepts null. Status "8000" maps to showResult(0). Every other
            // status apart from "9000", including a null one, maps to -1.
            if (TextUtils.equals(resultStatus, "8000")) {
                task.activity.showResult(0);
            } else {
                // 其他值视为支付失败
                task.activity.showResult(-1);
            }
        }
    }
}
