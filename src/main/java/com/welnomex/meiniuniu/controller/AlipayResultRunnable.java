/*
 * Parses the Alipay result string and turns its status into a call to updateStatus on the recharge
 * result activity.
 */
package com.welnomex.meiniuniu.controller;

import android.text.TextUtils;

import com.welnomex.meiniuniu.pay.PayResult;

class AlipayResultRunnable implements Runnable {
    final AlipayPayRunnable payRunnable;
    final String resultString;

    AlipayResultRunnable(AlipayPayRunnable payRunnable, String resultString) {
        this.payRunnable = payRunnable;
        this.resultString = resultString;
    }

    @Override
    public void run() {
        PayResult payResult = new PayResult(resultString);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付成功时不做处理
        } else if (TextUtils.equals(resultStatus, "8000")) {
            // Status 8000 maps to updateStatus(0). Any status other than 9000 or 8000, including
            // null, falls through to updateStatus(-1).
            payRunnable.activity.updateStatus(0);
        } else {
            payRunnable.activity.updateStatus(-1);
        }
    }
}
