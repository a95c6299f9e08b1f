package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.view.View;

import com.welnomex.meiniuniu.model.bean.FormNoPaymentBean;

/**
 * Opens FormSubmitActivity to pay one unpaid order. The order id, image, title, unit price, count,
 * payment type and voucher amount are copied into intent extras.
 */
class PayClickListener implements View.OnClickListener {
	final NoPaymentAdapter adapter;
	final FormNoPaymentBean bean;

	PayClickListener(NoPaymentAdapter adapter, FormNoPaymentBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// Uses the owning fragment's context, and the activity is started through that fragment.
		Intent intent = new Intent(adapter.noPaymentFragment.context,
				FormSubmitActivity.class);
		intent.putExtra("sxItemOrderId",
				bean.getSx_item_order_id());
		intent.putExtra("img_icon", bean.getImg_icon());
		intent.putExtra("item_title", bean.getTitle());
		intent.putExtra("item_price", bean.getFree());
		intent.putExtra("item_count", bean.getCount());
		intent.putExtra("paymentType", bean.getPayment_type());
		intent.putExtra("voucher_free", bean.getVoucher_free());
		adapter.noPaymentFragment.startActivity(intent);
	}
}
