/*
 * Fills the category header of the nearby list from the item-categories response. The JSON is
 * parsed with Gson; a zero code hands the categories to nearbyAdapter and redraws the list, and
 * any other code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnItemCategories;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class CategoriesCallback extends StringResponseListener {

    final ItemListFragment owner;

    CategoriesCallback(ItemListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String jsonString) {
        // Ending the refresh before parsing means the indicator stops whatever code comes back.
        owner.refreshList.onRefreshComplete();
        Gson gson = new Gson();
        RtnItemCategories rtn = gson.fromJson(jsonString, RtnItemCategories.class);
        int code = rtn.getCode();
        if (code == 0) {
            List<ItemCategoriesBean> categories = rtn.getData();
            owner.nearbyAdapter.setCategories(categories);
            owner.nearbyAdapter.notifyDataSetChanged();
        } else {
            owner.activity.showError(owner.context, code, null);
            owner.refreshList.onRefreshComplete();
        }
    }
}
