/*
 * Holds a list of ItemCategoriesBean in data, null until setData runs; toString appends
 * super.toString() after the list.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;

import java.util.List;

public class RtnItemCategories extends RtnBase {
    private List<ItemCategoriesBean> data;

    public List<ItemCategoriesBean> getData() {
        return data;
    }

    public void setData(List<ItemCategoriesBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnItemCategories{" +
                "data=" + data +
                "} " + super.toString();
    }
}
