package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserInfo;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class BaseActivityUserInfoCallback extends StringResponseListener {

    /**
     * This holds a BaseActivity, despite the field name.
     */
    final BaseActivity fragment;

    BaseActivityUserInfoCallback(BaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String json) {
        RtnUserInfo rtnUserInfo = new Gson().fromJson(json, RtnUserInfo.class);
        // A non-zero code is ignored. No error is shown and the stored user is not changed.
        if (rtnUserInfo.getCode() == 0) {
            UserBean user = rtnUserInfo.getData();
            fragment.sessionManager.saveUserInfo(user);
        }
    }

    @Override
    public void onResponse(Object response) {
        onResult((String) response);
    }
}
