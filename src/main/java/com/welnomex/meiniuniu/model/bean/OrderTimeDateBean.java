/*
 * Holds one selectable booking date in milliseconds, set once by the constructor and returned
 * unchanged by getDate.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>按时间预约的可选日期（客户端生成，不来自服务器）
 * <br>====================
 */

public class OrderTimeDateBean {
    /**
     * date 	日期（毫秒）
     */
    private long date;

    public OrderTimeDateBean(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }
}
