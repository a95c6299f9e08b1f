/*
 * Handles the login reply that follows registration, with the same steps as PwdFindLoginCallback.
 * On code 0 it saves the session, passes the token to sendRequest, opens MainActivity with
 * fragmentType 3 and finishes UserRegisterActivity; otherwise it shows the error code.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserLogin;
import com.welnomex.meiniuniu.net.StringResponseListener;

class RegisterLoginCallback extends StringResponseListener {

	final UserRegisterActivity activity;

	RegisterLoginCallback(UserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String json) {
		RtnUserLogin rtnLogin = new Gson().fromJson(json, RtnUserLogin.class);

		int code = rtnLogin.getCode();
		if (code == 0) {
			String userId = rtnLogin.getUserid();
			String token = rtnLogin.getToken();
			String key = rtnLogin.getKey();
			activity.sessionManager.login(userId, token, key);
			activity.sendRequest(token);
			Intent intent = new Intent(activity.context, MainActivity.class);
			intent.putExtra("fragmentType", 3);
			activity.startActivity(intent);
			// Finishing after starting MainActivity keeps the registration screen off the back
			// stack.
			activity.finish();
		} else {
			activity.showError(activity.context, code, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
}
