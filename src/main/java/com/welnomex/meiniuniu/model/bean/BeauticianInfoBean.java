/*
 * Holds the profile of one beautician: a portrait URL, a name, a sex code, a specialty text and an
 * introduction. No constructor is defined, so an instance starts with null strings and a sex of 0
 * (the documented code for male) until the setters fill it.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询美容师信息-美容师信息数据类
 */

public class BeauticianInfoBean {
    /**
     * 美容师头像URL
     */
    private String headimage;
    /**
     * 美容师名字
     */
    private String name;
    /**
     * 性别（0:男，1:女)
     */
    private int sex;
    /**
     * 专长说明
     */
    private String specialty;
    /**
     * 介绍
     */
    private String introduce;

    public String getHeadimage() {
        return headimage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw int code; mapping it to a label is left to the caller.
     */
    public int getSex() {
        return sex;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    @Override
    public String toString() {
        // Each string field is quoted, so a null value prints as 'null' inside the quotes.
        return "BeauticianInfoBean{" +
                "headimage='" + headimage + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", specialty='" + specialty + '\'' +
                ", introduce='" + introduce + '\'' +
                '}';
    }
}
