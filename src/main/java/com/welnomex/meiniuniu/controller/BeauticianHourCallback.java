/*
 * Parses the reply to a beautician hour request. On code 0 it replaces the data of the fragment's
 * beauticianHourAdapter and refreshes the grid. Any other code is shown through the hosting
 * activity's showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderBeauticianHour;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class BeauticianHourCallback extends StringResponseListener {

	final OrderTimeFragment fragment;

	BeauticianHourCallback(OrderTimeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String json) {
		RtnOrderBeauticianHour rtnBeauticianHour = new Gson().fromJson(json,
				RtnOrderBeauticianHour.class);
		int code = rtnBeauticianHour.getCode();
		if (code == 0) {
			List<OrderBeauticianHourBean> beauticianHours = rtnBeauticianHour
					.getData();
			// The adapter is only created in style 1, which is also the only path that sends this
			// request.
			fragment.beauticianHourAdapter.setData(beauticianHours);
			fragment.beauticianHourAdapter.notifyDataSetChanged();
		} else {
			fragment.activity.showError(fragment.context, code, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
}
