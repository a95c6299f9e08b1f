/*
 * Holds four ints: hour, scheduling_hour_id, woking_time_id and status, none of which is checked.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>美容师排班时分：hour、scheduling_hour_id
 * <br>====================
 */

public class OrderBeauticianHourBean {
    private int hour;
    private int scheduling_hour_id;
    private int woking_time_id;
    private int status;

    /**
     * Arguments come as scheduling_hour_id, woking_time_id, hour, status, which differs from field
     * order, where hour comes first. Since all four are int, any mix-up compiles: calling with (9,
     * 5, 3, 0) stores hour=3, not 9.
     */
    public OrderBeauticianHourBean(int scheduling_hour_id,int woking_time_id, int hour, int status) {
        this.scheduling_hour_id = scheduling_hour_id;
        this.woking_time_id = woking_time_id;
        this.hour = hour;
        this.status = status;
    }

    public int getHour() {
        return hour;
    }

    public int getScheduling_hour_id() {
        return scheduling_hour_id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This accessor keeps the woking spelling of the field, while OrderTimeHourBean's accessors
     * spell it working.
     */
    public int getWoking_time_id() {
        return woking_time_id;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setScheduling_hour_id(int scheduling_hour_id) {
        this.scheduling_hour_id = scheduling_hour_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWoking_time_id(int woking_time_id) {
        this.woking_time_id = woking_time_id;
    }

    @Override
    public String toString() {
        return "OrderBeauticianHourBean{" +
                "hour=" + hour +
                ", scheduling_hour_id=" + scheduling_hour_id +
                ", woking_time_id=" + woking_time_id +
                ", status=" + status +
                '}';
    }
}
