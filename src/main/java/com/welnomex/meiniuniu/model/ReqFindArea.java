/*
 * Request body holding one latitude and longitude pair for looking up the area at a location. It
 * adds only these two fields and their getters to ReqBase.
 */
package com.welnomex.meiniuniu.model;

/**
 * 接拜客户端－FindArea:
 * {@linkplain ReqFindArea}请求参数类（按经纬度定位所在地区）
 */
public class ReqFindArea extends ReqBase{
    private double longitude; //经度
    private double latitude;    //纬度

    /**
     * Latitude comes first here, the order ApiRequests.areaByLocation passes them in, unlike
     * ReqFindParlors and ReqItemNearbys.
     */
    public ReqFindArea(double latitude, double longitude) {
        // Each argument goes to its same-named field, so swapped call arguments would send swapped
        // coordinates without any error.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
