/*
 * Holds one log record: the ints log_id and logtype, a long add_date, and a list of
 * UserConsumeLogInfoBean entries that carry cnt, name, spec and money values.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * Description：
 * <br>====================
 * <br>用户消费记录bean
 * <br>====================
 */

public class UserConsumeLogBean {
    private int log_id;
    private int logtype;
    private List<UserConsumeLogInfoBean> log_info;
    private long add_date;

    /**
     * The list is kept by reference as passed; a null list is accepted, and getLog_info then
     * returns null.
     */
    public UserConsumeLogBean(int log_id, int logtype, List<UserConsumeLogInfoBean> log_info, long add_date) {
        this.log_id = log_id;
        this.logtype = logtype;
        this.log_info = log_info;
        this.add_date = add_date;
    }

    public long getAdd_date() {
        return add_date;
    }

    public int getLog_id() {
        return log_id;
    }

    public List<UserConsumeLogInfoBean> getLog_info() {
        return log_info;
    }

    public int getLogtype() {
        return logtype;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public void setLog_info(List<UserConsumeLogInfoBean> log_info) {
        this.log_info = log_info;
    }

    public void setLogtype(int logtype) {
        this.logtype = logtype;
    }

    /**
     * log_info prints through the list's toString, which calls each entry's toString, giving e.g.
     * log_info=[UserConsumeLogInfoBean{cnt=1, ...}].
     */
    @Override
    public String toString() {
        return "UserConsumeLogBean{" +
                "log_id=" + log_id +
                ", logtype=" + logtype +
                ", log_info=" + log_info +
                ", add_date=" + add_date +
                '}';
    }
}
