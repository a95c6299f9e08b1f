/*
 * Success handler for the unpaid list. It stops the refresh indicator, parses the JSON, and on
 * code 0 replaces the adapter data after a pull down or appends it after a pull up, then
 * increments page. A null or empty pull-down result sets a no-unpaid-orders text. A non-zero code
 * shows the error and sets an error text.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormNoPayments;
import com.welnomex.meiniuniu.model.bean.FormNoPaymentBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

/**
 * 加载未支付订单数据的监听器
 */
class NoPaymentResponse extends StringResponseListener {
	final NoPaymentFragment noPaymentFragment;

	NoPaymentResponse(NoPaymentFragment noPaymentFragment) {
		this.noPaymentFragment = noPaymentFragment;
	}

	@Override
	public void onResult(String result) {
		noPaymentFragment.pullToRefreshList.onRefreshComplete();
		RtnFormNoPayments rtnFormList = new Gson().fromJson(result,
				RtnFormNoPayments.class);
		int code = rtnFormList.getCode();
		if (code == 0) {
			List<FormNoPaymentBean> formBeans = rtnFormList
					.getData();
			/*
			 * 如果是下拉刷新（加载最新的数据）的话，就要直接利用新数据替换旧数据，而不能添加到旧数据，
			 * 否则数据就会重复了
			 */
			if (noPaymentFragment.isRefreshing) {
				if (formBeans == null || formBeans.size() == 0)
					noPaymentFragment.pullToRefreshList
							.setEmptyViewText("还没有未付款的订单!");
				noPaymentFragment.adapter.setData(formBeans);
			} else {
				noPaymentFragment.adapter.addData(formBeans);
			}
			noPaymentFragment.adapter.notifyDataSetChanged();
			// Incremented only on success. For example, after a pull down loads page 0, the next
			// pull up requests page 1.
			noPaymentFragment.page++;
		} else {
			noPaymentFragment.showError(noPaymentFragment.context, code, null);
			noPaymentFragment.pullToRefreshList.setEmptyViewText("加载数据出错!");
		}
	}

	public void onResponse(String response) {
		onResult(response);
	}
}
