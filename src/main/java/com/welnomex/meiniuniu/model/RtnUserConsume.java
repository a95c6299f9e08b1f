/*
 * Holds a list of UserConsumeLogBean in data, null until set, printed ahead of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.UserConsumeLogBean;

import java.util.List;

public class RtnUserConsume extends RtnBase {
    private List<UserConsumeLogBean> data;

    public List<UserConsumeLogBean> getData() {
        return data;
    }

    public void setData(List<UserConsumeLogBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnUserConsume{" +
                "data=" + data +
                "} " + super.toString();
    }
}
