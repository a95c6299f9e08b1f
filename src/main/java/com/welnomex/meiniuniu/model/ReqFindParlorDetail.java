/*
 * Names one store by bp_id for an unsigned detail request; ReqBase reads it through getBp_id, so a
 * bp_id of 12 gives "bp_id=12".
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FindParlorDetail:
 * {@linkplain ReqFindParlorDetail}请求参数类
 */
public class ReqFindParlorDetail extends ReqBase{

    private int bp_id;

    public ReqFindParlorDetail(int bp_id) {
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
        // ReqBase does not override toString, so this appends Object's class name and hash code.
        return "ReqFindParlorDetail{" +
                "bp_id=" + bp_id +
                "} " + super.toString();
    }
}
