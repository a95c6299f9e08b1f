/*
 * Parses a consumed-orders reply and updates ConsumeListFragment. Code 0 flattens the orders, then
 * replaces the adapter data on a pull-down or appends to it on a pull-up, and advances the page.
 * Any other code shows the error.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormConsumes;
import com.welnomex.meiniuniu.model.bean.FormConsumeBean;
import com.welnomex.meiniuniu.model.bean.FormConsumeSingleBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class ConsumeListResponseListener extends StringResponseListener {

    final ConsumeListFragment fragment;

    ConsumeListResponseListener(final ConsumeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
        // The indicator is stopped before parsing, so it ends whatever code the reply carries.
        fragment.listView.onRefreshComplete();
        final RtnFormConsumes data = new Gson().fromJson(result, RtnFormConsumes.class);

        int code = data.getCode();

        if (code == 0) {
            List<FormConsumeBean> datas = data.getData();
            List<FormConsumeSingleBean> singleDatas = fragment.toSingleBeans(datas);

            if (fragment.isRefreshing) {
                // Only a replacing load can leave the list empty, so only then is the empty-view
                // text changed.
                if (singleDatas == null || singleDatas.size() == 0) {
                    fragment.listView.setEmptyViewText("还没有已消费的订单!");
                }

                fragment.adapter.setData(singleDatas);
            } else {
                fragment.adapter.addData(singleDatas);
            }
            fragment.adapter.notifyDataSetChanged();
            fragment.page++;
        } else {
            fragment.showError(fragment.context, code, null);
            fragment.listView.setEmptyViewText("加载数据出错!");
        }
    }
}
