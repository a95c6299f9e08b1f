/*
 * Holds three strings (img, title, info) and an int number. They are filled either through the
 * four-argument constructor or through the no-argument constructor followed by the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>流水bean
 * <br>====================
 */

public class ItemFlowBean {
    private String img;
    private String title;
    private String info;
    private int number;


    public ItemFlowBean() {
    }

    /**
     * Parameters follow field order: img, title, info, number. The three strings are
     * interchangeable to the compiler, so a swapped call compiles.
     */
    public ItemFlowBean(String img, String title,String info, int number) {
        this.img = img;
        this.title = title;
        this.info = info;
        this.number = number;
    }

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Strings appear in single quotes and number is printed bare, e.g. number=0 for a bean built
     * with the no-argument constructor.
     */
    @Override
    public String toString() {
        return "ItemFlowBean{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", info='" + info + '\'' +
                ", number=" + number +
                '}';
    }
}
