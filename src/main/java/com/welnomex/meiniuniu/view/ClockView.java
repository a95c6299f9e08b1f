/*
 * Shows one hour of a booking schedule and whether it can be booked. It inflates view_clock and
 * keeps its two text views. The shop setter and the beautician setter differ only in the text
 * shown for an unavailable hour. Both go through setStatusText, which also sets both views'
 * enabled state to match the status.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;

/**
 * 预约时间表中的一个整点: 时间和是否可预约
 */
public class ClockView extends RelativeLayout {

	private TextView timeView;
	private TextView orderStatusView;

	public ClockView(Context context, AttributeSet attrs) {
		super(context, attrs);

		View rootView = LayoutInflater.from(context).inflate(
				R.layout.view_clock, this, true);

		this.timeView = (TextView) rootView.findViewById(R.id.clock_time);
		this.orderStatusView = (TextView) rootView
				.findViewById(R.id.clock_orderStatus);
	}

	/**
	 * 10 shows as 10:00.
	 */
	public void setHour(int hour) {
		// %02d pads single digits, so 9 shows as 09:00; there is no range check, so 24 shows as
		// 24:00.
		timeView.setText(String.format("%02d:00", hour));
	}

	/**
	 * 门店时间的状态: 0 可预约, 其他 已约满
	 */
	public void setTimeStatus(int status) {
		setStatusText(status, "已约满");
	}

	/**
	 * 美容师时间的状态: 0 可预约, 其他 已预约
	 */
	public void setBeauticianStatus(int status) {
		setStatusText(status, "已预约");
	}

	/**
	 * An hour that cannot be booked is also shown disabled.
	 */
	private void setStatusText(int status, String unavailableText) {
		boolean available = status == 0;
		orderStatusView.setText(available ? "可预约" : unavailableText);
		timeView.setEnabled(available);
		orderStatusView.setEnabled(available);
	}

}
