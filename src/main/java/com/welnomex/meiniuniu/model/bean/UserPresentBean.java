/*
 * Holds one record of five values: mdop_id, name, donate_cnt, remain_cnt and add_date. Only name
 * is a string.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>用户赠送记录
 * <br>====================
 */

public class UserPresentBean {
    private int mdop_id;
    private String name;
    private int donate_cnt;
    private int remain_cnt;
    /**
     * add_date is an int here but a long in UserConsumeLogBean. Moving a value from that class
     * into this one needs an explicit narrowing cast, which drops the high bits of values outside
     * the int range.
     */
    private int add_date;

    /**
     * Four of the five parameters are int, so misordering mdop_id, donate_cnt, remain_cnt or
     * add_date compiles.
     */
    public UserPresentBean(int mdop_id, String name, int donate_cnt, int remain_cnt, int add_date) {
        this.mdop_id = mdop_id;
        this.name = name;
        this.donate_cnt = donate_cnt;
        this.remain_cnt = remain_cnt;
        this.add_date = add_date;
    }

    public int getAdd_date() {
        return add_date;
    }

    public int getDonate_cnt() {
        return donate_cnt;
    }

    public int getMdop_id() {
        return mdop_id;
    }

    public String getName() {
        return name;
    }

    public int getRemain_cnt() {
        return remain_cnt;
    }

    public void setAdd_date(int add_date) {
        this.add_date = add_date;
    }

    public void setDonate_cnt(int donate_cnt) {
        this.donate_cnt = donate_cnt;
    }

    public void setMdop_id(int mdop_id) {
        this.mdop_id = mdop_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemain_cnt(int remain_cnt) {
        this.remain_cnt = remain_cnt;
    }

    /**
     * Prints add_date first, ahead of the declaration order that the constructor follows.
     */
    @Override
    public String toString() {
        return "UserPresentBean{" +
                "add_date=" + add_date +
                ", mdop_id=" + mdop_id +
                ", name='" + name + '\'' +
                ", donate_cnt=" + donate_cnt +
                ", remain_cnt=" + remain_cnt +
                '}';
    }
}
