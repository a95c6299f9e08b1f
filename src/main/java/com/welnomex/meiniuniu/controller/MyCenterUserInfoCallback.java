/*
 * Refreshes the stored user for MyCenterFragment from a user-info reply parsed with Gson. It
 * writes only to the fragment's sessionManager and updates no view itself. onResponse casts the
 * raw response to String and passes it to onResult.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserInfo;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

/**
 * On code 0 the returned user replaces the one in sessionManager. Any other code is dropped without
 * showing an error.
 */
class MyCenterUserInfoCallback extends StringResponseListener {
    final MyCenterFragment fragment;

    MyCenterUserInfoCallback(MyCenterFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnUserInfo userInfo = gson.fromJson(result, RtnUserInfo.class);
	int code = userInfo.getCode();
	if (code == 0) {
	    // A code-0 reply with no data field yields null here, and that null is passed to
	    // saveUserInfo unchanged.
	    UserBean bean = userInfo.getData();
	    fragment.sessionManager.saveUserInfo(bean);
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
