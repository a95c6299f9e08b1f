/*
 * Cancels one item order for a logged-in user. The declared sign field makes ReqBase replace the
 * given sign with one computed over token and sx_item_order_id. Sorting puts the order id pair
 * first, because "s" sorts before "t".
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FormCancel:
 * {@linkplain ReqFormCancel}请求参数类
 */
public class ReqFormCancel extends ReqBase {

    //定义字段及其相关注释
    private String token;   //登录验证唯一标示
    /**
     * An order id of -2046 (ReqBase.INT_NULL) is dropped from both the output and the signature.
     */
    private int sx_item_order_id;   //订单ID
    private String sign;    //签名字段

    public ReqFormCancel(String token, int sx_item_order_id, String sign) {
        this.token = token;
        this.sx_item_order_id = sx_item_order_id;
        this.sign = sign;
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
        return "ReqFormCancel{" +
                "token='" + token + '\'' +
                ", sx_item_order_id=" + sx_item_order_id +
                ", sign='" + sign + '\'' +
                '}';
    }
}
