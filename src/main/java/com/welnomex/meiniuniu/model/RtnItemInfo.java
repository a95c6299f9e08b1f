/*
 * Wraps a single ItemInfoBean in data, null until set, and prints it before super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.ItemInfoBean;

public class RtnItemInfo extends RtnBase {
    private ItemInfoBean data;//项目信息

    public ItemInfoBean getData() {
        return data;
    }

    public void setData(ItemInfoBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnItemInfo{" +
                "data=" + data +
                "} " + super.toString();
    }
}
