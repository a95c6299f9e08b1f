/*
 * Holds a voucher-list query: a token, a status filter, paging values page_index and page_total,
 * and a sign. The ints are stored without checks, so any status outside the documented codes, or a
 * negative page, is kept as given. toString prints every field in declaration order.
 */
package com.welnomex.meiniuniu.model;

/**
 * 用户代金券的消费
 */
public class ReqUserVouchers extends ReqBase {
    //用户表示
    private String token;
    //代金券的状态：0：未使用 1：已使用 9：过期
    private int status;
    //分页索引
    private int page_index;
    //单页的记录数
    private int page_total;
    //签名
    private String sign;

    /**
     * The three ints run in the order status, page_index, page_total; swapping them still
     * compiles.
     */
    public ReqUserVouchers(String token, int status, int page_index, int page_total, String sign) {
        this.token = token;
        this.status = status;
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

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // For example, new ReqUserVouchers("t", 0, 1, 10, "s") prints ReqUserVouchers{token='t',
        // status=0, page_index=1, page_total=10, sign='s'}.
        return "ReqUserVouchers{" +
                "token='" + token + '\'' +
                ", status=" + status +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                ", sign='" + sign + '\'' +
                '}';
    }
}
