/*
 * Broadcast receiver owned by OrderTabFragment that switches the order tab when an order-change
 * broadcast arrives. The int extra "FormType" picks which of the fragment's three radio buttons to
 * check. Checking a button fires the fragment's own check listener, and that listener swaps the
 * visible list.
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnomex.meiniuniu.util.Logger;

/**
 * 修改订单时，更新界面的广播接收者
 */
class FormChangeReceiver extends BroadcastReceiver {
	final OrderTabFragment orderTabFragment;

	FormChangeReceiver(OrderTabFragment orderTabFragment) {
		this.orderTabFragment = orderTabFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.log(OrderTabFragment.TAG, "----onReceive");
		if (intent.getAction().equals(
				"com.welnomex.meiniuniu.formItemChange")) {
			// 根据itemType的值确定选中哪个单选按钮
			int itemType = intent.getIntExtra(
					"FormType", 0);
			Logger.log(OrderTabFragment.TAG, "----itemType = " + itemType);
			// A missing extra defaults to 0 and selects the first tab. Values other than 0, 1 or 2
			// leave the current selection unchanged.
			switch (itemType) {
			case 0:
				orderTabFragment.firstRadio.setChecked(true);
				break;
			case 1:
				orderTabFragment.secondRadio.setChecked(true);
				break;
			case 2:
				orderTabFragment.thirdRadio.setChecked(true);
				break;
			}
		}
	}
}
