/*
 * Applies a page of nearby items to ItemListFragment's list. The owner's pullDown flag decides
 * whether the items replace the list (pull-down or category change) or are appended (pull-up).
 * page is advanced only on a zero code, so a failed load asks for the same page next time.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnItemNearbys;
import com.welnomex.meiniuniu.model.bean.ItemNearbyBean;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.Logger;

import java.util.List;

class NearbyItemsCallback extends StringResponseListener {

    final ItemListFragment owner;

    NearbyItemsCallback(ItemListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String jsonString) {
        owner.refreshList.onRefreshComplete();
        Logger.log(ItemListFragment.TAG, "----onRefreshComplete");
        Gson gson = new Gson();

        RtnItemNearbys rtnItemNearbys = gson.fromJson(jsonString,
                RtnItemNearbys.class);
        int code = rtnItemNearbys.getCode();
        if (code == 0) {
            List<ItemNearbyBean> items = rtnItemNearbys.getData();
            if (owner.pullDown) {
                Logger.log(ItemListFragment.TAG, "----is pullDown");
                owner.nearbyAdapter.setItems(items);
            } else {
                Logger.log(ItemListFragment.TAG, "----is not pullDown");
                owner.nearbyAdapter.addItems(items);
            }
            owner.nearbyAdapter.notifyDataSetChanged();
            // Example: a first load sends page 0 and leaves page at 1, so the next pull-up asks
            // for page 1.
            owner.page++;
        } else {
            owner.showError(owner.context, code, null);
        }
        owner.refreshList.onRefreshComplete();
    }
}
