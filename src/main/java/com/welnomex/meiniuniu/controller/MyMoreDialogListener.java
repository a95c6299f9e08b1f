/*
 * Maps the chosen dialog item to a WeChat share: item 0 calls shareToWeChat(1), item 1 calls
 * shareToWeChat(0), and other items do nothing.
 */
package com.welnomex.meiniuniu.controller;

import android.content.DialogInterface;

class MyMoreDialogListener implements DialogInterface.OnClickListener {
    final MyMoreActivity activity;

    MyMoreDialogListener(MyMoreActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
	switch (which) {
	case 0:
	    activity.shareToWeChat(1);
	    break;
	case 1:
	    activity.shareToWeChat(0);
	    break;
	default:
	}
    }
}
