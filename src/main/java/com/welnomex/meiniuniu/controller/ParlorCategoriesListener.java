package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnItemCategories;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

/**
 * Code 0 fills the category list. Any other code shows the error. Either way the pull-to-refresh
 * indicator is stopped.
 */
class ParlorCategoriesListener extends StringResponseListener {
    final FindParlorDetailActivity activity;

    ParlorCategoriesListener(final FindParlorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        final RtnItemCategories data = new Gson().fromJson(result, RtnItemCategories.class);

        int code = data.getCode();
        // On success the list content is set and redrawn, and the indicator stopped.
        if (code == 0) {
            List<ItemCategoriesBean> datas = data.getData();
            activity.adapter.setCategories(datas);
            activity.adapter.notifyDataSetChanged();
            activity.pullToRefreshList.onRefreshComplete();
        } else {
            activity.activity.showError(activity.context, code,null);
            // 当下拉列表失败时，主动结束刷新提示
            activity.pullToRefreshList.onRefreshComplete();
        }
    }
}
