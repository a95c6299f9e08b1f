/*
 * Holds a list of CmnCommentBean as data. toString appends super.toString() after printing the
 * list.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.CmnCommentBean;

import java.util.List;

/**
 * 自由部落中的评论请求返回
 */
public class RtnCmnComments extends RtnBase {
    /**
     * setData stores the caller's list reference.
     */
    private List<CmnCommentBean> data;

    public List<CmnCommentBean> getData() {
        return data;
    }

    public void setData(List<CmnCommentBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnCmnComments{" +
                "data=" + data +
                "} " + super.toString();
    }
}
