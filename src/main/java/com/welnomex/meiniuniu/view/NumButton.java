/*
 * Builds a row of minus, number and plus text views in code and keeps the count in num, starting
 * at 1. A click on minus or plus changes num through setNum, which also updates the middle text,
 * and then tells the OnNumClickListener the new value. A direct setNum call updates the text
 * without the listener and without the lower bound. setEnabled also switches the two buttons, so a
 * disabled control takes no clicks.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择控件: "-" 数量 "+", 最小为1
 */
public class NumButton extends LinearLayout implements View.OnClickListener {

	private TextView minusView, numView, plusView;
	private OnNumClickListener listener;

	private int num = 1;

	public NumButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		minusView = createTextView(context, "-");
		numView = createTextView(context, String.valueOf(num));
		plusView = createTextView(context, "+");

		minusView.setOnClickListener(this);
		plusView.setOnClickListener(this);
	}

	private TextView createTextView(Context context, String text) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		// 8 dp converted to px, for example 16 px at density 2.
		int padding = (int) (8 * getResources().getDisplayMetrics().density);
		textView.setPadding(padding, 0, padding, 0);
		// Each view is added as it is created, so the call order in the constructor gives the
		// left-to-right order.
		addView(textView);
		return textView;
	}

	/**
	 * Sets the value without calling the listener.
	 */
	public void setNum(int num) {
		this.num = num;
		numView.setText(String.valueOf(num));
	}

	/**
	 * "-" stops at 1. The listener gets the value after the change.
	 */
	@Override
	public void onClick(View v) {
		if (v == minusView) {
			if (num <= 1) {
				return;
			}
			setNum(num - 1);
		} else {
			setNum(num + 1);
		}

		if (listener != null) {
			listener.onNumClick(this, num);
		}
	}

	/**
	 * 禁用后不能修改数量
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		minusView.setEnabled(enabled);
		plusView.setEnabled(enabled);
	}

	public void setOnNumClickListener(OnNumClickListener l) {
		this.listener = l;
	}

}
