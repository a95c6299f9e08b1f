/*
 * Carries a nickname string and an int usertype on top of RtnBase. toString prints both and then
 * appends super.toString().
 */
package com.welnomex.meiniuniu.model;

/**
 * 自由部落的请求返回
 */
public class RtnCmnNick extends RtnBase {
    /**
     * Null until setNickname runs.
     */
    private String nickname;
    /**
     * An int with no range check here; reads 0 until set.
     */
    private int usertype;

    public String getNickname() {
        return nickname;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    @Override
    public String toString() {
        return "RtnCmnNick{" +
                "nickname='" + nickname + '\'' +
                ", usertype=" + usertype +
                "} " + super.toString();
    }
}
