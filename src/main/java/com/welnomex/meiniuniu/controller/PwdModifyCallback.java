/*
 * Handles the password-change reply: code 0 closes the activity and any other code goes to
 * showError. Unlike the nickname, sex and sign callbacks, it writes nothing to the session.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

class PwdModifyCallback extends StringResponseListener {
    final MyPwdModifyActivity activity;

    PwdModifyCallback(MyPwdModifyActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnBase rtn = gson.fromJson(result, RtnBase.class);
	int code = rtn.getCode();
	if (code == 0) {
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
