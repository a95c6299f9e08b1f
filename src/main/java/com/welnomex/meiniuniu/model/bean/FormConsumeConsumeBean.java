/*
 * Holds one entry of FormConsumeBean's consumes list: an id, a code string, and two int flags,
 * is_comment and is_complaint. The constructor sets all four, and each can be changed by its
 * setter.
 */
package com.welnomex.meiniuniu.model.bean;

public class FormConsumeConsumeBean {
    private int sx_item_consume_id;
    private String code;
    /**
     * Both flags are plain ints with no range check, so any value passed in is kept and printed
     * unchanged.
     */
    private int is_comment;
    private int is_complaint;

    public FormConsumeConsumeBean(int sx_item_consume_id, String code, int is_comment, int is_complaint) {
        this.sx_item_consume_id = sx_item_consume_id;
        this.code = code;
        this.is_comment = is_comment;
        this.is_complaint = is_complaint;
    }

    public String getCode() {
        return code;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getIs_complaint() {
        return is_complaint;
    }

    public int getSx_item_consume_id() {
        return sx_item_consume_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public void setIs_complaint(int is_complaint) {
        this.is_complaint = is_complaint;
    }

    public void setSx_item_consume_id(int sx_item_consume_id) {
        this.sx_item_consume_id = sx_item_consume_id;
    }

    @Override
    public String toString() {
        // Puts code in single quotes. This is the text printed for each element inside
        // FormConsumeBean's consumes output.
        return "FormConsumeConsumeBean{" +
                "sx_item_consume_id=" + sx_item_consume_id +
                ", code='" + code + '\'' +
                ", is_comment=" + is_comment +
                ", is_complaint=" + is_complaint +
                '}';
    }
}
