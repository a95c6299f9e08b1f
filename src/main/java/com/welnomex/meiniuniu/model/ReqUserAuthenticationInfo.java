/*
 * Holds a token, a random string and a sign in one ReqBase object, with one getter and one setter
 * for each field and a toString listing all three.
 */
package com.welnomex.meiniuniu.model;

public class ReqUserAuthenticationInfo extends ReqBase{
    private String token;
    private String random;
    private String sign;

    /**
     * All three arguments are Strings stored in the order given, so swapping random and sign is
     * not detected.
     */
    public ReqUserAuthenticationInfo(String token, String random, String sign) {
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
        return "ReqUserAuthenticationInfo{" +
                "token='" + token + '\'' +
                ", random='" + random + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
