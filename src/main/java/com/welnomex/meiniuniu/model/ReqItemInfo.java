/*
 * Wraps a single sx_item_id in a ReqBase object.
 */
package com.welnomex.meiniuniu.model;

public class ReqItemInfo extends ReqBase {
    private int sx_item_id;

    public ReqItemInfo(int sx_item_id) {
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
        // Unlike most sibling classes, this appends super.toString() after "} ", so the text ends
        // with whatever ReqBase produces.
        return "ReqItemInfo{" +
                "sx_item_id=" + sx_item_id +
                "} " + super.toString();
    }
}
