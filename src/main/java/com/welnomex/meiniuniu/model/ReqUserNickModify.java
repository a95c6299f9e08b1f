/*
 * Carries a nickname change as token, nick_name and sign strings. It has no random field, unlike
 * most token-based requests in this package, because nick_name takes that slot in the constructor.
 * Values are stored and printed exactly as given.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户修改昵称的请求
 */
public class ReqUserNickModify extends ReqBase {
    //用户表示
    private String token;
    //昵称
    private String nick_name;
    //签名
    private String sign;

    /**
     * The middle parameter is the nickname, not a random value; all three are Strings, so a
     * misplaced argument compiles.
     */
    public ReqUserNickModify(String token, String nick_name, String sign) {
        this.token = token;
        this.nick_name = nick_name;
        this.sign = sign;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqUserNickModify{" +
                "token='" + token + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
