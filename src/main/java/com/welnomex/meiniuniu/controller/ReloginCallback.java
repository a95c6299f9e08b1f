/*
 * Handles the reply to UserReloginActivity's request. Code 0 chains to the activity's requestLogin
 * with the stored account and password, and any other code is shown through showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserRelogin;
import com.welnomex.meiniuniu.net.StringResponseListener;

class ReloginCallback extends StringResponseListener {

	final UserReloginActivity activity;
	/**
	 * Account and password are kept only to pass to requestLogin.
	 */
	final String account;
	final String password;

	ReloginCallback(UserReloginActivity activity, String account,
			String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void onResult(String json) {
		RtnUserRelogin rtnRelogin = new Gson().fromJson(json,
				RtnUserRelogin.class);
		int code = rtnRelogin.getCode();
		if (code == 0) {
			activity.requestLogin(account, password);
		} else {
			activity.showError(activity.context, code, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
}
