/*
 * Holds a list of ItemFlowBean entries in data, with no paging fields.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.ItemFlowBean;

import java.util.List;

public class RtnItemFlows extends RtnBase {
    private List<ItemFlowBean>  data;//项目流程

    /**
     * The only constructor, so the list must be supplied when the object is made.
     */
    public RtnItemFlows(List<ItemFlowBean> data) {
        this.data = data;
    }

    public List<ItemFlowBean> getData() {
        return data;
    }

    public void setData(List<ItemFlowBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data and skips super.toString().
        return "RtnItemFlows{" +
                "data=" + data +
                '}';
    }
}
