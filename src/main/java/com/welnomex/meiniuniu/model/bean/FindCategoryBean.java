/*
 * Holds a category level's id and name and makes them parcelable for passing between Android
 * components. writeToParcel writes the int and then the string, and CREATOR reads them back in
 * that order.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询分类分级数据类
 */

public class FindCategoryBean implements Parcelable {
    /**
     * 分级ID
     */
    private int type;
    /**
     * 分级名字
     */
    private String name;

    public FindCategoryBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The label reads FindCategory, without the Bean suffix, so searches through logged output
        // must use that name.
        return "FindCategory{" +
                "type=" + type +
                ", name='" + name + '\'' +
                '}';
    }

    public static final Creator<FindCategoryBean> CREATOR = new Creator<FindCategoryBean>() {
        @Override
        public FindCategoryBean createFromParcel(Parcel source) {
            // readInt must come before readString to match the write order, or type and name would
            // be read from the wrong positions.
            return new FindCategoryBean(source.readInt(),source.readString());
        }

        @Override
        public FindCategoryBean[] newArray(int size) {
            return new FindCategoryBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
    }
}
