/*
 * Calls the number picked in a dialog, using the item index into phones, so the array must list
 * the numbers in the dialog's order.
 */
package com.welnomex.meiniuniu.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneDialogClickListener implements DialogInterface.OnClickListener {

    final FindParlorDetailActivity activity;
    final String[] phones;

    PhoneDialogClickListener(FindParlorDetailActivity activity,String[] phones){
        this.activity = activity;
        this.phones = phones;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String phone = phones[which];

        // ACTION_CALL places the call directly and needs Android's CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));

        activity.startActivity(intent);
    }
}
