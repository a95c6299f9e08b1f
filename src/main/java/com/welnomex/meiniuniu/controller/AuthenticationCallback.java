/*
 * Handles the reply to an authentication submission. On code 0 it shows a toast, sends a follow-up
 * request with the session token and opens MyDetailActivity. Any other code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserAuthentication;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.ToastUtils;

class AuthenticationCallback extends StringResponseListener {

    final AuthenticationActivity activity;
    
    AuthenticationCallback(AuthenticationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnUserAuthentication rtn = gson.fromJson(jsonString, RtnUserAuthentication.class);
        int code = rtn.getCode();
        if (code == 0) {
            ToastUtils.show(activity.context, "认证提交,请等待!");
            
            // The request is queued before the new screen starts and uses whatever token the
            // session manager holds at that moment.
            activity.sendRequest(activity.sessionManager.getToken());      // 发送我的明细请求
            
            Intent intent = new Intent(activity.context, MyDetailActivity.class);
            activity.startActivity(intent);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
