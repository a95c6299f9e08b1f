/*
 * Holds a signed, paged request made of a login token, a page number and a page size; ReqBase
 * reads each value through its getter and builds a map or query string from them. Because a sign
 * field is declared, the conversions ignore the stored sign and append one computed from the other
 * pairs. For token "t", page 1 and size 10, the signed text is
 * "page_index=1&page_total=10&token=t" followed by the secret.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－BalanceDetail:
 * {@linkplain ReqBalanceDetail}请求参数类
 */
public class ReqBalanceDetail extends ReqBase{
    //定义字段及其相关注释
    private String token;   //登录验证唯一标示
    /**
     * A page value equal to ReqBase.INT_NULL (-2046) is left out of the output and out of the
     * signature, while 0 is still sent.
     */
    private int page_index; //第几页
    private int page_total; //分页，每一页含有多少记录
    private String sign;    //签名字段


    public ReqBalanceDetail(String token, int page_index, int page_total, String sign) {
        this.token = token;
        this.page_index = page_index;
        this.page_total = page_total;
        this.sign = sign;
    }

    /**
     * ReqBase builds the name "get" plus the field name with its first letter upper-cased, so
     * renaming a getter drops its field from every request.
     */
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
        return "ReqBalanceDetail{" +
                "token='" + token + '\'' +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                ", sign='" + sign + '\'' +
                '}';
    }
}
