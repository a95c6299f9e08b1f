/*
 * Handles one page of balance records for the pull-to-refresh list. A refresh replaces the
 * adapter's data, a load-more appends to it, and pageIndex advances only when the page had items.
 * On a nonzero code it calls showError and puts a load-error message in the empty view.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBalanceDetail;
import com.welnomex.meiniuniu.model.bean.BalanceDetailBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class BalanceRecordCallback extends StringResponseListener {
    final MyBalanceRecordActivity activity;

    BalanceRecordCallback(MyBalanceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        // Stopping the refresh indicator before parsing ends it on both the success and the error
        // paths.
        activity.pullRefreshList.onRefreshComplete();
        RtnBalanceDetail rtnBalanceDetail = new Gson().fromJson(response, RtnBalanceDetail.class);
        int code = rtnBalanceDetail.getCode();
        if (code == 0) {
            List<BalanceDetailBean> list = rtnBalanceDetail.getData();
            if (activity.isRefreshing) {
                if (list == null || list.size() == 0) {
                    // The no-records text is set only while refreshing, because an empty load-more
                    // page still leaves earlier rows in the list.
                    activity.pullRefreshList.setEmptyViewText("没有记录!");
                }
                activity.adapter.setData(list);
            } else {
                activity.adapter.addData(list);
            }
            activity.adapter.notifyDataSetChanged();
            // A null or empty page leaves pageIndex where it was.
            if (list != null && list.size() != 0) {
                activity.pageIndex++;
            }
        } else {
            activity.showError(activity.context, code, null);
            activity.pullRefreshList.setEmptyViewText("加载数据出错!");
        }
    }
}
