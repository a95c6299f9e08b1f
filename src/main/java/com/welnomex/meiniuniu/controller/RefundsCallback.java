/*
 * Handles one page of refund records. It stops the refresh indicator, then on code 0 replaces the
 * list after a pull-down or appends it after a pull-up, and advances pageIndex.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormRefunds;
import com.welnomex.meiniuniu.model.bean.FormRefundBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class RefundsCallback extends StringResponseListener {
    final MyRefundsActivity activity;

    RefundsCallback(MyRefundsActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResult(String result) {
	activity.refreshListView.onRefreshComplete();
	Gson gson = new Gson();
	RtnFormRefunds rtn = gson.fromJson(result, RtnFormRefunds.class);
	int code = rtn.getCode();
	if (code == 0) {
	    List<FormRefundBean> data = rtn.getData();

	    if (activity.pullDown) {
		if (data == null || data.size() == 0) {
		    // Set only on a pull-down that returns nothing; an empty pull-up page leaves the empty
		    // text alone.
		    activity.refreshListView.setEmptyViewText("还没有退款记录!");
		}
		activity.adapter.setData(data);
	    } else {
		activity.adapter.addData(data);
	    }
	    activity.adapter.notifyDataSetChanged();
	    // pageIndex advances whenever a list came back, even an empty one. So after an empty page,
	    // the next pull-up asks for the following index.
	    if (data != null) { // possible next
		activity.pageIndex++;
	    }
	} else {
	    // On a non-zero code pageIndex stays put, so the next load asks for the same page again.
	    activity.activity.showError(activity.context, code, null);
	    activity.refreshListView.setEmptyViewText("加载数据出错!");
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
