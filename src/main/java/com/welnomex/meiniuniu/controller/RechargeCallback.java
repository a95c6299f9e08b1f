/*
 * Receives the created recharge order and keeps it on the activity as rechargeBean. It then
 * Base64-decodes the order_data and starts the payment flow chosen by payment_type: 0 invokes
 * WeChat Pay and 1 invokes Alipay.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBalanceRecharge;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.Logger;

class RechargeCallback extends StringResponseListener {
    final MyBalanceRechargeResultActivity activity;

    RechargeCallback(MyBalanceRechargeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnBalanceRecharge rtnBalanceRecharge = new Gson().fromJson(response, RtnBalanceRecharge.class);
        int code = rtnBalanceRecharge.getCode();
        if (code == 0) {
            // rechargeBean must be set here, because RechargeStatusPollTask does nothing until it
            // reads an order id from this bean.
            activity.rechargeBean = rtnBalanceRecharge.getData();
            String orderData = CommonUtils.decodeBase64(activity.rechargeBean.getOrder_data());
            Logger.log(MyBalanceRechargeResultActivity.TAG, "----orderData = " + orderData);
            // Any payment_type other than 0 or 1 starts no payment.
            switch (activity.rechargeBean.getPayment_type()) {
                case 0:
                    activity.invokeWeChatPay(orderData);
                    break;
                case 1:
                    activity.invokeAlipay(orderData);
                    break;
            }
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
