/*
 * Places a call to the number the user picked in a dialog list. The clicked index selects from
 * phoneNumbers, so the dialog's items must follow that array's order.
 */
package com.welnomex.meiniuniu.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialNoConsumePhoneListener implements DialogInterface.OnClickListener {

    final FormDetailNoConsumeActivity activity;
    final String[] phoneNumbers;

    DialNoConsumePhoneListener(final FormDetailNoConsumeActivity activity, final String[] phoneNumbers) {
        this.activity = activity;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String phoneNumber = phoneNumbers[which];
        // ACTION_CALL dials directly instead of opening the dialer first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }
}
