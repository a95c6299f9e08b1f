/*
 * Holds one image URL of a parlor's detail page, read only through getUrl.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询美容院详情-美容院图片数据类
 */

public class FindParlorDetailImageBean {
    /**
     * url 	图片URL
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
