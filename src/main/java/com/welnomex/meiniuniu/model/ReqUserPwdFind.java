/*
 * Holds a password-reset request as three strings: phone, msg_code and password. Unlike the
 * token-based requests, it carries neither token nor sign. The constructor and setters store
 * values unchanged, and toString prints the fields in declaration order without super.toString().
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户重置密码的请求
 */
public class ReqUserPwdFind extends ReqBase {
    //手机号码
    private String phone;
    //验证码
    private String msg_code;
    //密码
    private String password;

    /**
     * The order is phone, msg_code, password; ReqUserRelogin takes password before msg_code.
     */
    public ReqUserPwdFind(String phone, String msg_code, String password) {
        this.phone = phone;
        this.msg_code = msg_code;
        this.password = password;
    }

    public String getMsg_code() {
        return msg_code;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setMsg_code(String msg_code) {
        this.msg_code = msg_code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "ReqUserPwdFind{" +
                "phone='" + phone + '\'' +
                ", msg_code='" + msg_code + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
