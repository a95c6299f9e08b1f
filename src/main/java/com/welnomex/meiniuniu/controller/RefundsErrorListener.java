package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

/**
 * On a network error, runs the default error handling, then stops the refund list's refresh
 * indicator and sets its empty text to "加载数据出错!".
 */
class RefundsErrorListener extends DefaultErrorListener {
    final MyRefundsActivity activity;

    RefundsErrorListener(MyRefundsActivity activity, Context context) {
	super(context);
	this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
	super.onErrorResponse(error);
	activity.refreshListView.onRefreshComplete();
	activity.refreshListView.setEmptyViewText("加载数据出错!");
    }
}
