/*
 * Stores the withdrawal limits in the activity's dailyLimit and withdrawLimit fields. Both are
 * shown with two decimals, one in the amount input's hint and one in the info text. A nonzero code
 * goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserWithdrawLimit;
import com.welnomex.meiniuniu.net.StringResponseListener;

class WithdrawLimitCallback extends StringResponseListener {
    final MyBalanceWithdrawActivity activity;

    WithdrawLimitCallback(MyBalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnUserWithdrawLimit rtnUserWithdrawLimit = new Gson().fromJson(response, RtnUserWithdrawLimit.class);
        int code = rtnUserWithdrawLimit.getCode();
        if (code == 0) {
            // max_paid is stored in dailyLimit and shown as the daily cap. fetch_paid is the amount
            // available this time.
            activity.dailyLimit = rtnUserWithdrawLimit.getMax_paid();
            activity.withdrawLimit = rtnUserWithdrawLimit.getFetch_paid();
            // %.2f always prints two decimals, so a limit of 200.0 shows as 200.00.
            activity.amountInput.setHint(String.format("本次可提现%.2f元", activity.withdrawLimit));
            activity.hintText.setText(String.format("为了保证您的财产安全,每天提现上限为%.2f元,3个工作日内到账", activity.dailyLimit));
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
