/*
 * Handles the payment-order response for FormResultActivity. On code 0 the order data is
 * Base64-decoded and routed by the payment type fixed at construction. Any other code shows the
 * error and reports failure with showResult(-1).
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormPayment;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.Logger;

class PayOrderCallback extends StringResponseListener {

    final FormResultActivity activity;
    final int paymentType;
    
    PayOrderCallback(FormResultActivity activity, int payment) {
        this.activity = activity;
        this.paymentType = payment;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnFormPayment rtn = gson.fromJson(jsonString, RtnFormPayment.class);
        int code = rtn.getCode();
        if (code == 0) {
            String orderData = CommonUtils.decodeBase64(rtn.getData().getOrder_data());
            Logger.log(FormResultActivity.TAG, "----orderData = " + orderData);
            Logger.log(FormResultActivity.TAG, "----paymentType = " + paymentType);
            // Type 0 hands the decoded order to payWithWeixin and 1 hands it to payWithAlipay.
            // Type 2 skips external payment and calls showResult(1) at once. Any other value does
            // nothing.
            switch (paymentType) {
            case 0:
                activity.payWithWeixin(orderData);
                break;
            case 1:
                activity.payWithAlipay(orderData);
                break;
            case 2:
                activity.showResult(1);
                break;
            }
        } else {
            activity.showError(activity.context, code, null);
            activity.showResult(-1);
        }
    }
}
