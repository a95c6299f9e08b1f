/*
 * Carries a token, a reservation_id, a free-text reason and a sign in one ReqBase object. The
 * constructor sets all four. Each setter replaces one field and accepts null for the three
 * strings. toString quotes the strings and leaves the id bare.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderCancel extends ReqBase {
    private String token;
    private int reservation_id;
    private String reason;
    private String sign;

    /**
     * Parameter order is token, reservation_id, reason, sign. Three of them are Strings, so mixing
     * up reason and sign compiles without error.
     */
    public ReqOrderCancel(String token, int reservation_id, String reason, String sign) {
        this.token = token;
        this.reservation_id = reservation_id;
        this.reason = reason;
        this.sign = sign;
    }

    public String getReason() {
        return reason;
    }

    public int getReservation_id() {
        return reservation_id;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReservation_id(int reservation_id) {
        this.reservation_id = reservation_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // A null reason prints as reason='null', and an empty one as reason='', so the two cases
        // look different in the output.
        return "ReqOrderCancel{" +
                "token='" + token + '\'' +
                ", reservation_id=" + reservation_id +
                ", reason='" + reason + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
