/*
 * Holds three ints, woking_time_id, hour and status, set by the constructor and changeable through
 * the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>预约排班时分：hour、working_time_id
 * <br>====================
 */

public class OrderTimeHourBean {
    private int hour;
    /**
     * The field is spelled woking_time_id, while its getter, its setter and its toString label use
     * working_time_id. Code that looks the field up by name must use the woking spelling.
     */
    private int woking_time_id;
    private int status;

    /**
     * Arguments are woking_time_id, hour, status; all three are int, so a reordered call still
     * compiles.
     */
    public OrderTimeHourBean(int woking_time_id, int hour, int status) {
        this.woking_time_id = woking_time_id;
        this.hour = hour;
        this.status = status;
    }

    public int getHour() {
        return hour;
    }

    public int getStatus() {
        return status;
    }

    public int getWorking_time_id() {
        return woking_time_id;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorking_time_id(int woking_time_id) {
        this.woking_time_id = woking_time_id;
    }

    @Override
    public String toString() {
        return "OrderTimeHourBean{" +
                "hour=" + hour +
                ", working_time_id=" + woking_time_id +
                ", status=" + status +
                '}';
    }
}
