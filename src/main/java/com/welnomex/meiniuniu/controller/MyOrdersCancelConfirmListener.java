/*
 * Positive-button handler of the order cancel dialog. Through the click listener it reaches the
 * adapter's activity and calls cancelReservation.
 */
package com.welnomex.meiniuniu.controller;

import android.content.DialogInterface;

/**
 * Cancels using the current session, the row's reservation_id and the holder's position at the
 * time of the click.
 */
class MyOrdersCancelConfirmListener implements DialogInterface.OnClickListener {
    final MyOrdersCancelClickListener listener;

    MyOrdersCancelConfirmListener(MyOrdersCancelClickListener listener) {
	this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	// dialog and which are unused. An AlertDialog button already dismisses the dialog after this
	// returns.
	listener.adapter.activity.cancelReservation(listener.adapter.activity.sessionManager.getToken(),
		listener.bean.getReservation_id(), listener.holder.getPosition());
    }
}
