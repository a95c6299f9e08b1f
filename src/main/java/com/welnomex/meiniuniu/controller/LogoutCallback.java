/*
 * Completes logout once the server replies. On code 0 it clears the session, notifies observers of
 * the user-info URI through the content resolver, and closes the screen; otherwise showError runs.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserLogout;
import com.welnomex.meiniuniu.net.StringResponseListener;

class LogoutCallback extends StringResponseListener {
    final MyDetailActivity activity;

    LogoutCallback(MyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnUserLogout rtnUserLogout = new Gson().fromJson(response, RtnUserLogout.class);
        int code = rtnUserLogout.getCode();
        if (code == 0) {
            activity.sessionManager.logout();

            // Observers registered on MyProvider.userInfoUri are told that the data behind it
            // changed after the session was cleared.
            activity.getContentResolver().notifyChange(MyProvider.userInfoUri, null);
            activity.finish();
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
