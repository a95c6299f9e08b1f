/*
 * Pairs a top-up order id with its payment status as reported by a status query. Both are plain
 * ints, set through the constructor or the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询充值美币单条状态信息
 */

public class BalanceRechargeStatusBean {
    /**
     * sx_balance_order_id 	充值美币id，一个用户唯一
     */
    private int sx_balance_order_id;
    /**
     * payment_status 	支付状态（0:待支付，1:支付完成，可以收货)
     */
    private int payment_status;

    /**
     * Neither argument is range-checked, so a status outside the two documented values is stored
     * unchanged.
     */
    public BalanceRechargeStatusBean(int sx_balance_order_id, int payment_status) {
        this.sx_balance_order_id = sx_balance_order_id;
        this.payment_status = payment_status;
    }

    /**
     * Returns the raw status code; turning it into a label or a decision is up to the caller.
     */
    public int getPayment_status() {
        return payment_status;
    }

    public int getSx_balance_order_id() {
        return sx_balance_order_id;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public void setSx_balance_order_id(int sx_balance_order_id) {
        this.sx_balance_order_id = sx_balance_order_id;
    }

    @Override
    public String toString() {
        return "BalanceRechargeStatusBean{" +
                "sx_balance_order_id=" + sx_balance_order_id +
                ", payment_status=" + payment_status +
                '}';
    }
}
