/*
 * Click handler for a row's cancel button in OrdersAdapter. It keeps the adapter, the row's order
 * bean and its ViewHolder, and on click shows a confirmation dialog on the context of the
 * adapter's activity. The positive button gets a MyOrdersCancelConfirmListener, which reads these
 * fields back.
 */
package com.welnomex.meiniuniu.controller;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.OrderHistoryBean;

/**
 * Asks for confirmation first. Only the positive button cancels; the negative button has no
 * listener and just closes the dialog.
 */
class MyOrdersCancelClickListener implements OnClickListener {
    final OrdersAdapter adapter;
    final OrderHistoryBean bean;
    /**
     * The holder is kept rather than a position, so the row position is read only when the user
     * confirms.
     */
    final ViewHolder holder;

    MyOrdersCancelClickListener(OrdersAdapter adapter, OrderHistoryBean bean,
	    ViewHolder holder) {
	this.adapter = adapter;
	this.bean = bean;
	this.holder = holder;
    }

    @Override
    public void onClick(View v) {
	new AlertDialog.Builder(adapter.activity.context).setTitle("确认取消")
		.setMessage("取消后您还可以进入订单重新预约哦~")
		.setPositiveButton("确定", new MyOrdersCancelConfirmListener(this))
		.setNegativeButton("取消", null).create().show();
    }
}
