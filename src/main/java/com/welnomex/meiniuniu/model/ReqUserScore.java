/*
 * Stores a user-score request as token, random and sign strings set by the constructor and
 * changeable through setters. Nothing is computed or validated, and toString prints only these
 * three fields.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户积分的数据
 */
public class ReqUserScore extends ReqBase {
    //用户表示
    private String token;
    //随机数
    private String random;
    //签名
    private String sign;

    /**
     * The parameters are all Strings in the order token, random, sign; null is kept as given.
     */
    public ReqUserScore(String token, String random, String sign) {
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
        return "ReqUserScore{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
