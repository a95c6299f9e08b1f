/*
 * Parses a user-info reply with Gson and, on success, hands the returned user to the session
 * manager of the BaseActivity it was built with. onResponse casts the raw response to String and
 * passes it to onResult, so the response must be a String.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserInfo;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class BaseActivityUserInfoCallback extends StringResponseListener {

    final BaseActivity activity;

    BaseActivityUserInfoCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String json) {
        RtnUserInfo rtnUserInfo = new Gson().fromJson(json, RtnUserInfo.class);
        // A non-zero code is ignored. No error is shown and the stored user is not changed.
        if (rtnUserInfo.getCode() == 0) {
            UserBean user = rtnUserInfo.getData();
            activity.sessionManager.saveUserInfo(user);
        }
    }

    @Override
    public void onResponse(Object response) {
        onResult((String) response);
    }
}
