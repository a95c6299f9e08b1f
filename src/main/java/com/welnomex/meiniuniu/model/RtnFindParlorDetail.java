/*
 * Holds one FindParlorDetailBean in data, null until setData is called, and prints it before the
 * output of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FindParlorDetailBean;

public class RtnFindParlorDetail extends RtnBase {
    private FindParlorDetailBean  data;//美容院信息

    public FindParlorDetailBean getData() {
        return data;
    }

    public void setData(FindParlorDetailBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnFindParlorDetail{" +
                "data=" + data +
                "} " + super.toString();
    }
}
