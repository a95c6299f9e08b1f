/*
 * Carries one page of ItemBean entries along with the current page index and the total page count.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.ItemBean;

import java.util.List;

public class RtnItems extends RtnBase {
    private int  page_index;//当前页码
    private int  page_total;//总页数
    private List<ItemBean>  data;//美容项目

    /**
     * Sole constructor; every instance must be given the index, the total and the list together.
     */
    public RtnItems(int page_index, int page_total, List<ItemBean> data) {
        this.page_index = page_index;
        this.page_total = page_total;
        this.data = data;
    }

    public List<ItemBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<ItemBean> data) {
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
        // Does not include super.toString(), so the inherited fields are not shown.
        return "RtnItems{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
