/*
 * Groups the values for one ReqBase request: a token, an sx_item_id, count, integral,
 * customer_voucher_id, payment_type and a sign. All of them are set together through the
 * constructor. Each accessor pair reads or overwrites a single field with no range or null check,
 * so zero or negative numbers are kept as given. toString lists the fields in the order they are
 * declared.
 */
package com.welnomex.meiniuniu.model;

public class ReqFormSubmit extends ReqBase{
    private String token;
    private int sx_item_id;
    private int count;
    private int integral;
    private int customer_voucher_id;
    private int payment_type;
    private String sign;

    /**
     * Arguments bind by position in field order. Five of them are plain ints, so passing count and
     * integral in swapped order still compiles and is stored without complaint.
     */
    public ReqFormSubmit(String token, int sx_item_id, int count, int integral, int customer_voucher_id, int payment_type, String sign) {
        this.token = token;
        this.sx_item_id = sx_item_id;
        this.count = count;
        this.integral = integral;
        this.customer_voucher_id = customer_voucher_id;
        this.payment_type = payment_type;
        this.sign = sign;
    }

    public int getCount() {
        return count;
    }

    public int getCustomer_voucher_id() {
        return customer_voucher_id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getSign() {
        return sign;
    }

    public int getSx_item_id() {
        return sx_item_id;
    }

    public String getToken() {
        return token;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer_voucher_id(int customer_voucher_id) {
        this.customer_voucher_id = customer_voucher_id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSx_item_id(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Given token "t", sx_item_id 3, count 2, integral 0, customer_voucher_id 0, payment_type
        // 1 and sign "s", this builds ReqFormSubmit{token='t', sx_item_id=3, count=2, integral=0,
        // customer_voucher_id=0, payment_type=1, sign='s'}.
        return "ReqFormSubmit{" +
                "token='" + token + '\'' +
                ", sx_item_id=" + sx_item_id +
                ", count=" + count +
                ", integral=" + integral +
                ", customer_voucher_id=" + customer_voucher_id +
                ", payment_type=" + payment_type +
                ", sign='" + sign + '\'' +
                '}';
    }
}
