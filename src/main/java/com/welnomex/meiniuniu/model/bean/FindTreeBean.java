/*
 * Is the root of a location search tree, holding the province-level list. It can be passed between
 * Android components through a Parcel: writeToParcel writes the list, and CREATOR reads it back
 * into a new ArrayList.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询搜索树数据类
 */

public class FindTreeBean implements Parcelable {
    /**
     * 省级下地点集合
     */
    private List<FindTreeProvinceBean> provinces;

    public FindTreeBean(List<FindTreeProvinceBean> provinces) {
        this.provinces = provinces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FindTreeProvinceBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<FindTreeProvinceBean> provinces) {
        this.provinces = provinces;
    }

    @Override
    public String toString() {
        return "FindTreeBean{" +
                "provinces=" + provinces +
                '}';
    }

    public static final Creator<FindTreeBean> CREATOR = new Creator<FindTreeBean>() {
        @Override
        public FindTreeBean createFromParcel(Parcel source) {
            ArrayList<FindTreeProvinceBean> list = new ArrayList<FindTreeProvinceBean>();
            // readList appends to the supplied list and uses the given class loader to resolve
            // element classes. It mirrors writeList in writeToParcel, so elements must be of types
            // that Parcel can write as values.
            source.readList(list,getClass().getClassLoader());
            return new FindTreeBean(list);
        }

        @Override
        public FindTreeBean[] newArray(int size) {
            return new FindTreeBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null provinces list is written as a null marker. readList then adds nothing, so a null
        // list comes back as an empty one.
        dest.writeList(provinces);
    }
}
