/*
 * Carries one page of FormRefundBean records along with the current page index and the total page
 * count.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FormRefundBean;

import java.util.List;

public class RtnFormRefunds extends RtnBase {
    private int  page_index;//当前页码
    private int  page_total;//总页数
    private List<FormRefundBean>  data;//退款记录

    /**
     * As the sole constructor, it requires the index, the total and the list together; no
     * no-argument form exists.
     */
    public RtnFormRefunds(int page_index, int page_total, List<FormRefundBean> data) {
        this.page_index = page_index;
        this.page_total = page_total;
        this.data = data;
    }

    public List<FormRefundBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<FormRefundBean> data) {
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
        // Leaves out super.toString(), so the inherited RtnBase fields are not printed.
        return "RtnFormRefunds{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
