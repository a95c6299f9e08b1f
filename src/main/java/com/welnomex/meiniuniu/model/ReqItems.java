/*
 * Holds bp_id, category_id, page_index and page_total for one ReqBase request object. All four are
 * plain ints set by the constructor and replaced one at a time by setters, with no checks on zero
 * or negative values. toString lists them in order.
 */
package com.welnomex.meiniuniu.model;

public class ReqItems extends ReqBase{
    private int bp_id;
    private int category_id;
    private int page_index;
    private int page_total;

    /**
     * All four parameters are ints in field order, so a swapped page_index and page_total is not
     * caught at compile time.
     */
    public ReqItems(int bp_id, int category_id, int page_index, int page_total) {
        this.bp_id = bp_id;
        this.category_id = category_id;
        this.page_index = page_index;
        this.page_total = page_total;
    }

    public int getBp_id() {
        return bp_id;
    }

    public int getCategory_id() {
        return category_id;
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

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    @Override
    public String toString() {
        // For bp_id 5, category_id 0, page_index 1 and page_total 20, this yields
        // ReqItems{bp_id=5, category_id=0, page_index=1, page_total=20}.
        return "ReqItems{" +
                "bp_id=" + bp_id +
                ", category_id=" + category_id +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                '}';
    }
}
