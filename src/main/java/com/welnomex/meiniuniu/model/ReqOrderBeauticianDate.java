/*
 * Wraps one beautician_id in a ReqBase object, readable and replaceable through its getter and
 * setter with no check on the value.
 */
package com.welnomex.meiniuniu.model;

public class ReqOrderBeauticianDate extends ReqBase{
    private int beautician_id;

    public ReqOrderBeauticianDate(int beautician_id) {
        this.beautician_id = beautician_id;
    }

    public int getBeautician_id() {
        return beautician_id;
    }

    public void setBeautician_id(int beautician_id) {
        this.beautician_id = beautician_id;
    }

    @Override
    public String toString() {
        // For beautician_id 8, the text is ReqOrderBeauticianDate{beautician_id=8}.
        return "ReqOrderBeauticianDate{" +
                "beautician_id=" + beautician_id +
                '}';
    }
}
