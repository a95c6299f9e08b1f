/*
 * Carries a page of FormNoConsumeBean records with the current page index and the total pages.
 * Without an explicit constructor the fields start at 0, 0 and null, and only the setters change
 * them.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FormNoConsumeBean;

import java.util.List;

public class RtnFormNoConsume extends RtnBase {
    private int  page_index;//当前页码
    private int  page_total;//总页数
    private List<FormNoConsumeBean> data;//预约记录

    public List<FormNoConsumeBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<FormNoConsumeBean> data) {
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
        // Does not call super.toString(), so the inherited fields never appear here.
        return "RtnFormNoConsume{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
