/*
 * Parses a voucher reply for FormSubmitActivity and writes its total into voucherCount. tvHint
 * then shows a no-voucher message at zero, or the count followed by a usable suffix, so a total of
 * 3 shows "3张可用". Non-zero codes go to showError on the activity context.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserVouchers;
import com.welnomex.meiniuniu.net.StringResponseListener;

class FormSubmitVouchersCallback extends StringResponseListener {

    final FormSubmitActivity activity;
    
    FormSubmitVouchersCallback(FormSubmitActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnUserVouchers rtn = gson.fromJson(jsonString, RtnUserVouchers.class);
        int code = rtn.getCode();
        // voucherCount is written only on code 0, so after an error it keeps its earlier value.
        if (code == 0) {
            activity.voucherCount = rtn.getTotal();
            if (activity.voucherCount == 0) {
                activity.tvHint.setText("没有可用的代金卷");
            } else {
                activity.tvHint.setText(activity.voucherCount + "张可用");
            }
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
