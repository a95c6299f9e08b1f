/*
 * Handles the SMS-code reply on UserReloginActivity, reading it with Gson as an RtnBase. Unlike
 * the password-reset and registration callbacks, it does not override onResponse, so how a
 * response reaches onResult is left to StringResponseListener.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

/**
 * Starts verifyButton only when the server answers code 0. Any other code shows the error and
 * leaves the button as it is.
 */
class ReloginSmsCodeListener extends StringResponseListener {
    final UserReloginActivity activity;

    ReloginSmsCodeListener(UserReloginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        RtnBase base = new Gson().fromJson(s, RtnBase.class);
        int code = base.getCode();
        if(code == 0){
            activity.verifyButton.start();
        } else {
            activity.showError(activity.context,code,null);
        }
    }
}
