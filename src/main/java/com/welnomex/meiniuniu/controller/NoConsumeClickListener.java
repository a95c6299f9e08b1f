/*
 * Opens OrderActivity for one unconsumed order unit, passing the bean as the "curNoConsume" extra.
 * The activity is started through the owning fragment, using the fragment's context.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.view.View;

import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;

/**
 * 未消费订单的预约按钮的点击监听器
 */
class NoConsumeClickListener implements View.OnClickListener {
	final NoConsumeAdapter adapter;
	final FormNoConsumeSingleBean bean;

	NoConsumeClickListener(NoConsumeAdapter adapter, FormNoConsumeSingleBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.noConsumeFragment.context, OrderActivity.class);
		intent.putExtra("curNoConsume", bean);
		adapter.noConsumeFragment.startActivity(intent);
	}
}
