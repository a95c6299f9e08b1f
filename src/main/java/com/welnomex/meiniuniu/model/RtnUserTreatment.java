/*
 * Wraps the list of treatment entries from a query. The same list reference is stored and
 * returned, and it is null until setData runs.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.UserTreatmentBean;

import java.util.List;

/**
 * 查询用户疗程返回类
 */

public class RtnUserTreatment extends RtnBase {
    private List<UserTreatmentBean> data;

    public List<UserTreatmentBean> getData() {
        return data;
    }

    public void setData(List<UserTreatmentBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Unlike its sibling return types, this appends the base class's string form after its
        // own.
        return "RtnUserTreatment{" +
                "data=" + data +
                "} " + super.toString();
    }
}
