/*
 * Pairs a long date with an int bp_id in one ReqBase object, with plain getters, setters and a
 * toString.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderTimeHour extends ReqBase{
    /**
     * Kept as long, like date in ReqOrderSubmit. An int argument widens to it automatically, but a
     * long value cannot be passed where an int is expected without a cast.
     */
    private long date;
    private int bp_id;

    public ReqOrderTimeHour(long date, int bp_id) {
        this.date = date;
        this.bp_id = bp_id;
    }

    public int getBp_id() {
        return bp_id;
    }

    public long getDate() {
        return date;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "ReqOrderTimeHour{" +
                "date=" + date +
                ", bp_id=" + bp_id +
                '}';
    }
}
