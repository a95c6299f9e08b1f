/*
 * Holds a list of CmnTopicBean as data. It extends RtnCmnBase rather than RtnBase, and toString
 * appends that parent's output.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.CmnTopicBean;

import java.util.List;

/**
 * 自由部落下拉列表的返回
 */
public class RtnCmnTopics extends RtnCmnBase {
    /**
     * The setter keeps the given list reference.
     */
    private List<CmnTopicBean> data;

    public List<CmnTopicBean> getData() {
        return data;
    }

    public void setData(List<CmnTopicBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnCmnTopics{" +
                "data=" + data +
                "} " + super.toString();
    }
}
