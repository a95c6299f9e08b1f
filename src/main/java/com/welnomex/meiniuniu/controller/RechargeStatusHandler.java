/*
 * Turns status messages with what set to 1 into updateStatus calls on the recharge result
 * activity.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Handler;
import android.os.Message;

import com.welnomex.meiniuniu.model.bean.BalanceRechargeStatusBean;

class RechargeStatusHandler extends Handler {
    final MyBalanceRechargeResultActivity activity;

    RechargeStatusHandler(MyBalanceRechargeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            BalanceRechargeStatusBean statusBean = (BalanceRechargeStatusBean) msg.obj;
            // Only payment_status values -1 and 1 are forwarded; any other value, such as 0,
            // leaves the shown status unchanged.
            int status = statusBean.getPayment_status();
            switch (status) {
                case -1:
                    activity.updateStatus(-1);
                    break;
                case 1:
                    activity.updateStatus(1);
                    break;
            }
        }
    }
}
