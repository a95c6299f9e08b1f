package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

/**
 * On a network error, runs the default error handling and then stops the voucher list's refresh
 * indicator. Unlike the orders and refunds listeners, it leaves the empty text unchanged.
 */
class VouchersErrorListener extends DefaultErrorListener {
    final MyVouchersActivity activity;

    VouchersErrorListener(MyVouchersActivity activity, Context context) {
	super(context);
	this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
	super.onErrorResponse(error);
	activity.refreshListView.onRefreshComplete();
    }
}
