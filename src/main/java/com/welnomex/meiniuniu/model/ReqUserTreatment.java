/*
 * Describes a free-gift query built from consumption. It holds two strings and four ints,
 * member_id, cnt, mtp_id and search_type, with the same layout as ReqUserPresent. The difference
 * is that the venue id is named mtp_id here. member_id is read according to search_type, so the
 * two must agree. No value is range-checked, so zero and negative numbers are stored as given.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户消费的免费赠送
 */
public class ReqUserTreatment extends ReqBase {
    //用户表示
    private String token;
    //查询条件 type=0 是查美容院 的id   type=1 查美容师的id 请求
    private int member_id;
    //记录的数量
    private int cnt;
    //用户所在美容院  默认不用直接传0
    private int mtp_id;
    //0是美容院 1是 美容师
    private int search_type;
    //签名
    private String sign;

    /**
     * Four adjacent int parameters mean a call such as (token, 3, 20, 0, 1, sign) compiles even if
     * cnt and member_id are swapped.
     */
    public ReqUserTreatment(String token, int member_id, int cnt, int mtp_id, int search_type, String sign) {
        this.token = token;
        this.member_id = member_id;
        this.cnt = cnt;
        this.mtp_id = mtp_id;
        this.search_type = search_type;
        this.sign = sign;
    }

    public int getCnt() {
        return cnt;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getMtp_id() {
        return mtp_id;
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

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setMtp_id(int mtp_id) {
        this.mtp_id = mtp_id;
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
        // For example, new ReqUserTreatment("t", 3, 20, 0, 1, "s") prints
        // ReqUserTreatment{token='t', member_id=3, cnt=20, mtp_id=0, search_type=1, sign='s'}.
        return "ReqUserTreatment{" +
                "token='" + token + '\'' +
                ", member_id=" + member_id +
                ", cnt=" + cnt +
                ", mtp_id=" + mtp_id +
                ", search_type=" + search_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
