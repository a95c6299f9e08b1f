/*
 * Wraps a single sx_item_id in a ReqBase object, with a getter, a setter and a toString.
 */
package com.welnomex.meiniuniu.model;

public class ReqItemFlows extends ReqBase{
    private int sx_item_id;

    public ReqItemFlows(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    public int getSx_item_id() {
        return sx_item_id;
    }

    public void setSx_item_id(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    @Override
    public String toString() {
        // The output does not include super.toString(), so a value of 12 prints only as
        // ReqItemFlows{sx_item_id=12}.
        return "ReqItemFlows{" +
                "sx_item_id=" + sx_item_id +
                '}';
    }
}
