/*
 * Parses an item-list reply for FindParlorDetailActivity, stopping the refresh indicator first.
 * Code 0 with a non-empty list updates the adapter and advances the page; any other code shows the
 * error.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnItems;
import com.welnomex.meiniuniu.model.bean.ItemBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class ParlorItemsListener extends StringResponseListener {

    final FindParlorDetailActivity activity;

    ParlorItemsListener(final FindParlorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.pullToRefreshList.onRefreshComplete();
        final RtnItems data = new Gson().fromJson(result, RtnItems.class);

        int code = data.getCode();
        if (code == 0) {
            List<ItemBean> datas = data.getData();
            // A null or empty list changes nothing, so the page stays put and the next pull-up
            // asks for that same page again.
            if (datas != null && datas.size() > 0) {
                // A pull-up (not refreshing) appends to the shown items; otherwise the list is replaced.
                if (!activity.refreshing) {
                    activity.adapter.addItems(datas);
                } else {
                    activity.adapter.setItems(datas);
                }
                activity.adapter.notifyDataSetChanged();
                activity.page++;
            }

        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
