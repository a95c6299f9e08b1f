/*
 * Holds an order id, an int payment_type and an order_data string. The no-argument constructor
 * leaves them at Java defaults until setters run, while the other constructor sets all three at
 * once.
 */
package com.welnomex.meiniuniu.model.bean;

public class FormPaymentBean {
    private int sx_item_order_id;
    private int payment_type;
    private String order_data;

    /**
     * Until setters run, getSx_item_order_id and getPayment_type return 0 and getOrder_data
     * returns null.
     */
    public FormPaymentBean() {
    }

    public FormPaymentBean(int sx_item_order_id, int payment_type, String order_data) {
        this.sx_item_order_id = sx_item_order_id;
        this.payment_type = payment_type;
        this.order_data = order_data;
    }

    public String getOrder_data() {
        return order_data;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public int getSx_item_order_id() {
        return sx_item_order_id;
    }

    public void setOrder_data(String order_data) {
        this.order_data = order_data;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setSx_item_order_id(int sx_item_order_id) {
        this.sx_item_order_id = sx_item_order_id;
    }

    @Override
    public String toString() {
        return "FormPaymentBean{" +
                "sx_item_order_id=" + sx_item_order_id +
                ", payment_type=" + payment_type +
                ", order_data='" + order_data + '\'' +
                '}';
    }
}
