/*
 * Handles a tap on a beautician hour cell. For status 0 it records the slot and the fragment's
 * selected date in the shared orderSelectionHolder, then opens OrderSubmitActivity.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.view.View;

import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;

class BeauticianHourClickListener implements View.OnClickListener {

	final BeauticianHourAdapter adapter;
	final OrderBeauticianHourBean bean;

	BeauticianHourClickListener(BeauticianHourAdapter adapter,
			OrderBeauticianHourBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// Only status 0 reacts; taps on cells with any other status do nothing.
		if (bean.getStatus() == 0) {
			adapter.fragment.selectedBeauticianHour = bean;
			adapter.fragment.orderSelectionHolder
					.setBeauticianDate(adapter.fragment.selectedBeauticianDate);
			adapter.fragment.orderSelectionHolder
					.setBeauticianHour(adapter.fragment.selectedBeauticianHour);

			Intent intent = new Intent(adapter.fragment.context,
					OrderSubmitActivity.class);
			// Style 1 matches the fragment's beautician mode; TimeHourClickListener sends 0
			// instead.
			intent.putExtra("style", 1);
			adapter.fragment.context.startActivity(intent);
		}
	}
}
