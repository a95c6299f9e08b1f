/*
 * Files a complaint about one consumed item: token, consume id, integer complaint type and free
 * text. Because sign is declared, ReqBase signs these values. The signed pairs are sorted as text,
 * which gives complaint=..., complaint_type=..., sx_item_consume_id=..., token=... joined by "&",
 * since "=" sorts before "_".
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FormComplaint:
 * {@linkplain ReqFormComplaint}请求参数类
 */
public class ReqFormComplaint extends ReqBase{
    //定义字段及其相关注释
    private String token;           //登录验证唯一标示
    private int sx_item_consume_id; //消费项目ID
    /**
     * complaint_type and sx_item_consume_id are left out when they equal ReqBase.INT_NULL (-2046),
     * otherwise sent in decimal.
     */
    private int complaint_type;     //投诉类型
    /**
     * A null complaint is omitted. Otherwise the text is URL-encoded as UTF-8 in the parameter
     * string and the signature but kept raw in the map, so a space becomes "+" only in the encoded
     * forms.
     */
    private String complaint;       //投诉内容
    private String sign;            //签名字段

    public ReqFormComplaint(String token, int sx_item_consume_id, int complaint_type, String complaint, String sign) {
        this.token = token;
        this.sx_item_consume_id = sx_item_consume_id;
        this.complaint_type = complaint_type;
        this.complaint = complaint;
        this.sign = sign;
    }

    public String getComplaint() {
        return complaint;
    }

    public int getComplaint_type() {
        return complaint_type;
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

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public void setComplaint_type(int complaint_type) {
        this.complaint_type = complaint_type;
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
        return "ReqFormComplaint{" +
                "token='" + token + '\'' +
                ", sx_item_consume_id=" + sx_item_consume_id +
                ", complaint_type=" + complaint_type +
                ", complaint='" + complaint + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
