/*
 * Wraps one FormStatusBean in data, null until set, and prints it ahead of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FormStatusBean;

public class RtnFormStatus extends RtnBase {
    private FormStatusBean data;

    public FormStatusBean getData() {
        return data;
    }

    public void setData(FormStatusBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnFormStatus{" +
                "data=" + data +
                "} " + super.toString();
    }
}
