/*
 * Holds a registration request as phone, msg_code and password strings. The field order matches
 * ReqUserPwdFind, but toString prints msg_code first. toString then closes the brace and appends
 * super.toString(), so its output carries whatever ReqBase reports after this class's own fields.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户注册请求
 */
public class ReqUserRegister extends ReqBase {
    //手机号码
    private String phone;
    //验证码
    private String msg_code;
    //用户密码
    private String password;

    /**
     * The order is phone, msg_code, password, while ReqUserRelogin takes password before msg_code.
     */
    public ReqUserRegister(String phone, String msg_code, String password) {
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
        return "ReqUserRegister{" +
                "msg_code='" + msg_code + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                "} " + super.toString();
    }
}
