/*
 * Carries one page of FindParlorBean entries together with the current page index and the total
 * page count.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.FindParlorBean;

import java.util.List;

public class RtnFindParlors extends RtnBase {
    /**
     * Both page values are stored as given; nothing here checks that page_index lies within
     * page_total.
     */
    private int  page_index;//当前页码
    private int  page_total;//总页数
    private List<FindParlorBean>  data;//美容院信息

    /**
     * As the only constructor, it removes the default no-argument one, so every instance needs all
     * three values up front.
     */
    public RtnFindParlors(int page_index, int page_total, List<FindParlorBean> data) {
        this.page_index = page_index;
        this.page_total = page_total;
        this.data = data;
    }

    public List<FindParlorBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<FindParlorBean> data) {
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
        // Omits super.toString(), so the inherited RtnBase fields are not printed.
        return "RtnFindParlors{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
