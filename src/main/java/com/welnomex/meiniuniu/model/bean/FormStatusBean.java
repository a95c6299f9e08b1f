/*
 * Holds two int values, sx_item_order_id and payment_status. They are set either by the
 * no-argument constructor followed by the setters or by the two-argument constructor, and the
 * class carries no logic of its own.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>订单支付状态bean
 * <br>====================
 */

public class FormStatusBean {
    private int sx_item_order_id;
    private int payment_status;

    public FormStatusBean() {
    }

    /**
     * Both parameters are int, so a call with them swapped still compiles: the first argument is
     * always stored as sx_item_order_id and the second as payment_status.
     */
    public FormStatusBean(int sx_item_order_id, int payment_status) {
        this.sx_item_order_id = sx_item_order_id;
        this.payment_status = payment_status;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public int getSx_item_order_id() {
        return sx_item_order_id;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public void setSx_item_order_id(int sx_item_order_id) {
        this.sx_item_order_id = sx_item_order_id;
    }

    @Override
    public String toString() {
        return "FormStatusBean{" +
                "sx_item_order_id=" + sx_item_order_id +
                ", payment_status=" + payment_status +
                '}';
    }
}
