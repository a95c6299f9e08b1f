/*
 * Holds one page of a voucher query: the current page number, the page count, the overall voucher
 * count and the vouchers on this page. The three counters are independent ints. Nothing here ties
 * page_index to page_total, or the size of data to total.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.UserVouchersBean;

import java.util.List;

/**
 * 查询用户代金券返回类
 */

public class RtnUserVouchers extends RtnBase {
    /**
     * 页数
     */
    private int page_index;
    /**
     * 总页数
     */
    private int page_total;
    /**
     * 代金券总数量
     */
    private int total;
    /**
     * 代金券列表
     */
    private List<UserVouchersBean> data;

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object. The value
     * is null until setData runs.
     */
    public List<UserVouchersBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<UserVouchersBean> data) {
        this.data = data;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "RtnUserVouchers{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", total=" + total +
                ", data=" + data +
                '}';
    }
}
