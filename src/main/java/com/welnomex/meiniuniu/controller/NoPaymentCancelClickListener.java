/*
 * Click handler for the cancel button of one unpaid-order row in NoPaymentAdapter. It keeps the
 * adapter and the row's FormNoPaymentBean, and builds the dialog on the context of the adapter's
 * noPaymentFragment. The confirm listener reads both fields back.
 */
package com.welnomex.meiniuniu.controller;

import android.app.AlertDialog;
import android.view.View;

import com.welnomex.meiniuniu.model.bean.FormNoPaymentBean;

/**
 * Asks for confirmation first. Only the positive button sends the cancel request, and the negative
 * one just closes the dialog.
 */
class NoPaymentCancelClickListener implements View.OnClickListener {
	final NoPaymentAdapter adapter;
	final FormNoPaymentBean bean;

	NoPaymentCancelClickListener(NoPaymentAdapter adapter, FormNoPaymentBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		// 弹出对话框，提示用户是否取消
		new AlertDialog.Builder(adapter.noPaymentFragment.context)
				.setTitle("取消订单")
				.setMessage("是否取消订单?")
				.setPositiveButton("取消订单", new NoPaymentCancelConfirmListener(this))
				.setNegativeButton("不取消", null).create().show();
	}
}
