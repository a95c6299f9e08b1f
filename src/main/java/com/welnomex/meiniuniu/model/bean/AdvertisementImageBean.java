/*
 * Describes one advertisement image: where to load the picture from, and a content string whose
 * meaning depends on content_type. The constructor sets all three fields together, and each setter
 * replaces one field without validation.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询广告数据类-广告图片数据
 */

public class AdvertisementImageBean {
    /**
     * 图片URL
     */
    private String url;
    /**
     * 内容标识，外部浏览器地址，或内置页面名称
     */
    private String content;
    /**
     * 内容标识类型（0:towb 1:藏美)
     */
    private int content_type;

    /**
     * content_type is not checked against its two documented values, so any int is stored as
     * given.
     */
    public AdvertisementImageBean(String url, String content, int content_type) {
        this.url = url;
        this.content = content;
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AdvertisementImageBean{" +
                "url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", content_type=" + content_type +
                '}';
    }
}
