/*
 * Holds four int region ids: province, city, district and business. All four are set together by
 * the constructor and can each be replaced by a setter. No id is validated or linked to another
 * here, so a city_id unrelated to province_id is stored as is. Because only this four-argument
 * constructor is declared, there is no no-argument constructor. toString prints the ids without
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

/**
 * 发现地区的筛选
 */
public class RtnFindArea extends RtnBase {
    private int province_id;
    private int city_id;
    private int district_id;
    private int business_id;

    /**
     * The four int parameters run from province to business. Swapping any two compiles; for
     * example, (1, 2, 3, 4) stores province_id=1 and business_id=4.
     */
    public RtnFindArea(int province_id, int city_id, int district_id, int business_id) {
        this.province_id = province_id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.business_id = business_id;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    @Override
    public String toString() {
        // For example, new RtnFindArea(1, 2, 3, 4) prints RtnFindArea{province_id=1, city_id=2,
        // district_id=3, business_id=4}.
        return "RtnFindArea{" +
                "province_id=" + province_id +
                ", city_id=" + city_id +
                ", district_id=" + district_id +
                ", business_id=" + business_id +
                '}';
    }
}
