/*
 * Network error callback for the unpaid list. After DefaultErrorListener's handling, it only
 * completes the pull-to-refresh. Unlike the unconsumed list, it leaves the empty-view text as it
 * was.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

/**
 * 加载未支付订单时的网络监听器
 */
class NoPaymentErrorListener extends DefaultErrorListener {
	final NoPaymentFragment noPaymentFragment;

	NoPaymentErrorListener(NoPaymentFragment noPaymentFragment, Context context) {
		super(context);
		this.noPaymentFragment = noPaymentFragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);

		noPaymentFragment.pullToRefreshList.onRefreshComplete();
	}
}
