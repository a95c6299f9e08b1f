/*
 * Handles the reply to a sign change. On code 0 the new sign text is saved in the session under
 * "sign" before the activity finishes, so screens that read sessionManager show it; other codes go
 * to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

class SignModifyCallback extends StringResponseListener {
    final MySignModifyActivity activity;
    final String sign;

    SignModifyCallback(MySignModifyActivity activity, String sign) {
	this.activity = activity;
	this.sign = sign;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnBase rtn = gson.fromJson(result, RtnBase.class);
	int code = rtn.getCode();
	if (code == 0) {
	    activity.sessionManager.updateUserInfo("sign", sign);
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
