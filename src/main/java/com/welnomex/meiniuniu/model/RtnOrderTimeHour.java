/*
 * Holds a list of OrderTimeHourBean in data, null until set, printed ahead of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;

import java.util.List;

public class RtnOrderTimeHour extends RtnBase {
    private List<OrderTimeHourBean> data;

    public List<OrderTimeHourBean> getData() {
        return data;
    }

    public void setData(List<OrderTimeHourBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnOrderTimeHour{" +
                "data=" + data +
                "} " + super.toString();
    }
}
