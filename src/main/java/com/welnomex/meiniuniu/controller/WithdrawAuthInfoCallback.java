/*
 * Fills the withdraw screen's name field from the authentication-info response. The field shows
 * the real name followed by a fixed suffix, and only the suffix is coloured with the error colour.
 * A nonzero code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.RtnUserAuthenticationInfo;
import com.welnomex.meiniuniu.net.StringResponseListener;

class WithdrawAuthInfoCallback extends StringResponseListener {
    final MyBalanceWithdrawActivity activity;

    WithdrawAuthInfoCallback(MyBalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnUserAuthenticationInfo authenticationInfo = new Gson().fromJson(response, RtnUserAuthenticationInfo.class);
        int code = authenticationInfo.getCode();
        if (code == 0) {
            authenticationInfo.getIs_authentication();

            String name = authenticationInfo.getIdentity_card_name();

            // The name's length is taken before the suffix is added, so it marks where the suffix
            // starts. For example, a 3-character name plus the 8-character suffix gives a span
            // from 3 to 11.
            int nameLength = name.length();
            name = name + "(实名认证姓名)";
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.error));
            // SPAN_EXCLUSIVE_INCLUSIVE extends the colour to text typed at the end of the span,
            // but not to text typed just before its start.
            builder.setSpan(colorSpan, nameLength, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            activity.nameInput.setText(builder);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
