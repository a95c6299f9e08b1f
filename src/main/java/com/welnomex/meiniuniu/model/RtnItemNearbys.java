/*
 * Carries one page of ItemNearbyBean entries with the current page index and the total page count.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.ItemNearbyBean;

import java.util.List;

public class RtnItemNearbys extends RtnBase {
    private int  page_index;//当前页码
    private int  page_total;//总页数
    private List<ItemNearbyBean> data;//项目信息

    /**
     * As the only constructor, it removes the no-argument form, so all three values are needed at
     * creation.
     */
    public RtnItemNearbys(int page_index, int page_total, List<ItemNearbyBean> data) {
        this.page_index = page_index;
        this.page_total = page_total;
        this.data = data;
    }

    public List<ItemNearbyBean> getData() {
        return data;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setData(List<ItemNearbyBean> data) {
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
        // Omits super.toString(), so the inherited RtnBase fields are left out of the text.
        return "RtnItemNearbys{" +
                "page_index=" + page_index +
                ", page_total=" + page_total +
                ", data=" + data +
                '}';
    }
}
