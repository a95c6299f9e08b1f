/*
 * Wraps one scheduling_id in a ReqBase object. toString shows only that id, e.g.
 * ReqOrderBeauticianHour{scheduling_id=4}, with no ReqBase part.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderBeauticianHour extends ReqBase{
    private int scheduling_id;

    public ReqOrderBeauticianHour(int scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    public int getScheduling_id() {
        return scheduling_id;
    }

    public void setScheduling_id(int scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    @Override
    public String toString() {
        return "ReqOrderBeauticianHour{" +
                "scheduling_id=" + scheduling_id +
                '}';
    }
}
