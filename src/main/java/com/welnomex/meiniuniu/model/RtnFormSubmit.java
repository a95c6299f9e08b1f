/*
 * Holds one int, sx_item_order_id, which stays 0 until set and is printed ahead of
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

public class RtnFormSubmit extends RtnBase {
    private int  sx_item_order_id;//订单的id

    public int getSx_item_order_id() {
        return sx_item_order_id;
    }

    public void setSx_item_order_id(int sx_item_order_id) {
        this.sx_item_order_id = sx_item_order_id;
    }

    @Override
    public String toString() {
        return "RtnFormSubmit{" +
                "sx_item_order_id=" + sx_item_order_id +
                "} " + super.toString();
    }
}
