/*
 * Carries one page of FormNoPaymentBean entries plus the current page index and the total page
 * count.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FormNoPaymentBean;

import java.util.List;

public class RtnFormNoPayments extends RtnBase {
    private int  page_index;//当前页码
    private int  page_total;//总页数
    private List<FormNoPaymentBean>  data;//待支付的订单

    /**
     * Being the only constructor, it leaves no no-argument form, so the page values and list must
     * be given at creation.
     */
    public RtnFormNoPayments(int page_index, int page_total, List<FormNoPaymentBean> data) {
        this.page_index = page_index;
        this.page_total = page_total;
        this.data = data;
    }

    public List<FormNoPaymentBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<FormNoPaymentBean> data) {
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
        // Skips super.toString(), so the output shows only these three fields.
        return "RtnFormNoPayments{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
