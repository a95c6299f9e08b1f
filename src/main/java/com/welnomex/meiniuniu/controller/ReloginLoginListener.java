/*
 * After a successful relogin, stores the user id, token and key in the session, sends the
 * follow-up request with the new token, then opens MainActivity and closes the relogin screen. Any
 * other code shows the error.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserLogin;
import com.welnomex.meiniuniu.net.StringResponseListener;

class ReloginLoginListener extends StringResponseListener {
    final UserReloginActivity activity;

    ReloginLoginListener(UserReloginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        RtnUserLogin rtn = new Gson().fromJson(s,RtnUserLogin.class);

        int code = rtn.getCode();

        if(code == 0){
            String userId = rtn.getUserid();

            String token = rtn.getToken();

            String key = rtn.getKey();

            // Stored first so the session already holds the new token when the main screen opens.
            activity.sessionManager.login(userId,token,key);

            activity.sendRequest(token);

            Intent intent = new Intent(activity.context, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();

        }else{
            activity.showError(activity.context, code, null);
        }
    }
}
