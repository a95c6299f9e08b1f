/*
 * Login request body carrying the phone number and password as given. Nothing is checked, so empty
 * or null values pass into the request unchanged.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户登录请求
 */
public class ReqUserLogin extends ReqBase {
    //手机号码
    private String phone;
    //用户密码
    private String password;

    /**
     * No sign field: there is no key before login, so the request goes unsigned.
     */
    public ReqUserLogin(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }
}
