/*
 * Describes a free-gift query with six values. These are two strings, token and sign, and four
 * ints: member_id, cnt, mdop_id and search_type. Which id the query targets follows from
 * search_type, so member_id and mdop_id should be filled to match it. Nothing is range-checked
 * here, so any int, including zero or a negative number, is kept.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户免费赠送的查询
 */
public class ReqUserPresent extends ReqBase {
    //用户表示
    private String token;
    //美容师Id
    private int member_id;
    //记录数量
    private int cnt;
    //用户所在美容院
    private int mdop_id;
    //根据什么搜索： 0： 美容院   1：美容师
    private int search_type;
    //签名
    private String sign;

    /**
     * The four int parameters sit side by side, so swapping cnt and mdop_id compiles unnoticed.
     */
    public ReqUserPresent(String token, int member_id, int cnt, int mdop_id, int search_type, String sign) {
        this.token = token;
        this.member_id = member_id;
        this.cnt = cnt;
        this.mdop_id = mdop_id;
        this.search_type = search_type;
        this.sign = sign;
    }

    public int getCnt() {
        return cnt;
    }

    public int getMdop_id() {
        return mdop_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getSearch_type() {
        return search_type;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setMdop_id(int mdop_id) {
        this.mdop_id = mdop_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // For example, new ReqUserPresent("t", 5, 10, 0, 1, "s") prints ReqUserPresent{token='t',
        // member_id=5, cnt=10, mdop_id=0, search_type=1, sign='s'}, with the ints unquoted.
        return "ReqUserPresent{" +
                "token='" + token + '\'' +
                ", member_id=" + member_id +
                ", cnt=" + cnt +
                ", mdop_id=" + mdop_id +
                ", search_type=" + search_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
