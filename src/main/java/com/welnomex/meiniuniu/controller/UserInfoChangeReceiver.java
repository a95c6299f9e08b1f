/*
 * Redraws MyCenterFragment's header when the user-info-change broadcast arrives. After any
 * broadcast, if no one is logged in, it clears the balance and score notes left from an earlier
 * session.
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UserInfoChangeReceiver extends BroadcastReceiver {
    final MyCenterFragment fragment;

    UserInfoChangeReceiver(MyCenterFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
	if (intent.getAction().equals(
		"com.welnomex.meiniuniu.userInfoChange")) {
	    fragment.showUserInfo();
	}
	if (!fragment.sessionManager.isLoggedIn()) {
	    fragment.balanceItem.setNote("");
	    fragment.scoreItem.setNote("");
	}
    }
}
