/*
 * Holds a token, a scheduling_hour_id and a sign in one ReqBase object, matching ReqOrderLock
 * field for field. The concrete class is what distinguishes the two.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderUnlock extends ReqBase {
    private String token;
    private int scheduling_hour_id;
    private String sign;

    /**
     * Stores each argument unchanged; a null token or sign is accepted and kept.
     */
    public ReqOrderUnlock(String token, int scheduling_hour_id, String sign) {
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
        // Starts with ReqOrderUnlock so the output differs from ReqOrderLock's only in that name,
        // e.g. ReqOrderUnlock{token='t', scheduling_hour_id=9, sign='s'}.
        return "ReqOrderUnlock{" +
                "token='" + token + '\'' +
                ", scheduling_hour_id=" + scheduling_hour_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
