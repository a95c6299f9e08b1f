/*
 * Receives the WeChat Pay result broadcast and maps its errorCode extra onto the recharge
 * activity's status: 0 gives updateStatus(1), and anything else gives updateStatus(-1).
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WeixinPayResultReceiver extends BroadcastReceiver {
    final MyBalanceRechargeResultActivity activity;

    WeixinPayResultReceiver(MyBalanceRechargeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.welnomex.meiniuniu.weixinPayErrCode")) {
            // A missing errorCode extra defaults to -1 and is therefore treated as a failure.
            int errorCode = intent.getIntExtra("errorCode", -1);
            if (errorCode == 0) {
                activity.updateStatus(1);
            } else {
                activity.updateStatus(-1);
            }
        }
    }
}
