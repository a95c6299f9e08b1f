/*
 * Positive-button handler of the unpaid-order cancel dialog. Through the click listener it reaches
 * the adapter's noPaymentFragment and asks it to cancel that row's order. The dialog and which
 * arguments are not used.
 */
package com.welnomex.meiniuniu.controller;

import android.content.DialogInterface;

class NoPaymentCancelConfirmListener implements
		DialogInterface.OnClickListener {
	final NoPaymentCancelClickListener clickListener;

	NoPaymentCancelConfirmListener(NoPaymentCancelClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Uses the current token and this row's order id. The result arrives in
		// CancelOrderResponse.
		clickListener.adapter.noPaymentFragment.cancelOrder(
				clickListener.adapter.noPaymentFragment.sessionManager.getToken(),
				clickListener.bean.getSx_item_order_id());
	}
}
