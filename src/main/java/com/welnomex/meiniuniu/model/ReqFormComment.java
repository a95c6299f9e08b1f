package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FormComment:
 * {@linkplain ReqFormComment}请求参数类
 */
public class ReqFormComment extends ReqBase {
    //定义字段及其相关注释
    private String token;           //登录验证唯一标示
    /**
     * ReqBase.INT_NULL here drops the ID from both the parameters and the signature.
     */
    private int sx_item_consume_id; //消费项目ID
    /**
     * A null comment is left out. In the signed pairs and the parameter string URLEncoder turns
     * spaces into "+" and non-ASCII text into UTF-8 percent escapes; the map keeps the raw text.
     */
    private String comment;         //反馈评价
    private String sign;            //签名字段

    /**
     * The sign value passed here is not sent. ReqBase emits its own computed signature under that
     * name.
     */
    public ReqFormComment(String token, int sx_item_consume_id, String comment, String sign) {
        this.token = token;
        this.sx_item_consume_id = sx_item_consume_id;
        this.comment = comment;
        this.sign = sign;
    }

    public String getComment() {
        return comment;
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

    public void setComment(String comment) {
        this.comment = comment;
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
        return "ReqFormComment{" +
                "token='" + token + '\'' +
                ", sx_item_consume_id=" + sx_item_consume_id +
                ", comment='" + comment + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
