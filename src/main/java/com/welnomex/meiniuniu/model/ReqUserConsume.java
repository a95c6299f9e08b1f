/*
 * Carries a token, member_id, cnt, log_id, search_type, logtype and a sign for one ReqBase
 * request. The five ints sit between the two strings. The constructor sets all seven fields, each
 * setter replaces one without validation, and toString prints them all in declaration order.
 */
package com.welnomex.meiniuniu.model;

public class ReqUserConsume extends ReqBase {
    private String token;
    private int member_id;
    private int cnt;
    private int log_id;
    private int search_type;
    private int logtype;
    private String sign;

    /**
     * The five int parameters come one after another, with search_type and logtype as separate
     * fields. Any reordering of them compiles cleanly and is stored without complaint.
     */
    public ReqUserConsume(String token, int member_id, int cnt, int log_id, int search_type, int logtype, String sign) {
        this.token = token;
        this.member_id = member_id;
        this.cnt = cnt;
        this.log_id = log_id;
        this.search_type = search_type;
        this.logtype = logtype;
        this.sign = sign;
    }

    public int getCnt() {
        return cnt;
    }

    public int getLog_id() {
        return log_id;
    }

    public int getLogtype() {
        return logtype;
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

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public void setLogtype(int logtype) {
        this.logtype = logtype;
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
        // For token "t", member_id 2, cnt 10, log_id 0, search_type 1, logtype 3 and sign "s",
        // this gives ReqUserConsume{token='t', member_id=2, cnt=10, log_id=0, search_type=1,
        // logtype=3, sign='s'}.
        return "ReqUserConsume{" +
                "token='" + token + '\'' +
                ", member_id=" + member_id +
                ", cnt=" + cnt +
                ", log_id=" + log_id +
                ", search_type=" + search_type +
                ", logtype=" + logtype +
                ", sign='" + sign + '\'' +
                '}';
    }
}
