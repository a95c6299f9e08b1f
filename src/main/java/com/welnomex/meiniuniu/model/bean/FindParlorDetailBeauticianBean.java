/*
 * Holds the name and portrait URL of a beautician as listed in a parlor's details.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询美容院详情-美容院美容师数据类
 */

public class FindParlorDetailBeauticianBean {
    /**
     * headimage 	头像URL
     */
    private String headimage;
    /**
     * name 	名字
     */
    private String name;

    /**
     * The constructor takes name first and headimage second, the reverse of the field order.
     * Because both are Strings, swapped arguments at a call site still compile.
     */
    public FindParlorDetailBeauticianBean(String name, String headimage) {
        this.name = name;
        this.headimage = headimage;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getName() {
        return name;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FindParlorDetailBeauticianBean{" +
                "headimage='" + headimage + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
