/*
 * A BroadcastReceiver bound to one MyDetailActivity. It redraws that activity only for its own
 * action string.
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Redraws MyDetailActivity when the stored user info changes.
 */
class UserInfoReceiver extends BroadcastReceiver {
    final MyDetailActivity activity;

    UserInfoReceiver(MyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // equals is called on the constant, so an intent with a null action is ignored instead of
        // throwing.
        if ("com.welnomex.meiniuniu.userInfoChange".equals(intent.getAction())) {
            activity.refreshUserView();
        }
    }
}
