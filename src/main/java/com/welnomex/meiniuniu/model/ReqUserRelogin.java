/*
 * Carries a re-login request's phone, password and msg_code strings. Its constructor order differs
 * from ReqUserRegister, where msg_code comes second. toString appends super.toString() after the
 * closing brace, as ReqUserRegister does.
 */
package com.welnomex.meiniuniu.model;

public class ReqUserRelogin extends ReqBase{
    //手机号码
    private String phone;
    //用户密码
    private String password;
    //验证码
    private String msg_code;

    /**
     * Here password is second and msg_code third; copying a call from ReqUserRegister swaps them
     * without a compile error.
     */
    public ReqUserRelogin(String phone, String password, String msg_code) {
        this.phone = phone;
        this.password = password;
        this.msg_code = msg_code;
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
        return "ReqUserRelogin{" +
                "msg_code='" + msg_code + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                "} " + super.toString();
    }
}
