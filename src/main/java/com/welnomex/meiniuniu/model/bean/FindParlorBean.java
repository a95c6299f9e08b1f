/*
 * Read-only holder for one parlor in a search result. It has no constructor or setters, so its
 * values come only from reflective filling such as Gson parsing, and absent fields stay 0 for the
 * ints and null for the strings.
 */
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
}
