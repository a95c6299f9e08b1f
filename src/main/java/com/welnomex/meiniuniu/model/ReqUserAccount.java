/*
 * Holds a token, a member_id and a sign in one ReqBase object. The constructor sets all three,
 * each can be replaced later, and toString prints them in order with the strings quoted.
 */
package com.welnomex.meiniuniu.model;

public class ReqUserAccount extends ReqBase{
    private String token;
    private int member_id;
    private String sign;

    /**
     * The fields are copied exactly as passed, so a member_id of 0 or below is kept as it is.
     */
    public ReqUserAccount(String token, int member_id, String sign) {
        this.token = token;
        this.member_id = member_id;
        this.sign = sign;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqUserAccount{" +
                "token='" + token + '\'' +
                ", member_id=" + member_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
