/*
 * Holds a list of UserParlorBean in data, null until set, printed ahead of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.UserParlorBean;

import java.util.List;

public class RtnUserParlors extends RtnBase {
    private List<UserParlorBean> data;

    public List<UserParlorBean> getData() {
        return data;
    }

    public void setData(List<UserParlorBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnUserParlors{" +
                "data=" + data +
                "} " + super.toString();
    }
}
