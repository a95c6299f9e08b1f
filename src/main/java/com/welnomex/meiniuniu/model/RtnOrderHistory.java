/*
 * Holds a list of OrderHistoryBean in data, null until set, printed ahead of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.OrderHistoryBean;

import java.util.List;

public class RtnOrderHistory extends RtnBase {
    private List<OrderHistoryBean> data;

    public List<OrderHistoryBean> getData() {
        return data;
    }

    public void setData(List<OrderHistoryBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnOrderHistory{" +
                "data=" + data +
                "} " + super.toString();
    }
}
