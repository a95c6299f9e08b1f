/*
 * Gathers the token, member_id, beautician_id, scheduling_hour_id, date, woking_time_id, bp_id,
 * bp_active_id, sx_item_consume_id, reservation_type and sign for one ReqBase request. The eleven
 * values are fixed together by a single constructor. Each one can then be read or replaced through
 * its own getter and setter without any validation. toString prints every field in declaration
 * order.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderSubmit extends ReqBase{
    private String token;
    private int member_id;
    private int beautician_id;
    private int scheduling_hour_id;
    /**
     * date is the only long field here, unlike the int ids, so it can hold values beyond the int
     * range of about 2.1 billion.
     */
    private long date;
    private int woking_time_id;
    private int bp_id;
    private int bp_active_id;
    private int sx_item_consume_id;
    private int reservation_type;
    private String sign;

    /**
     * Of the eleven positional parameters, eight are ints in a row between the token and the sign.
     * A wrong order among them compiles cleanly and is stored as is. Only date, being a long,
     * shifts the int positions around it, so check each argument against the field order before
     * changing this call.
     */
    public ReqOrderSubmit(String token, int member_id, int beautician_id, int scheduling_hour_id, long date,
                          int woking_time_id, int bp_id, int bp_active_id, int sx_item_consume_id, int reservation_type, String sign) {
        this.token = token;
        this.member_id = member_id;
        this.beautician_id = beautician_id;
        this.scheduling_hour_id = scheduling_hour_id;
        this.date = date;
        this.woking_time_id = woking_time_id;
        this.bp_id = bp_id;
        this.bp_active_id = bp_active_id;
        this.sx_item_consume_id = sx_item_consume_id;
        this.reservation_type = reservation_type;
        this.sign = sign;
    }

    public int getBeautician_id() {
        return beautician_id;
    }

    public int getBp_active_id() {
        return bp_active_id;
    }

    public int getBp_id() {
        return bp_id;
    }

    public long getDate() {
        return date;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getReservation_type() {
        return reservation_type;
    }

    public int getScheduling_hour_id() {
        return scheduling_hour_id;
    }

    public String getSign() {
        return sign;
    }

    public int getSx_item_consume_id() {
        return sx_item_consume_id;
    }

    public String getToken() {
        return token;
    }

    public int getWoking_time_id() {
        return woking_time_id;
    }

    public void setBeautician_id(int beautician_id) {
        this.beautician_id = beautician_id;
    }

    public void setBp_active_id(int bp_active_id) {
        this.bp_active_id = bp_active_id;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setReservation_type(int reservation_type) {
        this.reservation_type = reservation_type;
    }

    public void setScheduling_hour_id(int scheduling_hour_id) {
        this.scheduling_hour_id = scheduling_hour_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSx_item_consume_id(int sx_item_consume_id) {
        this.sx_item_consume_id = sx_item_consume_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWoking_time_id(int woking_time_id) {
        this.woking_time_id = woking_time_id;
    }

    @Override
    public String toString() {
        // date prints as a plain long number, e.g. date=1700000000000, and woking_time_id keeps
        // the exact spelling of its field name in the output.
        return "ReqOrderSubmit{" +
                "token='" + token + '\'' +
                ", member_id=" + member_id +
                ", beautician_id=" + beautician_id +
                ", scheduling_hour_id=" + scheduling_hour_id +
                ", date=" + date +
                ", woking_time_id=" + woking_time_id +
                ", bp_id=" + bp_id +
                ", bp_active_id=" + bp_active_id +
                ", sx_item_consume_id=" + sx_item_consume_id +
                ", reservation_type=" + reservation_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
