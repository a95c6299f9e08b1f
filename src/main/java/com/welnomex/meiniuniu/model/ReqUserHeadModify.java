/*
 * Holds the token, random and sign strings for a head-image change request in one mutable object.
 * No value is checked or derived, so a null passed to the constructor or a setter is stored and
 * printed by toString as the text null.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户修改头像请求
 */
public class ReqUserHeadModify extends ReqBase {
    //用户表示
    private String token;
    //随机数
    private String random;
    //签名
    private String sign;

    /**
     * All three parameters are Strings, so passing random and sign in swapped order still compiles
     * and is only visible in the toString output.
     */
    public ReqUserHeadModify(String token, String random, String sign) {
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
        return "ReqUserHeadModify{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }


}
