/*
 * Binds each unconsumed order unit to a row of the shared order-item layout: cover image, title,
 * count, and the amount formatted to two decimals (12.5 shows as "¥ 12.50"). The middle and bottom
 * lines and the second button are hidden. The first button reflects whether the unit already has
 * reservation info, and clicking it opens the booking screen through NoConsumeClickListener.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;

import java.util.List;

/**
 * 未消费订单的Adapter
 */
class NoConsumeAdapter extends BaseListAdapter<FormNoConsumeSingleBean> {
	/**
	 * Owning fragment, whose context and startActivity are used by NoConsumeClickListener.
	 */
	final NoConsumeFragment noConsumeFragment;

	public NoConsumeAdapter(NoConsumeFragment noConsumeFragment,
			Context context, List<FormNoConsumeSingleBean> datas, int layoutId) {
		super(context, datas, layoutId);
		this.noConsumeFragment = noConsumeFragment;
	}

	@Override
	public void convert(ViewHolder holder, FormNoConsumeSingleBean singleBean) {
		// 封面图
		holder.setImage(R.id.no_consume_form_item_img,
				ImageUrlUtils.appUrl(singleBean.getImg_icon()),
				R.drawable.shape_ic_default);
		// 标题
		holder.setText(R.id.no_consume_form_item_title_text,
				singleBean.getTitle());
		// 数量
		holder.setText(R.id.no_consume_form_item_num_text, ""
				+ singleBean.getCount());

		// 隐藏掉的项目
		LinearLayout midLine = (LinearLayout) holder.findView(R.id.no_consume_form_item_mid_line);
		// Hidden on every bind, so a recycled row never shows these sections.
		midLine.setVisibility(View.GONE);
		LinearLayout bottomLine = (LinearLayout) holder
				.findView(R.id.no_consume_form_item_bottom_line);
		bottomLine.setVisibility(View.GONE);

		// 应付金额的标签
		holder.setText(R.id.no_consume_form_item_pay_money_tip_text, "金额:  ");
		// 应付金额的值
		holder.setText(R.id.no_consume_form_item_pay_money_value_text,
				String.format("¥ %.2f", singleBean.getFree()));

		// 预约按钮
		TextView appointmentBtn = (TextView) holder
				.findView(R.id.no_consume_form_item_btn1);
		// 第二个按钮，不显示
		TextView btn2 = (TextView) holder
				.findView(R.id.no_consume_form_item_btn2);
		// 判断是否预约了
		if (singleBean.getReservation_info() != null) {
			// Text and enabled state are set in both branches because rows are recycled. A row
			// reused from a reserved unit must be re-enabled here.
			appointmentBtn.setText("已预约");
			appointmentBtn.setEnabled(false);
		} else {
			appointmentBtn.setText("去预约");
			appointmentBtn.setEnabled(true);
		}
		// The listener attached next is rebuilt on every bind, so a recycled button acts on the
		// bean the row now shows.
		btn2.setVisibility(View.GONE);

		// 设置预约按钮的点击监听器
		appointmentBtn.setOnClickListener(new NoConsumeClickListener(this,
				singleBean));
	}
}
