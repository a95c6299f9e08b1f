/*
 * Holds an order record: item ids, title, icon, float price, free and voucher_free, a count, an
 * int payment_type, bp_name, telephone and a long time. The thirteen-argument constructor fills
 * every field, and each field has its own getter and setter. No method combines price, free or
 * voucher_free into another figure.
 */
package com.welnomex.meiniuniu.model.bean;

public class FormNoPaymentBean {
    private int sx_item_order_id;
    private String order_no;
    private int sx_item_id;
    private String title;
    private String img_icon;
    private float price;
    private float free;
    /**
     * The three float amounts sit next to each other in the constructor (price, free,
     * voucher_free). Passing them in the wrong order compiles and only shows in the stored values.
     */
    private float voucher_free;
    private int count;
    /**
     * An int code with no range check; it is kept and printed exactly as given.
     */
    private int payment_type;
    private String bp_name;
    private String telephone;
    /**
     * A long to which this class applies no unit; getTime returns exactly what was passed in.
     */
    private long time;

    public FormNoPaymentBean(int sx_item_order_id, String order_no, int sx_item_id, String title, String img_icon,
                             float price, float free, float voucher_free, int count, int payment_type,
                             String bp_name, String telephone, long time) {
        this.sx_item_order_id = sx_item_order_id;
        this.order_no = order_no;
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.img_icon = img_icon;
        this.price = price;
        this.free = free;
        this.voucher_free = voucher_free;
        this.count = count;
        this.payment_type = payment_type;
        this.bp_name = bp_name;
        this.telephone = telephone;
        this.time = time;
    }

    public String getBp_name() {
        return bp_name;
    }

    public int getCount() {
        return count;
    }

    public float getFree() {
        return free;
    }

    public String getImg_icon() {
        return img_icon;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public float getPrice() {
        return price;
    }

    public int getSx_item_id() {
        return sx_item_id;
    }

    public int getSx_item_order_id() {
        return sx_item_order_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public float getVoucher_free() {
        return voucher_free;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFree(float free) {
        this.free = free;
    }

    public void setImg_icon(String img_icon) {
        this.img_icon = img_icon;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSx_item_id(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    public void setSx_item_order_id(int sx_item_order_id) {
        this.sx_item_order_id = sx_item_order_id;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoucher_free(float voucher_free) {
        this.voucher_free = voucher_free;
    }

    @Override
    public String toString() {
        // Floats print in Java's float form, so a voucher_free of 5f appears as voucher_free=5.0.
        // String fields appear in single quotes, and null ones as 'null'.
        return "FormNoPaymentBean{" +
                "sx_item_order_id=" + sx_item_order_id +
                ", order_no='" + order_no + '\'' +
                ", sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", img_icon='" + img_icon + '\'' +
                ", price=" + price +
                ", free=" + free +
                ", voucher_free=" + voucher_free +
                ", count=" + count +
                ", payment_type=" + payment_type +
                ", bp_name='" + bp_name + '\'' +
                ", telephone='" + telephone + '\'' +
                ", time=" + time +
                '}';
    }
}
