/*
 * Carries one page of balance detail entries plus the paging values page_index and page_total.
 * toString prints paging first, then data, and does not append super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.BalanceDetailBean;

import java.util.List;

/**
 * 余额明细
 */
public class RtnBalanceDetail extends RtnBase {
    /**
     * Set by reference through setData; may stay null if never set.
     */
    private List<BalanceDetailBean> data;
    /**
     * An int, so it reads 0 until setPage_index is called.
     */
    private int page_index;
    private int page_total;

    public List<BalanceDetailBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<BalanceDetailBean> data) {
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
        return "RtnBalanceDetail{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
