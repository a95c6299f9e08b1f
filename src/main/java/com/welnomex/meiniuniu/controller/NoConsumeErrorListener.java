/*
 * Network error callback for the unconsumed list. After DefaultErrorListener's handling, it stops
 * the pull-to-refresh indicator and puts an error text in the empty view, so a failed load does
 * not leave the indicator spinning.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

/**
 * 加载未消费列表的网络错误监听器
 */
class NoConsumeErrorListener extends DefaultErrorListener {
	final NoConsumeFragment noConsumeFragment;

	NoConsumeErrorListener(NoConsumeFragment noConsumeFragment, Context context) {
		super(context);
		this.noConsumeFragment = noConsumeFragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);

		noConsumeFragment.pullToRefreshList.onRefreshComplete();
		noConsumeFragment.pullToRefreshList.setEmptyViewText("加载数据出错!");
	}
}
