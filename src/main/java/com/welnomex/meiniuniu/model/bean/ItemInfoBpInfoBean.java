/*
 * Holds the bp_info part of an item detail: two ints, bp_id and comment_cnt, and two strings,
 * bp_name and address. All four are set through the single four-argument constructor or through
 * the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br><br> bp_info：扩展bean
 * <br>====================
 */

public class ItemInfoBpInfoBean {
    private int bp_id;
    private String bp_name;
    private int comment_cnt;
    private String address;

    /**
     * Arguments alternate int, String, int, String, so swapping bp_id with comment_cnt, or bp_name
     * with address, still compiles.
     */
    public ItemInfoBpInfoBean(int bp_id, String bp_name, int comment_cnt, String address) {
        this.bp_id = bp_id;
        this.bp_name = bp_name;
        this.comment_cnt = comment_cnt;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getBp_id() {
        return bp_id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public int getComment_cnt() {
        return comment_cnt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public void setComment_cnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    /**
     * Strings are quoted and ints are bare, e.g. bp_id=3, bp_name='x', comment_cnt=0,
     * address='null' when address is null.
     */
    @Override
    public String toString() {
        return "ItemInfoBpInfoBean{" +
                "bp_id=" + bp_id +
                ", bp_name='" + bp_name + '\'' +
                ", comment_cnt=" + comment_cnt +
                ", address='" + address + '\'' +
                '}';
    }
}
