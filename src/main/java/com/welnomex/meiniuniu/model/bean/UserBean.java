/*
 * Holds a user's basic profile: the ints user_id, sex and is_authentication plus the strings
 * phone, nickname, headimage and verysign. No constructor is declared, so instances start from
 * Java's defaults and are filled field by field through the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>用户基本信息bean
 * <br>====================
 */

public class UserBean {
    /**
     * Until the setters run, the three ints read 0 and the four strings read null, so a user_id of
     * 0 cannot be told apart from an unset one here.
     */
    private int user_id;
    private String phone;
    private String nickname;
    private String headimage;
    private String verysign;
    private int sex;
    private int is_authentication;

    public String getHeadimage() {
        return headimage;
    }

    /**
     * is_authentication is an int, not a boolean, and this class gives no meaning to its values.
     */
    public int getIs_authentication() {
        return is_authentication;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVerysign() {
        return verysign;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVerysign(String verysign) {
        this.verysign = verysign;
    }

    /**
     * A fresh instance prints as UserBean{user_id=0, phone='null', nickname='null',
     * headimage='null', verysign='null', sex=0, is_authentication=0}.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "user_id=" + user_id +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimage='" + headimage + '\'' +
                ", verysign='" + verysign + '\'' +
                ", sex=" + sex +
                ", is_authentication=" + is_authentication +
                '}';
    }
}
