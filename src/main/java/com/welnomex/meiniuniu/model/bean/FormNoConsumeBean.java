/*
 * Holds an order record shaped like FormConsumeBean, with an extra long expire and a list of
 * FormNoConsumeConsumeBean entries that each carry a nested FormNoConsumeConsumeOrderInfoBean. The
 * sixteen-argument constructor assigns every field, and setters replace them one at a time.
 * toString walks down the nested beans through their own toString methods, so one call prints the
 * whole tree. Nothing is validated or computed.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

public class FormNoConsumeBean {
    private int sx_item_order_id;
    private String order_no;
    /**
     * A long with no unit conversion, and nothing here compares it with a clock. getExpire returns
     * whatever value the caller supplied.
     */
    private long expire;
    private int sx_item_id;
    private String title;
    private String img_icon;
    private float price;
    private float free;
    private int count;
    private int bp_id;
    private String bp_name;
    private String address;
    private String telephone;
    private double longitude;
    private double latitude;
    /**
     * Kept by reference, not copied. getConsumes hands back this same list, so edits made through
     * it show here and in toString.
     */
    private List<FormNoConsumeConsumeBean> consumes;


    /**
     * Address comes before telephone here, opposite to FormConsumeBean's constructor, and
     * longitude comes before latitude. Each pair shares one type, so a swapped argument compiles
     * without complaint and only shows in the stored values.
     */
    public FormNoConsumeBean(int sx_item_order_id, String order_no, long expire, int sx_item_id,
                             String title, String img_icon, float price, float free, int count,
                             int bp_id, String bp_name, String address, String telephone,
                             double longitude, double latitude, List<FormNoConsumeConsumeBean> consumes) {
        this.sx_item_order_id = sx_item_order_id;
        this.order_no = order_no;
        this.expire = expire;
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.img_icon = img_icon;
        this.price = price;
        this.free = free;
        this.count = count;
        this.bp_id = bp_id;
        this.bp_name = bp_name;
        this.address = address;
        this.telephone = telephone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.consumes = consumes;
    }

    public String getAddress() {
        return address;
    }

    public int getBp_id() {
        return bp_id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public List<FormNoConsumeConsumeBean> getConsumes() {
        return consumes;
    }

    public int getCount() {
        return count;
    }

    public long getExpire() {
        return expire;
    }

    public float getFree() {
        return free;
    }

    public String getImg_icon() {
        return img_icon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOrder_no() {
        return order_no;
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

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public void setConsumes(List<FormNoConsumeConsumeBean> consumes) {
        this.consumes = consumes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setFree(float free) {
        this.free = free;
    }

    public void setImg_icon(String img_icon) {
        this.img_icon = img_icon;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints expire as a bare number right after order_no. The consumes list prints through
        // FormNoConsumeConsumeBean.toString, which in turn prints each reservation_info. A null
        // list shows as consumes=null.
        return "FormNoConsumeBean{" +
                "sx_item_order_id=" + sx_item_order_id +
                ", order_no='" + order_no + '\'' +
                ", expire=" + expire +
                ", sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", img_icon='" + img_icon + '\'' +
                ", price=" + price +
                ", free=" + free +
                ", count=" + count +
                ", bp_id=" + bp_id +
                ", bp_name='" + bp_name + '\'' +
                ", address='" + address + '\'' +
                ", telephone='" + telephone + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", consumes=" + consumes +
                '}';
    }
}
