/*
 * Handles the version-check reply for MyMoreActivity. Gson parses it, the result is logged under
 * MyMoreActivity.tag, and a new AppUpdater built on the activity context is given the server
 * version and the installed one.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnVersion;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.AppUpdater;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.Logger;

/**
 * The response code is not read here. The server's version and url go to checkUpdate together with
 * the installed version name.
 */
class MyMoreVersionCallback extends StringResponseListener {
    final MyMoreActivity activity;

    MyMoreVersionCallback(MyMoreActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnVersion bean = gson.fromJson(result, RtnVersion.class);
	Logger.log(MyMoreActivity.tag, "----bean = " + bean);
	String url = bean.getUrl();
	String serverVersion = bean.getVersion();

	// true is passed first, while MainVersionCallback passes false for the same call. The order
	// after it is server version, installed version, then url.
	new AppUpdater(activity.context).checkUpdate(true, serverVersion,
		CommonUtils.getAppVersionName(activity.context), url);
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
