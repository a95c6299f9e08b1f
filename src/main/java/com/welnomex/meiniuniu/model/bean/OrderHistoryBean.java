/*
 * Holds one history record: bp_id and bp_name, reservation_id, two long time values date_time and
 * arrive_time, an int status, and beautician_id with name. All are supplied at construction.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>订单历史记录
 * <br>====================
 */

public class OrderHistoryBean {
    private int bp_id;
    private String bp_name;
    private int reservation_id;
    /**
     * date_time and arrive_time are raw long numbers. This class applies no unit, time zone or
     * formatting, so toString prints them as plain digits.
     */
    private long date_time;
    private long arrive_time;
    private int status;
    private int beautician_id;
    private String name;

    /**
     * Takes eight arguments in field order and is the only constructor. The longs date_time and
     * arrive_time sit together, as do the ints status and beautician_id, so swapping either pair
     * compiles and stores the values crosswise.
     */
    public OrderHistoryBean(int bp_id,String bp_name, int reservation_id, long date_time,long arrive_time,int status, int beautician_id, String name) {
        this.bp_id = bp_id;
        this.bp_name = bp_name;
        this.reservation_id = reservation_id;
        this.date_time = date_time;
        this.arrive_time = arrive_time;
        this.status = status;
        this.beautician_id = beautician_id;
        this.name = name;
    }

    public long getArrive_time() {
        return arrive_time;
    }

    public int getBeautician_id() {
        return beautician_id;
    }

    public int getBp_id() {
        return bp_id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public long getDate_time() {
        return date_time;
    }

    public String getName() {
        return name;
    }

    public int getReservation_id() {
        return reservation_id;
    }

    /**
     * status is returned as stored; this class defines no set of valid values.
     */
    public int getStatus() {
        return status;
    }

    public void setArrive_time(long arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setBeautician_id(int beautician_id) {
        this.beautician_id = beautician_id;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public void setDate_time(long date_time) {
        this.date_time = date_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReservation_id(int reservation_id) {
        this.reservation_id = reservation_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints the strings bp_name and name in quotes and the two longs as bare digits, e.g.
     * date_time=0 when the record was built with zero.
     */
    @Override
    public String toString() {
        return "OrderHistoryBean{" +
                "bp_id=" + bp_id +
                ", bp_name='" + bp_name + '\'' +
                ", reservation_id=" + reservation_id +
                ", date_time=" + date_time +
                ", arrive_time=" + arrive_time +
                ", status=" + status +
                ", beautician_id=" + beautician_id +
                ", name='" + name + '\'' +
                '}';
    }
}
