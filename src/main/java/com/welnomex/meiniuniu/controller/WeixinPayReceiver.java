/*
 * Broadcast receiver for FormResultActivity that turns the errorCode extra of the weixinPayErrCode
 * action into a result. A value of 0 calls showResult(1); any other value calls showResult(-1). A
 * missing extra defaults to -1 and so counts as failure.
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WeixinPayReceiver extends BroadcastReceiver {

    final FormResultActivity activity;
    
    WeixinPayReceiver(FormResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.welnomex.meiniuniu.weixinPayErrCode")) {
            int errCode = intent.getIntExtra("errorCode", -1);
            // 支付成功
            if (errCode == 0) {
                activity.showResult(1);
            } else {
                activity.showResult(-1);
            }
        }
    }
}
