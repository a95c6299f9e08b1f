/*
 * Pairs an id and a code with a nested FormNoConsumeConsumeOrderInfoBean, forming one entry of
 * FormNoConsumeBean's consumes list. The constructor sets all three, and setters can replace them.
 */
package com.welnomex.meiniuniu.model.bean;

public class FormNoConsumeConsumeBean {
    private int sx_item_consume_id;
    private String code;
    /**
     * May be null; nothing here checks it, and toString then prints reservation_info=null.
     */
    private FormNoConsumeConsumeOrderInfoBean reservation_info;//订单信息

    public FormNoConsumeConsumeBean(int sx_item_consume_id, String code, FormNoConsumeConsumeOrderInfoBean reservation_info) {
        this.sx_item_consume_id = sx_item_consume_id;
        this.code = code;
        this.reservation_info = reservation_info;
    }

    public String getCode() {
        return code;
    }

    public FormNoConsumeConsumeOrderInfoBean getReservation_info() {
        return reservation_info;
    }

    public int getSx_item_consume_id() {
        return sx_item_consume_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReservation_info(FormNoConsumeConsumeOrderInfoBean reservation_info) {
        this.reservation_info = reservation_info;
    }

    public void setSx_item_consume_id(int sx_item_consume_id) {
        this.sx_item_consume_id = sx_item_consume_id;
    }

    @Override
    public String toString() {
        // Hands the nested part to FormNoConsumeConsumeOrderInfoBean.toString, so its two long
        // values appear inside this string.
        return "FormNoConsumeConsumeBean{" +
                "sx_item_consume_id=" + sx_item_consume_id +
                ", code='" + code + '\'' +
                ", reservation_info=" + reservation_info +
                '}';
    }
}
