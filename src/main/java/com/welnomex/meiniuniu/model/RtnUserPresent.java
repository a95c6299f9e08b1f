/*
 * Holds a list of UserPresentBean in data, null until set, printed ahead of super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.UserPresentBean;

import java.util.List;

public class RtnUserPresent extends RtnBase {
    private List<UserPresentBean> data;

    public List<UserPresentBean> getData() {
        return data;
    }

    public void setData(List<UserPresentBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnUserPresent{" +
                "data=" + data +
                "} " + super.toString();
    }
}
