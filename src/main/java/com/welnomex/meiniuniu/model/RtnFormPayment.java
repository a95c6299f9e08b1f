/*
 * Wraps a single FormPaymentBean in data, null until setData is called, and prints it followed by
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FormPaymentBean;

public class RtnFormPayment extends RtnBase {
    private FormPaymentBean data;

    public FormPaymentBean getData() {
        return data;
    }

    public void setData(FormPaymentBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnFormPayment{" +
                "data=" + data +
                "} " + super.toString();
    }
}
