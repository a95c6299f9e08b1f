/*
 * Asks for a page of comments on one store. With no token or sign field, ReqBase sends it
 * unsigned: bp_id 3, page 1 and size 10 give "bp_id=3&page_index=1&page_total=10" in reflection
 * order.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－Comments:
 * {@linkplain ReqComments}请求参数类
 */
public class ReqComments extends ReqBase{
    /**
     * Each of these ints is dropped from the output only when it equals ReqBase.INT_NULL; zero and
     * negative values pass through.
     */
    private int bp_id;      //门店ID
    private int page_index; //第几页
    private int page_total; //分页，每一页含有多少记录

    public ReqComments(int bp_id, int page_index, int page_total) {
        this.bp_id = bp_id;
        this.page_index = page_index;
        this.page_total = page_total;
    }

    public int getBp_id() {
        return bp_id;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    @Override
    public String toString() {
        return "ReqComments{" +
                "bp_id=" + bp_id +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                '}';
    }
}
