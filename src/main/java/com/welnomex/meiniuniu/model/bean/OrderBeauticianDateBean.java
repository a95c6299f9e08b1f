/*
 * Pairs a long date with an int scheduling_id; nothing here converts or checks the date value.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>美容师排班
 * <br>====================
 */

public class OrderBeauticianDateBean {
    private long date;
    private int scheduling_id;

    /**
     * Takes scheduling_id before date, the reverse of field and toString order. An int passed as
     * date widens to long without complaint.
     */
    public OrderBeauticianDateBean(int scheduling_id,long date) {
        this.scheduling_id = scheduling_id;
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public int getScheduling_id() {
        return scheduling_id;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setScheduling_id(int scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    @Override
    public String toString() {
        return "OrderBeauticianDateBean{" +
                "date=" + date +
                ", scheduling_id=" + scheduling_id +
                '}';
    }
}
