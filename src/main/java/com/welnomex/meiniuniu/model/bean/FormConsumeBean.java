/*
 * Holds one order record: item ids, title, icon, float price and free, a count, bp_id, bp_name,
 * telephone, address, coordinates and a list of FormConsumeConsumeBean entries. All fifteen values
 * arrive through the constructor, and each can be replaced later by its setter. No method checks
 * or derives anything, so getters and toString return exactly what callers put in.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

public class FormConsumeBean {
    private int sx_item_order_id;
    private String order_no;
    private int sx_item_id;
    private String title;
    private String img_icon;
    private float price;
    private float free;
    private int count;
    private int bp_id;
    private String bp_name;
    private String telephone;
    private String address;
    /**
     * Longitude and latitude are doubles while price and free are floats. A float such as 19.9f
     * becomes 19.899999618530273 when widened to a double, so keep each value's type when copying
     * between these fields.
     */
    private double longitude;
    private double latitude;
    /**
     * Stored as given, not copied. If it is null, getConsumes returns null and toString prints
     * consumes=null.
     */
    private List<FormConsumeConsumeBean> consumes;


    /**
     * Assigns fields in declaration order. Telephone comes before address here, the reverse of
     * FormNoConsumeBean's constructor, and both are Strings, so a call with the two swapped still
     * compiles.
     */
    public FormConsumeBean(int sx_item_order_id, String order_no, int sx_item_id, String title,
                           String img_icon, float price, float free, int count, int bp_id,
                           String bp_name, String telephone, String address, double longitude,
                           double latitude, List<FormConsumeConsumeBean> consumes) {
        this.sx_item_order_id = sx_item_order_id;
        this.order_no = order_no;
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.img_icon = img_icon;
        this.price = price;
        this.free = free;
        this.count = count;
        this.bp_id = bp_id;
        this.bp_name = bp_name;
        this.telephone = telephone;
        this.address = address;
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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<FormConsumeConsumeBean> getConsumes() {
        return consumes;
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

    public void setConsumes(List<FormConsumeConsumeBean> consumes) {
        this.consumes = consumes;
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
        // Puts String fields in single quotes and leaves numbers bare. A null String prints as
        // 'null', and floats print in Java's float form, so a price of 10f shows as price=10.0.
        // The consumes part uses each FormConsumeConsumeBean's own toString.
        return "FormConsumeBean{" +
                "sx_item_order_id=" + sx_item_order_id +
                ", order_no='" + order_no + '\'' +
                ", sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", img_icon='" + img_icon + '\'' +
                ", price=" + price +
                ", free=" + free +
                ", count=" + count +
                ", bp_id=" + bp_id +
                ", bp_name='" + bp_name + '\'' +
                ", telephone='" + telephone + '\'' +
                ", address='" + address + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", consumes=" + consumes +
                '}';
    }
}
