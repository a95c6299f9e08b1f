/*
 * Wraps a single BeauticianInfoBean as data. toString prints it, then appends super.toString()
 * after the closing brace.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.BeauticianInfoBean;

/**
 * 美容师信息的返回
 */
public class RtnBeauticianInfo extends RtnBase{

    /**
     * Stays null until setData is called.
     */
    private BeauticianInfoBean data;

    public BeauticianInfoBean getData() {
        return data;
    }

    public void setData(BeauticianInfoBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnBeauticianInfo{" +
                "data=" + data +
                "} " +  super.toString();
    }
}
