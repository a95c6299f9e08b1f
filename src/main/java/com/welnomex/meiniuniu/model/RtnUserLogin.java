/*
 * Holds a token, a user id, a long time value and a key. They are set together by the only
 * constructor or one by one through the setters.
 */
package com.welnomex.meiniuniu.model;

public class RtnUserLogin extends RtnBase {
    private String token;
    private String userid;
    private long time;
    private String key;

    /**
     * No no-argument constructor exists, so all four values must be supplied at creation.
     */
    public RtnUserLogin(String token, String userid, long time, String key) {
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

    public String getUserid() {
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

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Writes token and key as they are and skips super.toString(), so the inherited fields are
        // not shown.
        return "RtnUserLogin{" +
                "token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                ", time=" + time +
                ", key='" + key + '\'' +
                '}';
    }
}
