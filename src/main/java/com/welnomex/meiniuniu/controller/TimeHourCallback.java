/*
 * Parses the reply to a reservation hour request. On code 0 it swaps the data of the fragment's
 * timeHourAdapter and refreshes the grid; other codes go to the activity's showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderTimeHour;
import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class TimeHourCallback extends StringResponseListener {

	final OrderTimeFragment fragment;

	TimeHourCallback(OrderTimeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String json) {
		RtnOrderTimeHour rtnTimeHour = new Gson().fromJson(json,
				RtnOrderTimeHour.class);
		int code = rtnTimeHour.getCode();
		if (code == 0) {
			List<OrderTimeHourBean> timehours = rtnTimeHour.getData();
			// Only style 0 creates timeHourAdapter and sends this request, so the adapter exists
			// by the time this runs.
			fragment.timeHourAdapter.setData(timehours);
			fragment.timeHourAdapter.notifyDataSetChanged();
		} else {
			fragment.activity.showError(fragment.context, code, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
}
