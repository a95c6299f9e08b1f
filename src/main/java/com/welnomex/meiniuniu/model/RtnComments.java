/*
 * Holds one page of comment beans with page_index and page_total. Because the only declared
 * constructor takes all three values, the class has no no-argument constructor. Setters can still
 * replace each value after creation. toString lists paging first, then data, without
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.CommentBean;

import java.util.List;

/**
 * 获取评论的请求的返回
 */
public class RtnComments extends RtnBase {
    //索引
    private int page_index;
    //数量
    private int page_total;
    //评论列表
    private List<CommentBean> data;

    /**
     * Stores the list reference given, so later changes to that list show through getData; a null
     * list is kept as null.
     */
    public RtnComments(int page_index, int page_total, List<CommentBean> data) {
        this.page_index = page_index;
        this.page_total = page_total;
        this.data = data;
    }

    public List<CommentBean> getData() {
        return data;
    }

    /**
     * Returns the stored int unchanged; nothing here checks it against page_total.
     */
    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    @Override
    public String toString() {
        return "RtnComments{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
