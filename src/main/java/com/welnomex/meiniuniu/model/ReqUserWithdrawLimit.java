/*
 * Holds the token, random and sign strings for asking the allowed withdrawal range. It stores and
 * returns them without checks, and setters may replace any of them. toString prints only these
 * three values, not ReqBase state.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户允许提现的范围
 */
public class ReqUserWithdrawLimit extends ReqBase {
    //用户表示
    private String token;
    //随机数
    private String random;
    //签名
    private String sign;

    /**
     * The order is token, random, sign; all Strings, so a swap compiles.
     */
    public ReqUserWithdrawLimit(String token, String random, String sign) {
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
        return "ReqUserWithdrawLimit{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
