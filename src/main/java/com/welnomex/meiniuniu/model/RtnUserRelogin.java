/*
 * Carries the result of a re-login call: a token, a user id, a timestamp and a signing key,
 * alongside whatever the base return type holds. The constructor sets all four values at once, and
 * each value has a plain getter and setter that do no checks.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户登录返回类
 */

public class RtnUserRelogin extends RtnBase {
    /**
     * TOKEN
     */
    private String token;
    /**
     * 用户id
     */
    private int userid;
    /**
     * 时间戳
     */
    private long time;
    /**
     * key-签名
     */
    private String key;

    /**
     * This is the only constructor, so the class has no no-argument form and callers must supply
     * all four values. None of them is checked for null or range.
     */
    public RtnUserRelogin(String token, int userid, long time, String key) {
        this.token = token;
        this.userid = userid;
        this.time = time;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public int getUserid() {
        return userid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null token prints
        // as 'null' inside the quotes.
        return "RtnUserRelogin{" +
                "token='" + token + '\'' +
                ", userid=" + userid +
                ", time=" + time +
                ", key='" + key + '\'' +
                '}';
    }
}
