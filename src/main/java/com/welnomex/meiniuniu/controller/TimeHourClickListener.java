/*
 * Handles a tap on a style 0 hour cell. For status 0 it stores the slot and the fragment's
 * selected day in orderSelectionHolder, then opens OrderSubmitActivity; other statuses are
 * ignored.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.view.View;

import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;

class TimeHourClickListener implements View.OnClickListener {

	final TimeHourAdapter adapter;
	final OrderTimeHourBean bean;

	TimeHourClickListener(TimeHourAdapter adapter, OrderTimeHourBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		if (bean.getStatus() == 0) {
			adapter.fragment.selectedTimeHour = bean;
			// selectedTimeDate is set whenever a day button is checked, which happens
			// automatically for the first day.
			adapter.fragment.orderSelectionHolder
					.setTimeDate(adapter.fragment.selectedTimeDate);
			adapter.fragment.orderSelectionHolder
					.setTimeHour(adapter.fragment.selectedTimeHour);

			Intent intent = new Intent(adapter.fragment.context,
					OrderSubmitActivity.class);
			// Matches the fragment's style 0; BeauticianHourClickListener sends 1 with the
			// beautician selection instead.
			intent.putExtra("style", 0);
			adapter.fragment.context.startActivity(intent);
		}
	}
}
