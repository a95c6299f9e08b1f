/*
 * Carries a token, cnt, reservation_id, search_type and a sign in one ReqBase request object. The
 * constructor takes them in field order and stores them as given. Getters and setters expose each
 * field separately with no validation. toString lists all five, quoting only the two strings.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderHistory extends ReqBase {
    private String token;
    private int cnt;
    private int reservation_id;
    private int search_type;
    private String sign;

    /**
     * cnt, reservation_id and search_type are adjacent ints, so their order must match the field
     * order by hand; a swap is not flagged by the compiler.
     */
    public ReqOrderHistory(String token, int cnt, int reservation_id, int search_type, String sign) {
        this.token = token;
        this.cnt = cnt;
        this.reservation_id = reservation_id;
        this.search_type = search_type;
        this.sign = sign;
    }

    public int getCnt() {
        return cnt;
    }

    public int getReservation_id() {
        return reservation_id;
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

    public void setReservation_id(int reservation_id) {
        this.reservation_id = reservation_id;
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
        // With token "a", cnt 10, reservation_id 0, search_type 1 and sign "b", this returns
        // ReqOrderHistory{token='a', cnt=10, reservation_id=0, search_type=1, sign='b'}.
        return "ReqOrderHistory{" +
                "token='" + token + '\'' +
                ", cnt=" + cnt +
                ", reservation_id=" + reservation_id +
                ", search_type=" + search_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
