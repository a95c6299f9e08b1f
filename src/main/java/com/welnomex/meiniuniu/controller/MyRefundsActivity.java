/*
 * Lists the user's refunds in a pull-to-refresh list. A pull down resets pageIndex to 0 and
 * reloads; a pull up requests pageIndex as it stands. Both send a refunds request for 10 items,
 * answered by RefundsCallback or RefundsErrorListener. onCreate triggers the first load by calling
 * onPullDownToRefresh directly. Tapping a row opens the detail screen with that row's
 * FormRefundBean, and finishing returns to MainActivity with fragmentType 3.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormRefundBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class MyRefundsActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, OnRefreshListener2<ListView> {

	static final String tag = MyRefundsActivity.class.getSimpleName();

	MyPullToRefreshListView refreshListView;
	private ListView listView;
	RefundsAdapter adapter;

	final private int pageSize = 10;
	/**
	 * No code in this class moves it forward; only the pull down sets it, to 0.
	 */
	int pageIndex = 0;
	/**
	 * Package-private like adapter and pageIndex, so the callbacks in this package can tell
	 * whether the pending load came from a pull down.
	 */
	boolean pullDown = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_refunds);
		refreshListView.setOnRefreshListener(this);

		adapter = new RefundsAdapter(this, context, null,
				R.layout.refund_list_item);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		onPullDownToRefresh(refreshListView);
	}

	private void loadRefunds(String sessionToken, int pageIndex, int pageSize) {
		ApiStringRequest request = ApiRequests.refunds(context, sessionToken,
				pageIndex, pageSize, new RefundsCallback(this),
				new RefundsErrorListener(this, context));
		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		refreshListView = (MyPullToRefreshListView) findViewById(R.id.activity_my_refunds_pc);
		listView = refreshListView.getRefreshableView();
	}

	@Override
	public void finish() {
		super.finish();
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("fragmentType", 3);
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's bean is sent as a Parcelable extra under "refund", the key that
		// MyRefundDetailActivity reads back.
		FormRefundBean formRefund = (FormRefundBean) parent.getAdapter()
				.getItem(position);
		Intent intent = new Intent(context, MyRefundDetailActivity.class);
		intent.putExtra("refund", formRefund);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pullDown = true;

		pageIndex = 0;
		loadRefunds(sessionManager.getToken(), pageIndex, pageSize);

		refreshListView.setEmptyViewText("加载中...");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pullDown = false;
		loadRefunds(sessionManager.getToken(), pageIndex, pageSize);
	}
}
