/*
 * Handles the login reply for UserLoginActivity. On code 0 it stores the user id, token and key in
 * the session manager and hands the token to the activity's sendRequest; otherwise it shows the
 * error code.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserLogin;
import com.welnomex.meiniuniu.net.StringResponseListener;

class LoginCallback extends StringResponseListener {

    final UserLoginActivity activity;

    LoginCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String json) {
        RtnUserLogin rtnLogin = new Gson().fromJson(json, RtnUserLogin.class);

        int code = rtnLogin.getCode();
        if (code == 0) {
            String userId = rtnLogin.getUserid();
            String token = rtnLogin.getToken();
            String key = rtnLogin.getKey();
            // This callback does not finish the activity on either path; LoginUserInfoCallback is
            // the one that calls finish.
            activity.sessionManager.login(userId, token, key);
            activity.sendRequest(token);
        } else {
            activity.showError(activity.context, code, null);
        }
    }

    @Override
    public void onResponse(Object response) {
        onResult((String) response);
    }
}
