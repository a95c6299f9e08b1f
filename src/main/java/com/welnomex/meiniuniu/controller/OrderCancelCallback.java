/*
 * Handles the reply to an order cancellation. On code 0 it calls the activity's pull-down refresh
 * handler, so the list is reloaded from the server; other codes go to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderCancel;
import com.welnomex.meiniuniu.net.StringResponseListener;

class OrderCancelCallback extends StringResponseListener {
    final MyOrdersActivity activity;

    OrderCancelCallback(MyOrdersActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnOrderCancel rtn = gson.fromJson(result, RtnOrderCancel.class);
	int code = rtn.getCode();
	if (code == 0) {
	    activity.onPullDownToRefresh(activity.refreshListView);
	} else {
	    activity.showError(activity.context, code, null);
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
