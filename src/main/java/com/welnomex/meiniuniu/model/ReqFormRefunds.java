/*
 * Asks for a page of the user's refund records, with a login token and a signature. ReqBase
 * ignores the stored sign, signs token and both page values, and writes the sign pair last. With
 * page 3, size 5 and token "t", the text hashed with the secret is
 * "page_index=3&page_total=5&token=t".
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FormRefunds:
 * {@linkplain ReqFormRefunds}请求参数类
 */
public class ReqFormRefunds extends ReqBase {
    //定义字段及其相关注释
    private String token;//登录验证唯一标示
    /**
     * A page number or size of -2046 (ReqBase.INT_NULL) is left out of both the parameters and the
     * signature.
     */
    private int page_index;//第几页
    private int page_total;//分页，每一页含有多少记录
    private String sign;//签名字段

    public ReqFormRefunds(String token, int page_index, int page_total, String sign) {
        this.token = token;
        this.page_index = page_index;
        this.page_total = page_total;
        this.sign = sign;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ReqFormRefunds{" +
                "token='" + token + '\'' +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                ", sign='" + sign + '\'' +
                '}';
    }
}
