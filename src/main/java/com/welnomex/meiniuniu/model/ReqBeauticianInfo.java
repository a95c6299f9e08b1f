/*
 * Requests one beautician's details for a logged-in user. Because a sign field is declared,
 * ReqBase signs token and beautician_id, and sorting puts beautician_id first in the signed text.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－BeauticianInfo:
 * {@linkplain ReqBeauticianInfo}请求参数类
 */
public class ReqBeauticianInfo extends ReqBase {

    private String token;        //登录验证唯一标示
    /**
     * An id equal to ReqBase.INT_NULL (-2046) is left out of the request and the signature, while
     * 0 is still sent.
     */
    private int beautician_id;   //美容师ID
    private String sign;         //签名字段

    public ReqBeauticianInfo(String token, int beautician_id, String sign) {
        this.token = token;
        this.beautician_id = beautician_id;
        this.sign = sign;
    }

    public int getBeautician_id() {
        return beautician_id;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setBeautician_id(int beautician_id) {
        this.beautician_id = beautician_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqBeauticianInfo{" +
                "token='" + token + '\'' +
                ", beautician_id=" + beautician_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
