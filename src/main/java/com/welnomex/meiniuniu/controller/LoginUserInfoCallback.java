/*
 * Stores the user profile returned after login in the session manager and notifies observers of
 * MyProvider.userInfoUri through the content resolver. It then closes UserLoginActivity.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserInfo;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class LoginUserInfoCallback extends StringResponseListener {

    final UserLoginActivity activity;

    LoginUserInfoCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String json) {
        RtnUserInfo rtnUserInfo = new Gson().fromJson(json, RtnUserInfo.class);
        // A nonzero code skips both saving and notification without showing any error.
        if (rtnUserInfo.getCode() == 0) {
            UserBean user = rtnUserInfo.getData();
            activity.sessionManager.saveUserInfo(user);
            /******************** IPC ********************/
            activity.getContentResolver().notifyChange(MyProvider.userInfoUri, null);
            /******************** IPC ********************/
        }
        // Runs on success and failure alike, so the login screen closes once this reply arrives.
        activity.finish();
    }

    @Override
    public void onResponse(Object response) {
        onResult((String) response);
    }
}
