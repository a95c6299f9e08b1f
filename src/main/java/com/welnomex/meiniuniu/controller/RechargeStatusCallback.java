/*
 * Parses a recharge status response and hands its data bean to the activity's handler as a message
 * with what set to 1. A nonzero code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Message;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBalanceRechargeStatus;
import com.welnomex.meiniuniu.model.bean.BalanceRechargeStatusBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class RechargeStatusCallback extends StringResponseListener {
    final MyBalanceRechargeResultActivity activity;

    RechargeStatusCallback(MyBalanceRechargeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnBalanceRechargeStatus rtnStatus = new Gson().fromJson(response, RtnBalanceRechargeStatus.class);
        int code = rtnStatus.getCode();
        if (code == 0) {
            BalanceRechargeStatusBean statusBean = rtnStatus.getData();
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = statusBean;
            // dispatchMessage runs the handler's handleMessage at once on the calling thread,
            // instead of queueing the message as sendMessage would.
            activity.handler.dispatchMessage(msg);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
