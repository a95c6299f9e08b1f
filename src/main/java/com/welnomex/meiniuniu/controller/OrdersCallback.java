/*
 * Handles one page of order history. It stops the refresh indicator, then on code 0 replaces the
 * adapter data after a pull-down or appends it otherwise, and records the paging cursor. On an
 * error code it shows the error and an error empty text.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderHistory;
import com.welnomex.meiniuniu.model.bean.OrderHistoryBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class OrdersCallback extends StringResponseListener {
    final MyOrdersActivity activity;

    OrdersCallback(MyOrdersActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResult(String result) {
	// Called before parsing so the indicator stops whatever code comes back.
	activity.refreshListView.onRefreshComplete();
	Gson gson = new Gson();
	RtnOrderHistory orderHistory = gson.fromJson(result,
		RtnOrderHistory.class);
	int code = orderHistory.getCode();
	if (code == 0) {
	    List<OrderHistoryBean> orders = orderHistory.getData();
	    if (activity.pullDown) {
		activity.adapter.setData(orders);
	    } else {
		activity.adapter.addData(orders);
	    }
	    activity.adapter.notifyDataSetChanged();
	    if (orders != null && orders.size() > 0) {
		// The last order's reservation_id is the cursor for the next page.
		activity.lastReservationId = orders.get(orders.size() - 1)
			.getReservation_id();
	    } else {
		// Reached for a null or empty page after either a pull-down or a pull-up, and
		// lastReservationId keeps its old value.
		activity.refreshListView.setEmptyViewText("还没有预约记录哦!");
	    }
	} else {
	    activity.showError(activity.context, code, null);
	    activity.refreshListView.setEmptyViewText("加载数据出错!");
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
