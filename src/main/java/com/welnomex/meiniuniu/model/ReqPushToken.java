/*
 * Carries a token, an app_type, a push_token and a sign in one ReqBase object. There are two
 * distinct token strings, token and push_token. The constructor sets all four fields, setters
 * replace them one at a time, and toString prints them in order.
 */
package com.welnomex.meiniuniu.model;

public class ReqPushToken extends ReqBase{
    private String token;
    private int app_type;
    private String push_token;
    private String sign;

    /**
     * token and push_token are both Strings in the first and third positions, so reversing them
     * compiles and stores each in the other's field.
     */
    public ReqPushToken(String token, int app_type, String push_token, String sign) {
        this.token = token;
        this.app_type = app_type;
        this.push_token = push_token;
        this.sign = sign;
    }

    public int getApp_type() {
        return app_type;
    }

    public String getPush_token() {
        return push_token;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Both token and push_token appear quoted, e.g. ReqPushToken{token='a', app_type=1,
        // push_token='b', sign='c'}.
        return "ReqPushToken{" +
                "token='" + token + '\'' +
                ", app_type=" + app_type +
                ", push_token='" + push_token + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
