/*
 * Handles the reply to UserPwdFindActivity's request. On code 0 it chains to the activity's
 * requestLogin with the account and password it was built with; otherwise it shows the error code
 * through showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserPwdFind;
import com.welnomex.meiniuniu.net.StringResponseListener;

class PwdFindCallback extends StringResponseListener {

	final UserPwdFindActivity activity;
	/**
	 * Account and password are kept only to pass to requestLogin after the server accepts the
	 * request.
	 */
	final String account;
	final String password;

	PwdFindCallback(UserPwdFindActivity activity, String account,
			String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void onResult(String json) {
		RtnUserPwdFind rtnPwdFind = new Gson()
				.fromJson(json, RtnUserPwdFind.class);
		int code = rtnPwdFind.getCode();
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
