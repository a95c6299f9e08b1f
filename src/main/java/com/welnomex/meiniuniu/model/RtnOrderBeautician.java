/*
 * Holds a list of OrderBeauticianBean in data, null until setData runs, and prints it before
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.OrderBeauticianBean;

import java.util.List;

public class RtnOrderBeautician extends RtnBase {
    private List<OrderBeauticianBean> data;

    public List<OrderBeauticianBean> getData() {
        return data;
    }

    public void setData(List<OrderBeauticianBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnOrderBeautician{" +
                "data=" + data +
                "} " + super.toString();
    }
}
