/*
 * Handles the reply to a sex change. On code 0 it saves the int in the session under "sex" as a
 * string (1 becomes "1") and closes the activity; other codes go to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

class SexModifyCallback extends StringResponseListener {
    final MySexModifyActivity activity;
    final int sex;

    SexModifyCallback(MySexModifyActivity activity, int sex) {
	this.activity = activity;
	this.sex = sex;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnBase rtn = gson.fromJson(result, RtnBase.class);
	int code = rtn.getCode();
	if (code == 0) {
	    activity.sessionManager.updateUserInfo("sex", sex + "");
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
