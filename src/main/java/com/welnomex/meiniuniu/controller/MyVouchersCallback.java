/*
 * Handles one page of the voucher list for MyVouchersActivity. It ends the pull-to-refresh and
 * parses the reply with Gson. It then replaces or appends the adapter's data according to the
 * activity's refreshing flag, notifies the adapter and advances the page counter. Error codes go
 * to showError. onResponse casts the raw response to String and passes it to onResult.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserVouchers;
import com.welnomex.meiniuniu.model.bean.UserVouchersBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class MyVouchersCallback extends StringResponseListener {
    final MyVouchersActivity activity;

    MyVouchersCallback(MyVouchersActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onResult(String result) {
	// Stopped first, so the indicator ends whatever code comes back.
	activity.refreshListView.onRefreshComplete();
	Gson gson = new Gson();
	RtnUserVouchers vouchers = gson.fromJson(result, RtnUserVouchers.class);
	int code = vouchers.getCode();
	if (code == 0) {
	    List<UserVouchersBean> data = vouchers.getData();
	    // A refresh replaces the list; otherwise the page is appended.
	    if (activity.refreshing) {
		if (data == null || data.size() == 0) {
		    // The empty text depends on isPrinceMode, which speaks of usable vouchers instead of
		    // all vouchers.
		    if (activity.isPrinceMode()) {
			activity.refreshListView.setEmptyViewText("您还没有可用的代金券");
		    } else {
			activity.refreshListView.setEmptyViewText("您还没有代金券");
		    }
		}
		// The parsed list goes to setData even when it is empty or null, after the empty-view text
		// has been chosen.
		activity.adapter.setData(data);
	    } else {
		activity.adapter.addData(data);
	    }
	    activity.adapter.notifyDataSetChanged();
	    // The page advances after every successful response, including an empty one.
	    activity.page++;
	} else {
	    // On an error code the empty text is left unchanged.
	    activity.showError(activity.context, code, null);
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
