/*
 * Bundles a longitude and latitude pair with area_id, category_id, page_index and page_total into
 * one ReqBase request object. The constructor sets all six fields at once. Setters change single
 * fields later without validation, so coordinates outside the usual degree ranges and a zero or
 * negative page_total are stored as given. toString prints every field in declaration order.
 */
package com.welnomex.meiniuniu.model;

public class ReqItemNearbys extends ReqBase{
    private double longitude;
    private double latitude;
    private int area_id;
    private int category_id;
    private int page_index;
    private int page_total;

    /**
     * Longitude comes before latitude here. Both are double, so reversing them compiles without
     * error and silently swaps the coordinates.
     */
    public ReqItemNearbys(double longitude, double latitude, int area_id, int category_id, int page_index, int page_total) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.area_id = area_id;
        this.category_id = category_id;
        this.page_index = page_index;
        this.page_total = page_total;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    @Override
    public String toString() {
        // The doubles go through Java's standard number-to-text conversion. A longitude of 121.5
        // prints as 121.5, but 0.0001 prints as 1.0E-4, so this text can differ from a
        // fixed-decimal form.
        return "ReqItemNearbys{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", area_id=" + area_id +
                ", category_id=" + category_id +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                '}';
    }
}
