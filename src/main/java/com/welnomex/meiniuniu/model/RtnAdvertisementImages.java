/*
 * Wraps a list of advertisement image beans as the data of an RtnBase result.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.AdvertisementImageBean;

import java.util.List;

public class RtnAdvertisementImages extends RtnBase {
    /**
     * The setter stores the list reference, not a copy.
     */
    private List<AdvertisementImageBean> data;

    public List<AdvertisementImageBean> getData() {
        return data;
    }

    public void setData(List<AdvertisementImageBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnAdvertisementImages{" +
                "data=" + data +
                "} " + super.toString();
    }
}
