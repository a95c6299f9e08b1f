/*
 * Fills each order-history row with the arrival time formatted as "yyyy年M月d日 HH:mm", the bp_name
 * text, and the reservator line. That line reads "美容师: 到店选择" when no name is set.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.OrderHistoryBean;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.List;

class OrdersAdapter extends BaseListAdapter<OrderHistoryBean> {
    final MyOrdersActivity activity;

    public OrdersAdapter(MyOrdersActivity activity, Context context,
	    List<OrderHistoryBean> data, int itemLayout) {
	super(context, data, itemLayout);
	this.activity = activity;
    }

    @Override
    public void convert(ViewHolder helper, OrderHistoryBean item) {
	helper.setText(R.id.arrive_time,
		DateUtils.formatTime(item.getArrive_time(), "yyyy年M月d日 HH:mm"));
	helper.setText(R.id.bp_name, item.getBp_name());

	helper.setText(R.id.reservator, "美容师: "
		+ (item.getName() == null ? "到店选择" : item.getName()));
	TextView cancel = (TextView) helper.findView(R.id.cancel);
	// A new listener bound to this row's item and holder is set on every convert call. A reused
	// row therefore never acts on the order it showed before.
	cancel.setOnClickListener(new MyOrdersCancelClickListener(this, item, helper));

    }
}
