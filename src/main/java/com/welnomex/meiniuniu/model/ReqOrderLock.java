/*
 * Holds a token, a scheduling_hour_id and a sign in one ReqBase object. It has the same three
 * fields and accessors as ReqOrderUnlock, so the class type is the only thing telling the two
 * apart.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderLock extends ReqBase{
    private String token;
    private int scheduling_hour_id;
    private String sign;

    /**
     * Stores the three arguments as given; nothing is checked or derived from them.
     */
    public ReqOrderLock(String token, int scheduling_hour_id, String sign) {
        this.token = token;
        this.scheduling_hour_id = scheduling_hour_id;
        this.sign = sign;
    }

    public int getScheduling_hour_id() {
        return scheduling_hour_id;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setScheduling_hour_id(int scheduling_hour_id) {
        this.scheduling_hour_id = scheduling_hour_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The class name opens the text, e.g. ReqOrderLock{token='t', scheduling_hour_id=9,
        // sign='s'}, which separates this from an identically shaped ReqOrderUnlock.
        return "ReqOrderLock{" +
                "token='" + token + '\'' +
                ", scheduling_hour_id=" + scheduling_hour_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
