/*
 * Holds the values for one item entry: an int sx_item_id, three strings (title, info, img_icon)
 * and two float prices. They are set through the only constructor and then read or replaced
 * through the getters and setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>商品bean
 * <br>====================
 */

public class ItemBean {
    private int sx_item_id;
    private String title;
    private String info;
    private String img_icon;
    private float price;
    private float coupon_price;

    /**
     * There is no no-argument constructor, so every instance must be built with all six values.
     * Strings are stored as passed, null included, and the two adjacent floats price and
     * coupon_price can be swapped without a compile error.
     */
    public ItemBean(int sx_item_id, String title, String info, String img_icon, float price, float coupon_price) {
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.info = info;
        this.img_icon = img_icon;
        this.price = price;
        this.coupon_price = coupon_price;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    public String getImg_icon() {
        return img_icon;
    }

    public String getInfo() {
        return info;
    }

    public float getPrice() {
        return price;
    }

    public int getSx_item_id() {
        return sx_item_id;
    }

    public String getTitle() {
        return title;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setImg_icon(String img_icon) {
        this.img_icon = img_icon;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSx_item_id(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Wraps the strings in single quotes and prints the floats by Java's float-to-string rule. So
     * price 10 and coupon_price 8.5 appear as price=10.0, coupon_price=8.5, and a null title
     * appears as title='null'.
     */
    @Override
    public String toString() {
        return "ItemBean{" +
                "sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", img_icon='" + img_icon + '\'' +
                ", price=" + price +
                ", coupon_price=" + coupon_price +
                '}';
    }
}
