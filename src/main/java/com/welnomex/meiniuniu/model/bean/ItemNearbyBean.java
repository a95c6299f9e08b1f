/*
 * Holds one item entry together with an int distance: sx_item_id, title, info, img_icon, two float
 * prices and distance. The values are fixed through the seven-argument constructor and can be
 * changed through the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>附近商品bean
 * <br>====================
 */

public class ItemNearbyBean {
    private int sx_item_id;
    private String title;
    private String info;
    private String img_icon;
    private float price;
    private float coupon_price;
    private int distance;

    /**
     * The parameters mirror field order, and there is no no-argument constructor, so every value,
     * distance included, is required at creation. The adjacent floats price and coupon_price can
     * be swapped silently.
     */
    public ItemNearbyBean(int sx_item_id, String title, String info, String img_icon, float price, float coupon_price, int distance) {
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.info = info;
        this.img_icon = img_icon;
        this.price = price;
        this.coupon_price = coupon_price;
        this.distance = distance;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    /**
     * distance is stored as an int, so it holds whole numbers only; a value of 1234.7 passed
     * through an explicit cast becomes 1234.
     */
    public int getDistance() {
        return distance;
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

    public void setDistance(int distance) {
        this.distance = distance;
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
     * Prints all seven fields, with strings quoted and numbers bare, ending with distance.
     */
    @Override
    public String toString() {
        return "ItemNearbyBean{" +
                "sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", img_icon='" + img_icon + '\'' +
                ", price=" + price +
                ", coupon_price=" + coupon_price +
                ", distance=" + distance +
                '}';
    }
}
