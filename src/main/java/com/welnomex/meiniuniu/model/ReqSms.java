/*
 * Holds a phone string and an int smstype in one ReqBase object; neither value is checked on
 * construction or when set.
 */
package com.welnomex.meiniuniu.model;

public class ReqSms extends ReqBase{
    private String phone;
    private int smstype;

    public ReqSms(String phone, int smstype) {
        this.phone = phone;
        this.smstype = smstype;
    }

    public String getPhone() {
        return phone;
    }

    public int getSmstype() {
        return smstype;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmstype(int smstype) {
        this.smstype = smstype;
    }

    @Override
    public String toString() {
        // Like ReqItemInfo, this appends "} " and then super.toString(), so the output for phone
        // "x" and smstype 1 begins ReqSms{phone='x', smstype=1} and continues with ReqBase's text.
        return "ReqSms{" +
                "phone='" + phone + '\'' +
                ", smstype=" + smstype +
                "} " + super.toString();
    }
}
