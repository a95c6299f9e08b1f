/*
 * Holds one entry with an int beautician_id, a name, an int sex, and headimage, specialty and
 * introduce strings. All six are given at construction and can be replaced through the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>美容师列表bean
 * <br>====================
 */

public class OrderBeauticianBean {
    private int beautician_id;
    private String name;
    private int sex;
    private String headimage;
    private String specialty;
    private String introduce;

    /**
     * Parameter order matches field order. Four of the six parameters are strings, so swapping
     * name, headimage, specialty or introduce among themselves compiles, as does swapping the ints
     * beautician_id and sex.
     */
    public OrderBeauticianBean(int beautician_id, String name, int sex, String headimage, String specialty, String introduce) {
        this.beautician_id = beautician_id;
        this.name = name;
        this.sex = sex;
        this.headimage = headimage;
        this.specialty = specialty;
        this.introduce = introduce;
    }

    public int getBeautician_id() {
        return beautician_id;
    }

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
     * sex is a plain int; this class gives its values no meaning and does not check their range.
     */
    public int getSex() {
        return sex;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setBeautician_id(int beautician_id) {
        this.beautician_id = beautician_id;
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

    /**
     * The strings are printed in single quotes, so an empty introduce shows as introduce='' and a
     * null one as introduce='null'.
     */
    @Override
    public String toString() {
        return "OrderBeauticianBean{" +
                "beautician_id=" + beautician_id +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", headimage='" + headimage + '\'' +
                ", specialty='" + specialty + '\'' +
                ", introduce='" + introduce + '\'' +
                '}';
    }
}
