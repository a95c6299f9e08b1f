/*
 * Groups a list of consumption log entries under one timestamp in epoch milliseconds. The list
 * passed to the constructor is stored as given, not copied.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * 打包用户日志类
 */

public class ExpandUserConsumeLogBean {
    /**
     * addDate 	时间戳ms
     */
    private long addDate;
    /**
     * 不同时间图片、更多信息放到集合中
     */
    private List<UserConsumeLogInfoBean> logInfos;

    public ExpandUserConsumeLogBean(long addDate, List<UserConsumeLogInfoBean> logInfos) {
        this.addDate = addDate;
        this.logInfos = logInfos;
    }

    public long getAddDate() {
        return addDate;
    }

    /**
     * Returns the same list reference that was stored, so changes made through it are visible in
     * this object. It is null if null was passed in.
     */
    public List<UserConsumeLogInfoBean> getLogInfos() {
        return logInfos;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setLogInfos(List<UserConsumeLogInfoBean> logInfos) {
        this.logInfos = logInfos;
    }

    @Override
    public String toString() {
        return "ExpandUserConsumeLogBean{" +
                "addDate=" + addDate +
                ", logInfos=" + logInfos +
                '}';
    }
}
