/*
 * After an order is submitted, reads the new order id from the response and opens the result
 * screen with it. It passes along the payment type chosen at submit time and the activity's item
 * title and count. A nonzero code shows an error instead.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormSubmit;
import com.welnomex.meiniuniu.net.StringResponseListener;

class FormSubmitCallback extends StringResponseListener {

    final FormSubmitActivity activity;
    final int paymentType;
    
    FormSubmitCallback(FormSubmitActivity activity, int payment) {
        this.activity = activity;
        this.paymentType = payment;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnFormSubmit rtn = gson.fromJson(jsonString, RtnFormSubmit.class);
        int code = rtn.getCode();
        if (code == 0) {
            int formId = rtn.getSx_item_order_id();
            activity.openFormResult(formId, paymentType, activity.itemTitle, activity.itemCount);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
