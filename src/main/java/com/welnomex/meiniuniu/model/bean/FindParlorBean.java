package com.welnomex.meiniuniu.model.bean;

/**
 * 查询美容院列表单条数据类
 */

public class FindParlorBean {
    /**
     * bp_id 	美容院ID
     */
    private int bp_id;
    /**
     * bp_name 	美容院名字
     */
    private String bp_name;
    /**
     * comment_cnt 	评论数
     */
    private int comment_cnt;
    /**
     * imgurl 	美容院图片URL
     */
    private String imgurl;
    /**
     * address 	详细地址
     */
    private String address;
    /**
     * distance 	距离（米）
     */
    private int distance;

    public FindParlorBean(int bp_id, String bp_name, int comment_cnt, String imgurl, String address, int distance) {
        this.bp_id = bp_id;
        this.bp_name = bp_name;
        this.comment_cnt = comment_cnt;
        this.imgurl = imgurl;
        this.address = address;
        this.distance = distance;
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

    public int getComment_cnt() {
        return comment_cnt;
    }

    public int getDistance() {
        return distance;
    }

    public String getImgurl() {
        return imgurl;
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

    public void setComment_cnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    @Override
    public String toString() {
        return "FindParlorBean{" +
                "bp_id=" + bp_id +
                ", bp_name='" + bp_name + '\'' +
                ", comment_cnt=" + comment_cnt +
                ", imgurl='" + imgurl + '\'' +
                ", address='" + address + '\'' +
                ", distance=" + distance +
                '}';
    }
}
