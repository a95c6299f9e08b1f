/*
 * Binds each style 0 hour slot to a ClockView cell, using setTimeStatus rather than the beautician
 * variant. It also attaches a TimeHourClickListener that carries the slot.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;
import com.welnomex.meiniuniu.view.ClockView;

import java.util.List;

class TimeHourAdapter extends BaseListAdapter<OrderTimeHourBean> {

	final OrderTimeFragment fragment;

	public TimeHourAdapter(OrderTimeFragment fragment, Context context,
			List<OrderTimeHourBean> data, int resource) {
		super(context, data, resource);
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, OrderTimeHourBean bean) {
		ClockView clock = (ClockView) holder.findView(R.id.clockView);
		clock.setTimeStatus(bean.getStatus());
		clock.setHour(bean.getHour());
		// A fresh listener on each bind keeps a recycled cell tied to the bean it now shows.
		clock.setOnClickListener(new TimeHourClickListener(this, bean));
	}
}
