/*
 * Holds everything a parlor detail query returns: identity and description, contact details, a map
 * position with its coordinate-system code, and three nested lists of images, activities and
 * beauticians. No constructor is defined, so each field begins at its Java default and is filled
 * only through the setters: null for strings and lists, 0 for ids and codes, 0.0 for coordinates.
 * Each getter returns the stored value or list reference directly, so callers share the lists with
 * this object.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * 查询美容院详情数据类
 */

public class FindParlorDetailBean {
    /**
     * bp_id 	美容院ID
     */
    private int bp_id;
    /**
     * bp_name 	美容院名字
     */
    private String bp_name;
    /**
     * bp_info 	美容院简介
     */
    private String bp_info;
    /**
     * wx_id	微信公众号id
     */
    private String wx_id;
    /**
     * longitude 	经度
     */
    private double longitude;
    /**
     * latitude 	纬度
     */
    private double latitude;
    /**
     * coortype 	坐标系参考（1:国测局，2:百度，3:谷歌）
     */
    private int coortype;
    /**
     * email 	邮箱
     */
    private String email;
    /**
     * address 	详细地址
     */
    private String address;
    /**
     * telephone 	固定电话
     */
    private String telephone;
    /**
     * contact 	联系人
     */
    private String contact;
    /**
     * phone 	手机
     */
    private String phone;
    /**
     * images 	美容院图片
     */
    private List<FindParlorDetailImageBean> images;
    /**
     * actives 	活动主推
     */
    private List<FindParlorDetailActiveBean> actives;
    /**
     * beaticians 	美容师
     */
    private List<FindParlorDetailBeauticianBean> beaticians;

    public List<FindParlorDetailActiveBean> getActives() {
        return actives;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The field and its accessors use the spelling beaticians, and any reference to them must use
     * that spelling too.
     */
    public List<FindParlorDetailBeauticianBean> getBeaticians() {
        return beaticians;
    }

    public int getBp_id() {
        return bp_id;
    }

    public String getBp_info() {
        return bp_info;
    }

    public String getBp_name() {
        return bp_name;
    }

    public String getContact() {
        return contact;
    }

    /**
     * Longitude and latitude can only be interpreted together with this code, because the same
     * place has different numbers in each listed system. A fresh instance holds 0, which is none
     * of the listed codes.
     */
    public int getCoortype() {
        return coortype;
    }

    public String getEmail() {
        return email;
    }

    public List<FindParlorDetailImageBean> getImages() {
        return images;
    }

    /**
     * Latitude and longitude are separate doubles with separate setters. Updating one without the
     * other leaves a position that mixes old and new values.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWx_id() {
        return wx_id;
    }

    public void setActives(List<FindParlorDetailActiveBean> actives) {
        this.actives = actives;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeaticians(List<FindParlorDetailBeauticianBean> beaticians) {
        this.beaticians = beaticians;
    }

    public void setBp_id(int bp_id) {
        this.bp_id = bp_id;
    }

    public void setBp_info(String bp_info) {
        this.bp_info = bp_info;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCoortype(int coortype) {
        this.coortype = coortype;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the given list reference, so later changes made by the caller to that list show up
     * here.
     */
    public void setImages(List<FindParlorDetailImageBean> images) {
        this.images = images;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWx_id(String wx_id) {
        this.wx_id = wx_id;
    }

    @Override
    public String toString() {
        // Each nested list prints through its elements' own toString, and a null list prints as
        // null.
        return "FindParlorDetailBean{" +
                "bp_id=" + bp_id +
                ", bp_name='" + bp_name + '\'' +
                ", bp_info='" + bp_info + '\'' +
                ", wx_id='" + wx_id + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", coortype=" + coortype +
                ", email='" + email + '\'' +
                ", address='" + address + '\'' +
                ", telephone='" + telephone + '\'' +
                ", contact='" + contact + '\'' +
                ", phone='" + phone + '\'' +
                ", images=" + images +
                ", actives=" + actives +
                ", beaticians=" + beaticians +
                '}';
    }
}
