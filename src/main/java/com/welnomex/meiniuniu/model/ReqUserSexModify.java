/*
 * Carries a sex change as a token string, an int sex and a sign string. sex is not range-checked,
 * so any int is stored. toString prints it unquoted, while the two strings are quoted.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户修改性别的请求的信息
 */
public class ReqUserSexModify extends ReqBase {
    //用户表示
    private String token;
    //性别
    private int sex;
    //签名
    private String sign;

    /**
     * The int in the middle keeps the two Strings from being swapped with it, though token and
     * sign can still be swapped with each other.
     */
    public ReqUserSexModify(String token, int sex, String sign) {
        this.token = token;
        this.sex = sex;
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqUserSexModify{" +
                "token='" + token + '\'' +
                ", sex=" + sex +
                ", sign='" + sign + '\'' +
                '}';
    }
}
