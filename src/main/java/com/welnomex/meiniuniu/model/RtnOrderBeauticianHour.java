/*
 * Holds a list of OrderBeauticianHourBean in data, null until setData is called; toString appends
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;

import java.util.List;

public class RtnOrderBeauticianHour extends RtnBase {
    private List<OrderBeauticianHourBean> data;

    public List<OrderBeauticianHourBean> getData() {
        return data;
    }

    public void setData(List<OrderBeauticianHourBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnOrderBeauticianHour{" +
                "data=" + data +
                "} " + super.toString();
    }
}
