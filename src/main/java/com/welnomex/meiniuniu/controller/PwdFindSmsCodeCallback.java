/*
 * Handles the reply to a password-reset SMS-code request for UserPwdFindActivity. Gson reads it as
 * an RtnBase, so only code and error are taken. onResponse casts the raw response to String and
 * passes it to onResult, the one place the code is checked.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

class PwdFindSmsCodeCallback extends StringResponseListener {

	final UserPwdFindActivity activity;

	PwdFindSmsCodeCallback(UserPwdFindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String json) {
		RtnBase rtnBase = new Gson().fromJson(json, RtnBase.class);
		int code = rtnBase.getCode();
		if (code == 0) {
			// The countdown starts only on code 0. On failure, the error is shown and the
			// countdown is not started.
			activity.verifyButton.start();
		} else {
			activity.showError(activity.context, code, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
}
