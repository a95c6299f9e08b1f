/*
 * Carries a token, an sx_item_order_id and a sign as one ReqBase request object. The constructor
 * fills all three, each getter and setter reads or replaces one field with no checks, and toString
 * prints them in declaration order.
 */
package com.welnomex.meiniuniu.model;

public class ReqFormStatus extends ReqBase{
    private String token;
    private int sx_item_order_id;
    private String sign;
    public ReqFormStatus(String token, int sx_item_order_id, String sign) {
        this.token = token;
        this.sx_item_order_id = sx_item_order_id;
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public int getSx_item_order_id() {
        return sx_item_order_id;
    }

    public String getToken() {
        return token;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSx_item_order_id(int sx_item_order_id) {
        this.sx_item_order_id = sx_item_order_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Only the two strings are wrapped in quotes, so a null token prints as token='null' while
        // the id prints bare, e.g. sx_item_order_id=7.
        return "ReqFormStatus{" +
                "token='" + token + '\'' +
                ", sx_item_order_id=" + sx_item_order_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
