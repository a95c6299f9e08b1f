/*
 * Success handler for the unconsumed list request. It completes the refresh indicator and parses
 * the JSON. On code 0, it splits orders into single beans, replaces the adapter data after a pull
 * down or appends it after a pull up, and then increments page. A non-zero code shows the error
 * and sets an error text.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormNoConsume;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeBean;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

/**
 * 加载未消费订单数据的监听器
 */
class NoConsumeResponse extends StringResponseListener {
	final NoConsumeFragment fragment;

	NoConsumeResponse(NoConsumeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String result) {
		// Called first, so the indicator stops whichever branch follows.
		fragment.pullToRefreshList.onRefreshComplete();
		RtnFormNoConsume rtnFormList = new Gson().fromJson(result,
				RtnFormNoConsume.class);
		int code = rtnFormList.getCode();
		if (code == 0) {
			List<FormNoConsumeBean> formBeans = rtnFormList.getData();
			/*
			 * 如果是下拉刷新（加载最新的数据）的话，就要直接利用新数据替换旧数据，而不能添加到旧数据，
			 * 否则数据就会重复了。
			 * 另外，分类为“未消费”的Tab页里，如果有一个订单的项目数量为2或更多，就要把这个订单拆分成多个显示
			 */
			List<FormNoConsumeSingleBean> singleBeans = fragment
					.toSingleBeans(formBeans);
			if (fragment.isRefreshing) {
				if (singleBeans == null || singleBeans.size() == 0)
					fragment.pullToRefreshList.setEmptyViewText("还没有未消费的订单!");
				fragment.adapter.setData(singleBeans);
			} else
				fragment.adapter.addData(singleBeans);
			fragment.adapter.notifyDataSetChanged();
			// Page advances only on success, so a failed page is requested again by the next pull
			// up.
			fragment.page++;
		} else {
			fragment.showError(fragment.context, code, null);
			fragment.pullToRefreshList.setEmptyViewText("加载数据出错!");
		}
	}

	public void onResponse(String response) {
		onResult(response);
	}
}
