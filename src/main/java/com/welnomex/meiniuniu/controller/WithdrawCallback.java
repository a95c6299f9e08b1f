/*
 * Handles the reply to a withdrawal request. On code 0 it shows a toast saying the request will be
 * processed within three working days and closes the screen; otherwise showError runs.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserWithdraw;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.ToastUtils;

class WithdrawCallback extends StringResponseListener {
    final MyBalanceWithdrawActivity activity;

    WithdrawCallback(MyBalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnUserWithdraw rtnUserWithdraw = new Gson().fromJson(response, RtnUserWithdraw.class);
        int code = rtnUserWithdraw.getCode();
        if (code == 0) {
            ToastUtils.show(activity.context, "提现申请成功," + "我们将在三个工作日内进行处理");
            activity.finish();
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
