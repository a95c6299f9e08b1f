/*
 * Holds the token, random and sign strings sent when requesting a user's balance in the app's
 * currency. The object only stores values: the constructor fills all three and setters replace
 * them individually. toString reports these fields alone.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户美币的请求
 */
public class ReqUserSxBalance extends ReqBase {
    //用户表示
    private String token;
    //随机数
    private String random;
    //签名
    private String sign;

    /**
     * Same three-string order as the other token, random, sign requests, so a swap compiles
     * silently.
     */
    public ReqUserSxBalance(String token, String random, String sign) {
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
        return "ReqUserSxBalance{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
