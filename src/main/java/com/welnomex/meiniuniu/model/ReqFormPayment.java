/*
 * Pays for one item order for the logged-in user, choosing an integer payment type. The sign field
 * makes ReqBase replace the stored sign with a computed one. The signed pairs sort as
 * payment_type, then sx_item_order_id, then token, so order 9, type 1 and token "t" give
 * "payment_type=1&sx_item_order_id=9&token=t" followed by the secret.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FormPayment:
 * {@linkplain ReqFormPayment}请求参数类
 */
public class ReqFormPayment extends ReqBase {
    //定义字段及其相关注释
    private String token;//登录验证唯一标示
    private int sx_item_order_id;//订单ID
    /**
     * Both ints are omitted from the request and the signature when they equal ReqBase.INT_NULL
     * (-2046); any other value, including 0, is sent.
     */
    private int payment_type;//支付类型
    private String sign;//签名字段

    public ReqFormPayment(String token, int sx_item_order_id, int payment_type, String sign) {
        this.token = token;
        this.sx_item_order_id = sx_item_order_id;
        this.payment_type = payment_type;
        this.sign = sign;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getSign() {
        return sign;
    }

    public int getSx_item_order_id() {
        return sx_item_order_id;
    }

    public String getToken() {
        return token;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSx_item_order_id(int sx_item_order_id) {
        this.sx_item_order_id = sx_item_order_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqFormPayment{" +
                "token='" + token + '\'' +
                ", sx_item_order_id=" + sx_item_order_id +
                ", payment_type=" + payment_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
