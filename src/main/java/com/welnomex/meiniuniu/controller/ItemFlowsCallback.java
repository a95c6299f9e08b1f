/*
 * Fills the service-step list from the item-flows response, replacing the adapter's data and
 * refreshing the view. A nonzero code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnItemFlows;
import com.welnomex.meiniuniu.model.bean.ItemFlowBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class ItemFlowsCallback extends StringResponseListener {
    final ItemFlowsActivity activity;

    ItemFlowsCallback(ItemFlowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnItemFlows rtnItemFlows = new Gson().fromJson(response, RtnItemFlows.class);
        int code = rtnItemFlows.getCode();
        if (code == 0) {
            List<ItemFlowBean> data = rtnItemFlows.getData();
            // A null or empty list sets a no-steps message as the empty-view text; setData still
            // runs with that same list.
            if (data == null || data.size() == 0) {
                activity.refreshList.setEmptyViewText("暂无服务步骤!");
            }
            activity.adapter.setData(data);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
