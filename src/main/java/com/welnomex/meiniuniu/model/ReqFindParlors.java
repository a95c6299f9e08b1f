/*
 * Carries a store search: position, area, optimization, brand, keyword and paging. With no sign
 * field, ReqBase emits these values as an unsigned map or parameter string. It drops the keyword
 * when it is null and any int equal to ReqBase.INT_NULL (-2046), so setting area_id or brand_id to
 * -2046 leaves that filter out of the request.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FindParlors:
 * {@linkplain ReqFindParlors}请求参数类
 */
public class ReqFindParlors extends ReqBase{
    //定义字段及其相关注释
    private double longitude; //经度
    /**
     * Coordinates are doubles and are never compared with INT_NULL, so they are always sent in
     * Double's text form, for example 121.47 as "121.47" and 0 as "0.0".
     */
    private double latitude;    //纬度
    private int area_id;        //区域ID
    private int optimization;   //优化
    /**
     * brand_id, area_id and optimization are sent as plain decimal ints unless they equal -2046;
     * nothing here checks them against known ids.
     */
    private int brand_id;       //品牌ID
    /**
     * A null search key is omitted. Otherwise it appears URL-encoded in the parameter string.
     */
    private String search_key;  //搜索关键字
    /**
     * The paging values are sent as given with no range check, so 0 or negative numbers reach the
     * output unchanged.
     */
    private int page_index;     //第几页
    private int page_total;     //分页，每一页含有多少记录

    /**
     * The arguments are stored without checks; search_key may be null to leave the keyword out.
     */
    public ReqFindParlors(double longitude, double latitude, int area_id, int optimization, int brand_id, String search_key, int page_index, int page_total) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.area_id = area_id;
        this.optimization = optimization;
        this.brand_id = brand_id;
        this.search_key = search_key;
        this.page_index = page_index;
        this.page_total = page_total;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOptimization() {
        return optimization;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_total() {
        return page_total;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOptimization(int optimization) {
        this.optimization = optimization;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    @Override
    public String toString() {
        return "ReqFindParlors{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", area_id=" + area_id +
                ", optimization=" + optimization +
                ", brand_id=" + brand_id +
                ", search_key='" + search_key + '\'' +
                ", page_index=" + page_index +
                ", page_total=" + page_total +
                '}';
    }
}
