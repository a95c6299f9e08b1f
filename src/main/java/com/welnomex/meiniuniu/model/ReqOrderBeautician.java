/*
 * Wraps one bp_id in a ReqBase object; the setter can replace it later, and toString prints it
 * without super.toString().
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderBeautician extends ReqBase {
    private int bp_id;

    public ReqOrderBeautician(int bp_id) {
        this.bp_id = bp_id;
    }

    public int getBp_id() {
        return bp_id;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    @Override
    public String toString() {
        return "ReqOrderBeautician{" +
                "bp_id=" + bp_id +
                '}';
    }
}
