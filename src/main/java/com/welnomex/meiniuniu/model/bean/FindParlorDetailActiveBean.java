/*
 * Holds one promoted activity of a beauty parlor: its type code, id, title and content. No
 * constructor is defined, so every field starts at 0 or null until it is set.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询美容院详情-美容院活动数据类
 */

public class FindParlorDetailActiveBean {
    /**
     * active_type 	活动类型（0:代金券，1:促销）
     */
    private int active_type;
    /**
     * bp_active_id 	活动ID
     */
    private int bp_active_id;
    /**
     * title 	活动标题
     */
    private String title;
    /**
     * content 	活动内容
     */
    private String content;

    /**
     * Returns the raw code. The documented values are 0 and 1, and nothing here rejects any other
     * value.
     */
    public int getActive_type() {
        return active_type;
    }

    public int getBp_active_id() {
        return bp_active_id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setActive_type(int active_type) {
        this.active_type = active_type;
    }

    public void setBp_active_id(int bp_active_id) {
        this.bp_active_id = bp_active_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // String fields are quoted, so a null title prints as 'null' inside the quotes.
        return "FindParlorDetailActiveBean{" +
                "active_type=" + active_type +
                ", bp_active_id=" + bp_active_id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
