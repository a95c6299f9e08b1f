/*
 * Handles the registration reply for UserRegisterActivity. On code 0 it calls requestLogin with
 * the account and password it was built with, so a login follows the registration. Any other code
 * goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserRegister;
import com.welnomex.meiniuniu.net.StringResponseListener;

class RegisterCallback extends StringResponseListener {

	final UserRegisterActivity activity;
	/**
	 * Account and password are kept only to pass to requestLogin after the server accepts the
	 * registration.
	 */
	final String account;
	final String password;

	RegisterCallback(UserRegisterActivity activity, String account,
			String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void onResult(String json) {
		RtnUserRegister rtnRegister = new Gson().fromJson(json,
				RtnUserRegister.class);
		int code = rtnRegister.getCode();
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
