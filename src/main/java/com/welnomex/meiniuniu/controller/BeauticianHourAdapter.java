/*
 * Binds each beautician hour slot to a ClockView cell in OrderTimeFragment's hour grid, passing
 * the slot's status and hour to the clock. It also attaches a click listener that carries the
 * slot. The fragment reference is kept so that listener can write the chosen slot back.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;
import com.welnomex.meiniuniu.view.ClockView;

import java.util.List;

class BeauticianHourAdapter extends BaseListAdapter<OrderBeauticianHourBean> {

	final OrderTimeFragment fragment;

	public BeauticianHourAdapter(OrderTimeFragment fragment, Context context,
                                 List<OrderBeauticianHourBean> data, int resource) {
		super(context, data, resource);
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, OrderBeauticianHourBean bean) {
		ClockView clock = (ClockView) holder.findView(R.id.clockView);
		clock.setBeauticianStatus(bean.getStatus());
		clock.setHour(bean.getHour());
		// A new listener is made on each bind, so a recycled cell always refers to the bean it now
		// shows.
		clock.setOnClickListener(new BeauticianHourClickListener(this, bean));
	}
}
