/*
 * Holds an authentication flag as an int and the identity card name and number as strings, each
 * with a plain getter and setter.
 */
package com.welnomex.meiniuniu.model;

public class RtnUserAuthenticationInfo extends RtnBase {
    /**
     * This class does not interpret the flag; it stays 0 until setIs_authentication runs.
     */
    private int is_authentication;//是否已认证
    private String identity_card_name;//身份证姓名
    private String identity_card_id;//身份证号

    public String getIdentity_card_id() {
        return identity_card_id;
    }

    public String getIdentity_card_name() {
        return identity_card_name;
    }

    public int getIs_authentication() {
        return is_authentication;
    }

    public void setIdentity_card_id(String identity_card_id) {
        this.identity_card_id = identity_card_id;
    }

    public void setIdentity_card_name(String identity_card_name) {
        this.identity_card_name = identity_card_name;
    }

    public void setIs_authentication(int is_authentication) {
        this.is_authentication = is_authentication;
    }

    @Override
    public String toString() {
        // Prints both identity card strings as they are and leaves out super.toString(), so the
        // inherited fields are not shown.
        return "RtnUserAuthenticationInfo{" +
                "is_authentication=" + is_authentication +
                ", identity_card_name='" + identity_card_name + '\'' +
                ", identity_card_id='" + identity_card_id + '\'' +
                '}';
    }

}
