/*
 * Handles the reply to OrderTimeFragment's beautician date request by parsing it with Gson and
 * lining the returned days up against the next seven calendar days. The result is written back
 * into the fragment's beauticianDates, and the fragment is then asked to build one date button per
 * day. A nonzero code is shown as an error instead.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderBeauticianDate;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianDateBean;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

class BeauticianDateCallback extends StringResponseListener {

	final OrderTimeFragment fragment;

	BeauticianDateCallback(OrderTimeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String json) {
		RtnOrderBeauticianDate rtnBeauticianDate = new Gson().fromJson(json,
				RtnOrderBeauticianDate.class);
		int code = rtnBeauticianDate.getCode();
		if (code == 0) {
			fragment.beauticianDates = rtnBeauticianDate.getData();
			if (fragment.beauticianDates == null) {
				fragment.beauticianDates = new ArrayList<OrderBeauticianDateBean>();
			}

			List<OrderBeauticianDateBean> rebuiltDates = new ArrayList<OrderBeauticianDateBean>(
					7);
			List<Long> rebuiltDatesMillies = new ArrayList<Long>(7);
			// Walks today plus six days, taking server entries from the head of the list, so the
			// server list must be in ascending date order. A day the server lacks gets a
			// placeholder. Example: the server returns days 0 and 2, so the result is [server0,
			// placeholder1, server2, placeholder3 to placeholder6].
			for (int i = 0; i < 7; i++) {
				long currentDate = DateUtils.getMillisAfterDays(i);
				if (fragment.beauticianDates.size() > 0
						&& DateUtils.isSameDay(fragment.beauticianDates.get(0)
								.getDate(), currentDate)) {
					rebuiltDates.add(fragment.beauticianDates.get(0));
					rebuiltDatesMillies.add(fragment.beauticianDates.get(0)
							.getDate());
					fragment.beauticianDates.remove(0);
				} else {
					// Scheduling id -1 makes OrderTimeFragment.loadBeauticianHours build hours
					// locally instead of sending a request.
					OrderBeauticianDateBean beauticianDate = new OrderBeauticianDateBean(
							-1, currentDate);
					rebuiltDates.add(beauticianDate);
					rebuiltDatesMillies.add(currentDate);
				}
			}
			// The list is replaced so its indexes line up with the button tags set in
			// addDateButtons, which onCheckedChanged uses to look up the day.
			fragment.beauticianDates = rebuiltDates;
			fragment.addDateButtons(rebuiltDatesMillies);
		} else {
			fragment.activity.showError(fragment.context, code, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
}
