/*
 * Bundles a user-info request as three strings: token, random and sign. They are set once by the
 * constructor and may be replaced through setters. Nothing is validated or computed here, and
 * toString lists the fields without any inherited state.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户信息请求
 */
public class ReqUserInfo extends ReqBase{
    //用户token
    private String token;
    //随机数
    private String random;
    //签名
    private String sign;

    /**
     * The parameter order is token, random, sign; because all are Strings, a mix-up is caught only
     * at runtime.
     */
    public ReqUserInfo(String token, String random, String sign) {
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
        return "ReqUserInfo{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
