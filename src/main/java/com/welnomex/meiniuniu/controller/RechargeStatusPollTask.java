/*
 * Timer task that asks the activity to check the recharge order's status, using the session token
 * and the order id. It does nothing until the order response has set rechargeBean.
 */
package com.welnomex.meiniuniu.controller;

import java.util.TimerTask;

class RechargeStatusPollTask extends TimerTask {
    final MyBalanceRechargeResultActivity activity;

    RechargeStatusPollTask(MyBalanceRechargeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.rechargeBean != null) {
            activity.checkOrder(activity.sessionManager.getToken(), activity.rechargeBean.getSx_balance_order_id());
        }
    }
}
