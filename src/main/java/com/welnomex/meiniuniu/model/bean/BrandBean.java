/*
 * Holds a brand's id and name and makes them parcelable, so a brand can be passed between Android
 * components. writeToParcel writes the id and then the name, and CREATOR reads them back in that
 * order through the two-argument constructor.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询品牌集合单条数据类
 */

public class BrandBean implements Parcelable{
    /**
     * 品牌ID
     */
    private int brand_id;
    /**
     * 品牌名字
     */
    private String brand_name;

    public BrandBean(int brand_id, String brand_name) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    @Override
    public String toString() {
        return "BrandBean{" +
                "brand_id=" + brand_id +
                ", brand_name='" + brand_name + '\'' +
                '}';
    }

    public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
        @Override
        public BrandBean createFromParcel(Parcel source) {
            // The read order must mirror writeToParcel, with readInt before readString. Otherwise
            // the id and name would be read from the wrong positions.
            return new BrandBean(source.readInt(),source.readString());
        }

        @Override
        public BrandBean[] newArray(int size) {
            return new BrandBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(brand_id);
        dest.writeString(brand_name);
    }
}
