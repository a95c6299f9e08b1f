/*
 * Binds each unpaid order to a row of the layout also used for unconsumed orders. Each row shows
 * the creation time formatted as "yyyy-M-d HH:mm", plus cover, title, count, unit price, voucher
 * amount and the amount due. Two buttons, one to cancel the order and one to open payment, each
 * get a listener bound to the row's bean.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.model.bean.FormNoPaymentBean;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.List;

/**
 * 未支付订单的Adapter
 */
class NoPaymentAdapter extends BaseListAdapter<FormNoPaymentBean> {
	/**
	 * Owning fragment; PayClickListener reads its context and starts activities through it.
	 */
	final NoPaymentFragment noPaymentFragment;

	public NoPaymentAdapter(NoPaymentFragment noPaymentFragment,
			Context context, List<FormNoPaymentBean> datas, int layoutId) {
		super(context, datas, layoutId);
		this.noPaymentFragment = noPaymentFragment;
	}

	@Override
	public void convert(ViewHolder holder, FormNoPaymentBean bean) {
		// 订单生成时间
		final TextView timeText = (TextView) holder
				.findView(R.id.no_consume_form_item_time_text);
		// Made visible explicitly on each bind, since the time view belongs to the shared row
		// layout.
		timeText.setVisibility(View.VISIBLE);
		timeText.setText(DateUtils.formatTime(bean.getTime(), "yyyy-M-d HH:mm"));
		// 封面图
		holder.setImage(R.id.no_consume_form_item_img,
				ImageUrlUtils.appUrl(bean.getImg_icon()),
				R.drawable.shape_ic_default);
		// 标题
		holder.setText(R.id.no_consume_form_item_title_text, bean.getTitle());
		// 数量
		holder.setText(R.id.no_consume_form_item_num_text, "" + bean.getCount());
		// 价格
		holder.setText(R.id.no_consume_form_item_price_text,
				"" + bean.getFree());
		// 代金券金额
		holder.setText(R.id.no_consume_form_item_meiniu_balance_text,
				"" + bean.getVoucher_free());

		// 应付金额的标签
		holder.setText(R.id.no_consume_form_item_pay_money_tip_text, "金额:  ");
		// 应付金额的值
		holder.setText(R.id.no_consume_form_item_pay_money_value_text, "¥"
				+ (bean.getFree() * bean.getCount() - bean.getVoucher_free()));

		// 取消按钮
		final TextView cancelButton = (TextView) holder
				.findView(R.id.no_consume_form_item_btn1);
		// 去付款按钮
		final TextView payButton = (TextView) holder
				.findView(R.id.no_consume_form_item_btn2);

		// The amount due set above is free times count minus voucher_free, as the payment form
		// asks, e.g. 100 x 2 and 20 give 180. Unlike the unconsumed list, it is not formatted to two
		// decimals.
		cancelButton.setText("取消");
		payButton.setText("去付款");

		// New listeners are attached on every bind, so a recycled row's buttons act on the order
		// it now shows rather than an earlier one.
		cancelButton.setOnClickListener(new NoPaymentCancelClickListener(this, bean));
		payButton.setOnClickListener(new PayClickListener(this, bean));
	}
}
