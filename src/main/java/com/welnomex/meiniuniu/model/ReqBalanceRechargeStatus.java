/*
 * Asks for the status of one balance order for the logged-in user. Because a sign field is
 * declared, ReqBase signs token and sx_balance_order_id. The pairs are sorted as text, so the
 * signed input is "sx_balance_order_id=...&token=..." followed by the secret.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－BalanceRechargeStatus:
 * {@linkplain ReqBalanceRechargeStatus}请求参数类
 */
public class ReqBalanceRechargeStatus extends ReqBase {
    //定义字段及其相关注释
    private String token;//登录验证唯一标示
    /**
     * An id of -2046 (ReqBase.INT_NULL) is dropped from the request and the signature, while 0 is
     * sent as "0".
     */
    private int sx_balance_order_id;//余额订单ID
    private String sign;//签名字段

    public ReqBalanceRechargeStatus(String token, int sx_balance_order_id, String sign) {
        this.token = token;
        this.sx_balance_order_id = sx_balance_order_id;
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public int getSx_balance_order_id() {
        return sx_balance_order_id;
    }

    public String getToken() {
        return token;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSx_balance_order_id(int sx_balance_order_id) {
        this.sx_balance_order_id = sx_balance_order_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqBalanceRechargeStatus{" +
                "token='" + token + '\'' +
                ", sx_balance_order_id=" + sx_balance_order_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
