/*
 * Gathers the detail data for one item: an int id, title, info and img strings, two float prices,
 * notes and product_info strings, a list of ItemInfoPrivilegeBean entries and one
 * ItemInfoBpInfoBean. The nested objects are held by reference, so the bean, its privilege list
 * and its bp_info object form one tree. toString prints that whole tree.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * Description：
 * <br>====================
 * <br>商品详情bean
 * <br>====================
 */

public class ItemInfoBean {
    private int sx_item_id;
    private String title;
    private String info;
    private String img;
    private float price;
    private float coupon_price;
    private String notes;
    private String product_info;
    private List<ItemInfoPrivilegeBean> privileges;
    private ItemInfoBpInfoBean bp_info;

    /**
     * Takes ten arguments in field order and is the only way to create an instance, so every value
     * must be supplied; null is accepted for the strings, the list and bp_info. Adjacent strings
     * (title, info, img, and notes, product_info) and the two floats can be swapped without a
     * compile error.
     */
    public ItemInfoBean(int sx_item_id, String title, String info, String img, float price, float coupon_price, String notes, String product_info, List<ItemInfoPrivilegeBean> privileges, ItemInfoBpInfoBean bp_info) {
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.info = info;
        this.img = img;
        this.price = price;
        this.coupon_price = coupon_price;
        this.notes = notes;
        this.product_info = product_info;
        this.privileges = privileges;
        this.bp_info = bp_info;
    }

    public ItemInfoBpInfoBean getBp_info() {
        return bp_info;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public String getNotes() {
        return notes;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public List<ItemInfoPrivilegeBean> getPrivileges() {
        return privileges;
    }

    public String getProduct_info() {
        return product_info;
    }

    public int getSx_item_id() {
        return sx_item_id;
    }

    public String getTitle() {
        return title;
    }

    public void setBp_info(ItemInfoBpInfoBean bp_info) {
        this.bp_info = bp_info;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPrivileges(List<ItemInfoPrivilegeBean> privileges) {
        this.privileges = privileges;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public void setSx_item_id(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested values print through their own toString: privileges as [ItemInfoPrivilegeBean{...},
     * ...] and bp_info as ItemInfoBpInfoBean{...}. Either one prints as null when unset.
     */
    @Override
    public String toString() {
        return "ItemInfoBean{" +
                "sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                ", coupon_price=" + coupon_price +
                ", notes='" + notes + '\'' +
                ", product_info='" + product_info + '\'' +
                ", privileges=" + privileges +
                ", bp_info=" + bp_info +
                '}';
    }
}
