/*
 * Carries a withdrawal request: token, the amount paid as a float, the bank_card_id string and
 * sign. The amount is stored as given with no range or sign check, so zero or a negative value is
 * kept. Float has limited precision, which matters only if the value is later used as money.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户提现的请求
 */
public class ReqUserWithdraw extends ReqBase {
    //用户表示
    private String token;
    //用户提现金额
    private float paid;
    //用户银行卡的AccountId
    private String bank_card_id;
    //签名
    private String sign;

    /**
     * paid is the only non-String parameter, so it cannot be confused with the three Strings
     * around it.
     */
    public ReqUserWithdraw(String token, float paid, String bank_card_id, String sign) {
        this.token = token;
        this.paid = paid;
        this.bank_card_id = bank_card_id;
        this.sign = sign;
    }

    public String getBank_card_id() {
        return bank_card_id;
    }

    public float getPaid() {
        return paid;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public void setPaid(float paid) {
        this.paid = paid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // paid is printed through float-to-string conversion, so an amount of 50 appears as
        // paid=50.0.
        return "ReqUserWithdraw{" +
                "token='" + token + '\'' +
                ", paid=" + paid +
                ", bank_card_id='" + bank_card_id + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
