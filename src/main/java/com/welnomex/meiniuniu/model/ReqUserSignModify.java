/*
 * Request body for changing the user's personal signature, carrying the session token, the new
 * text and a request sign. Only token and verysign have getters; sign is stored but has no
 * accessor in this class.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户修改个人签名的请求
 */
public class ReqUserSignModify extends ReqBase {
    //用户表示
    private String token;
    //个人签名
    private String verysign;
    //签名
    private String sign;

    /**
     * The second argument is the new personal signature (verysign); the third is the request
     * sign, which ReqBase computes and never reads.
     */
    public ReqUserSignModify(String token, String verysign, String sign) {
        this.token = token;
        this.verysign = verysign;
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public String getVerysign() {
        return verysign;
    }
}
