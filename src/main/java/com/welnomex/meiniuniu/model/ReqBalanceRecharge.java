/*
 * Carries a balance recharge: login token, amount as a float and an integer payment type. The
 * declared sign field makes ReqBase replace the given sign with one computed from the other three
 * values. The amount is turned into text by string conversion, so 50 goes out as "50.0" in the
 * parameters, the map and the signed text.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－BalanceRecharge:
 * {@linkplain ReqBalanceRecharge}请求参数类
 */
public class ReqBalanceRecharge extends ReqBase {

    private String token;//登录验证唯一标示
    /**
     * Only Integer values are compared with INT_NULL, so every float amount, including 0.0, is
     * sent and signed.
     */
    private float paid; //充值金额
    private int payment_type;//支付类型
    private String sign; //签名字段

    public ReqBalanceRecharge(String token, float paid, int payment_type, String sign) {
        this.token = token;
        this.paid = paid;
        this.payment_type = payment_type;
        this.sign = sign;
    }

    public float getPaid() {
        return paid;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setPaid(float paid) {
        this.paid = paid;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqBalanceRecharge{" +
                "token='" + token + '\'' +
                ", paid=" + paid +
                ", payment_type=" + payment_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
