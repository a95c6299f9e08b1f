/*
 * Handles the balance response by storing sx_balance in the activity's balance field and showing
 * it with two decimals. A nonzero code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserSxBalance;
import com.welnomex.meiniuniu.net.StringResponseListener;

class BalanceCallback extends StringResponseListener {
    final MyBalanceActivity activity;

    BalanceCallback(MyBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnUserSxBalance rtnUserSxBalance = new Gson().fromJson(response, RtnUserSxBalance.class);
        int code = rtnUserSxBalance.getCode();
        if (code == 0) {
            activity.balance = rtnUserSxBalance.getSx_balance();
            // The rounding is for display only. For example, a balance of 12.5 shows as 12.50,
            // while the balance field keeps the value as received.
            activity.tvBalance.setText(String.format("%.2f", activity.balance));
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
