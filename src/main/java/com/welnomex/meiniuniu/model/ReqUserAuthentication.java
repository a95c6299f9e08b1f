/*
 * Collects a token, the identity_card_name, identity_card_id, identity_card_front and
 * identity_card_back strings, and a sign in one ReqBase request object. All six fields are Strings
 * set together by the constructor. The matching setters replace them one at a time with no checks
 * on null or empty values. toString prints every field, including the four identity_card values,
 * in full.
 */
package com.welnomex.meiniuniu.model;

public class ReqUserAuthentication extends ReqBase{
    private String token;
    private String identity_card_name;
    private String identity_card_id;
    private String identity_card_front;
    private String identity_card_back;
    private String sign;

    /**
     * All six parameters share the String type, so the compiler cannot catch a swapped name and id
     * or a swapped front and back. Keep call sites in the same order as the fields.
     */
    public ReqUserAuthentication(String token, String identity_card_name,
                                 String identity_card_id, String identity_card_front,
                                 String identity_card_back, String sign) {
        this.token = token;
        this.identity_card_name = identity_card_name;
        this.identity_card_id = identity_card_id;
        this.identity_card_front = identity_card_front;
        this.identity_card_back = identity_card_back;
        this.sign = sign;
    }

    public String getIdentity_card_back() {
        return identity_card_back;
    }

    public String getIdentity_card_front() {
        return identity_card_front;
    }

    public String getIdentity_card_id() {
        return identity_card_id;
    }

    public String getIdentity_card_name() {
        return identity_card_name;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setIdentity_card_back(String identity_card_back) {
        this.identity_card_back = identity_card_back;
    }

    public void setIdentity_card_front(String identity_card_front) {
        this.identity_card_front = identity_card_front;
    }

    public void setIdentity_card_id(String identity_card_id) {
        this.identity_card_id = identity_card_id;
    }

    public void setIdentity_card_name(String identity_card_name) {
        this.identity_card_name = identity_card_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Every value is printed in quotes, e.g. identity_card_front='' for an empty string and
        // identity_card_front='null' for a null one, and no field is shortened or hidden.
        return "ReqUserAuthentication{" +
                "token='" + token + '\'' +
                ", identity_card_name='" + identity_card_name + '\'' +
                ", identity_card_id='" + identity_card_id + '\'' +
                ", identity_card_front='" + identity_card_front + '\'' +
                ", identity_card_back='" + identity_card_back + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
