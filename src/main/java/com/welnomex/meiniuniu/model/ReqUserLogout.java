/*
 * Holds a logout request's token, random and sign as plain mutable strings. The constructor fills
 * all three and the setters overwrite them one at a time. toString quotes each value and does not
 * include anything from ReqBase.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户退出的请求
 */
public class ReqUserLogout extends ReqBase {
    //用户表示
    private String token;
    //随机数
    private String random;
    //签名
    private String sign;

    /**
     * A null argument is stored unchanged; no field gets a default other than what the caller
     * passes.
     */
    public ReqUserLogout(String token, String random, String sign) {
        this.token = token;
        this.random = random;
        this.sign = sign;
    }

    public String getRandom() {
        return random;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqUserLogout{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
