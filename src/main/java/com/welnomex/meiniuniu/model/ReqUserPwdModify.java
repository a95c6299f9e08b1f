package com.welnomex.meiniuniu.model;

/**
 * Carries a password change for a signed-in user: token, old_password, the new password and sign,
 * all as strings. The object performs no comparison between the old and new values and no length
 * or null check. It stores whatever the constructor or setters receive, and toString prints all
 * four fields quoted.
 */
public class ReqUserPwdModify extends ReqBase {
    //用户登录表示
    private String token;
    //原密码
    private String old_password;
    //新密码
    private String password;
    //签名
    private String sign;

    /**
     * old_password comes before password, and both are Strings, so passing them in reversed order
     * compiles and would send the new value as the old one.
     */
    public ReqUserPwdModify(String token, String old_password, String password, String sign) {
        this.token = token;
        this.old_password = old_password;
        this.password = password;
        this.sign = sign;
    }

    public String getOld_password() {
        return old_password;
    }

    public String getPassword() {
        return password;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqUserPwdModify{" +
                "token='" + token + '\'' +
                ", old_password='" + old_password + '\'' +
                ", password='" + password + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
