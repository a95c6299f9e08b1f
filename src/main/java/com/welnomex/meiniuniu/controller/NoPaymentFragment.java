/*
 * Paged list of unpaid orders, following the same page and isRefreshing protocol as the unconsumed
 * list. A pull down resets page to 0 and a pull up continues from it, while NoPaymentResponse
 * replaces or appends rows and increments page. Cancel requests sent from here reload the list
 * from page 0 through CancelOrderResponse when they succeed. Tapping a row opens the item detail
 * screen with its shop and buy options turned off.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormNoPaymentBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class NoPaymentFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnRefreshListener2<ListView> {
	private static final String TAG = NoPaymentFragment.class.getSimpleName();

	// Views
	MyPullToRefreshListView pullToRefreshList;
	private ListView listView;

	// 适配器
	NoPaymentAdapter adapter;

	// 参数
	int page = 0;
	/**
	 * Each request asks for ten orders.
	 */
	private int pageSize = 10;
	/**
	 * Read by NoPaymentResponse: true replaces the rows, false appends to them.
	 */
	boolean isRefreshing = true;

	/**
	 * 发送加载NoPayments的网络请求
	 */
	private void loadNoPayments(String token, int page, int pageSize) {
		ApiStringRequest request = ApiRequests.noPayments(context, token, page, pageSize,
				new NoPaymentResponse(this), new NoPaymentErrorListener(this, context));
		requestQueue.add(request);
	}

	@Override
	protected void bindTopBar(View rootView) {
		super.bindTopBar(rootView);
		
		// Uses the no_consume list id because the inflated layout is no_consume_fragment.
		pullToRefreshList = (MyPullToRefreshListView) rootView.findViewById(R.id.no_consume_form_pull_refresh_list);
		listView = pullToRefreshList.getRefreshableView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.no_consume_fragment, container, false);
		bindTopBar(rootView);

		pullToRefreshList.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);

		// 初始化adapter
		adapter = new NoPaymentAdapter(this, context, null, R.layout.lv_item_no_consume_form);
		listView.setAdapter(adapter);

		return rootView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FormNoPaymentBean bean = (FormNoPaymentBean) parent.getAdapter()
				.getItem(position);
		Intent intent = new Intent(context, ItemInfoActivity.class);
		intent.putExtra("isShowGoToShop", false);
		// The detail screen is keyed by the order's sx_item_id, not by the order id.
		intent.putExtra("sxItemId", bean.getSx_item_id());
		intent.putExtra("isShowBuy", false);
		startActivity(intent);
	}
	
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		isRefreshing = true;
		// Restarts at the first page; the response increments page after a successful load.
		page = 0;
		// 如果session有效，就加载数据
		if (sessionManager.isLoggedIn())
			loadNoPayments(sessionManager.getToken(), page, pageSize);
		pullToRefreshList.setEmptyViewText("加载中...");
	}
	
	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Page is kept, so this requests the page after the last one loaded successfully.
		isRefreshing = false;
		// 如果session有效，就加载数据
		if (sessionManager.isLoggedIn())
			loadNoPayments(sessionManager.getToken(), page, pageSize);
	}

	/**
	 * 发送取消订单的网络请求
	 */
	void cancelOrder(String token, int sxItemOrderId) {
		// A network failure here gets only the default error handling, and the list is not
		// reloaded.
		ApiStringRequest request = ApiRequests.cancelOrder(context, token, sxItemOrderId,
				new CancelOrderResponse(this),
				new DefaultErrorListener(context));
		requestQueue.add(request);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Reloads from the first page on every start.
		onPullDownToRefresh(pullToRefreshList);
	}
}
