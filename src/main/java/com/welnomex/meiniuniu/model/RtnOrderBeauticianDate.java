/*
 * Holds a list of OrderBeauticianDateBean in data and prints it followed by super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.OrderBeauticianDateBean;

import java.util.List;

public class RtnOrderBeauticianDate extends RtnBase {
    private List<OrderBeauticianDateBean> data;

    /**
     * As the only constructor, it means an instance cannot be created without passing the list.
     */
    public RtnOrderBeauticianDate(List<OrderBeauticianDateBean> data) {
        this.data = data;
    }

    public List<OrderBeauticianDateBean> getData() {
        return data;
    }

    public void setData(List<OrderBeauticianDateBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnOrderBeauticianDate{" +
                "data=" + data +
                "} " + super.toString();
    }
}
