/*
 * Handles the reply to a nickname change. It parses the reply into RtnBase; on code 0 it saves the
 * new nickname in the session under "nickname" and closes the activity, and any other code goes to
 * showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

class NickModifyCallback extends StringResponseListener {
    final MyNickModifyActivity activity;
    final String nickname;

    NickModifyCallback(MyNickModifyActivity activity, String nickname) {
	this.activity = activity;
	this.nickname = nickname;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnBase rtn = gson.fromJson(result, RtnBase.class);
	int code = rtn.getCode();
	if (code == 0) {
	    activity.sessionManager.updateUserInfo("nickname", nickname);
	    activity.finish();
	} else {
	    activity.showError(activity.context, code, null);
	}
    }

    @Override
    public void onResponse(Object response) {
	// The response arrives as an Object and is cast to String, so the request must yield a String.
	onResult((String) response);
    }
}
