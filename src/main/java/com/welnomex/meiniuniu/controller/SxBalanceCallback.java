/*
 * Reads the user's balance from the response into FormSubmitActivity.balance and then calls
 * refreshTotal. The assignment comes first so refreshTotal sees the new value. Nonzero codes only
 * show an error.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserSxBalance;
import com.welnomex.meiniuniu.net.StringResponseListener;

class SxBalanceCallback extends StringResponseListener {

    final FormSubmitActivity activity;
    
    SxBalanceCallback(FormSubmitActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnUserSxBalance rtn = gson.fromJson(jsonString, RtnUserSxBalance.class);
        int code = rtn.getCode();
        if (code == 0) {
            activity.balance = rtn.getSx_balance();
            activity.refreshTotal();
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
