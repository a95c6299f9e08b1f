package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FormRefund:
 * {@linkplain ReqFormRefund}请求参数类
 */
public class ReqFormRefund extends ReqBase{
    private String token;       //登录验证唯一标示
    /**
     * ReqBase.INT_NULL in the ID or the refund type omits that parameter. Any other int, 0
     * included, is sent.
     */
    private int sx_item_consume_id; //消费项目ID
    private int refund_type;        //退款类型
    /**
     * A null reason is left out, and an empty one is sent as "refund_reason=". Non-ASCII text is
     * UTF-8 percent-encoded in the signature input and the parameter string, not in the map.
     */
    private String refund_reason;   //退款原因
    private String sign;            //签名字段

    /**
     * The passed sign is not sent. Its field only tells ReqBase to sign.
     */
    public ReqFormRefund(String token, int sx_item_consume_id, int refund_type, String refund_reason, String sign) {
        this.token = token;
        this.sx_item_consume_id = sx_item_consume_id;
        this.refund_type = refund_type;
        this.refund_reason = refund_reason;
        this.sign = sign;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getSign() {
        return sign;
    }

    public int getSx_item_consume_id() {
        return sx_item_consume_id;
    }

    public String getToken() {
        return token;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSx_item_consume_id(int sx_item_consume_id) {
        this.sx_item_consume_id = sx_item_consume_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqFormRefund{" +
                "token='" + token + '\'' +
                ", sx_item_consume_id=" + sx_item_consume_id +
                ", refund_type=" + refund_type +
                ", refund_reason='" + refund_reason + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
