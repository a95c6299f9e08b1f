/*
 * Handles the server's reply to a cancel-order request. The JSON is parsed with Gson, and a zero
 * code reloads the unpaid list from page 0 through the fragment's own pull-down refresh. Any other
 * code is passed to the fragment's error display.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormCancel;
import com.welnomex.meiniuniu.net.StringResponseListener;

/**
 * 取消订单的监听器
 */
class CancelOrderResponse extends StringResponseListener {
	final NoPaymentFragment noPaymentFragment;

	CancelOrderResponse(NoPaymentFragment noPaymentFragment) {
		this.noPaymentFragment = noPaymentFragment;
	}
	
	@Override
	public void onResult(String result) {
		RtnFormCancel rtnFormCancel = new Gson().fromJson(result,
				RtnFormCancel.class);
		int code = rtnFormCancel.getCode();
		if (code == 0) {
			// 如果取消成功，就直接刷新界面来更新adapter
			noPaymentFragment.onPullDownToRefresh(noPaymentFragment.pullToRefreshList);
		} else {
			noPaymentFragment.showError(noPaymentFragment.context, code, null);
		}
	}

	/**
	 * Forwards the raw body to onResult, so both entry points share the same parsing and handling.
	 */
	public void onResponse(String response) {
		onResult(response);
	}
}
