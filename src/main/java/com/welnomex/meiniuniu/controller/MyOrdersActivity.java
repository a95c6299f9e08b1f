/*
 * Shows the user's reservations in a pull-to-refresh list. onCreate loads a first page, and each
 * pull down or pull up sends another reservationInfos request for pageSize items through the
 * request queue. Replies go to OrdersCallback or OrdersErrorListener, which hold this activity.
 * pullDown, lastReservationId and adapter are package-private, so classes in this package can
 * reach them. Finishing this screen reopens MainActivity with fragmentType 3.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class MyOrdersActivity extends BaseActivity implements
		OnRefreshListener2<ListView> {

	private static final String tag = MyOrdersActivity.class.getSimpleName();

	MyPullToRefreshListView refreshListView;
	private ListView listView;
	OrdersAdapter adapter;

	/**
	 * Every page request asks for 10 items.
	 */
	final private int pageSize = 10;
	/**
	 * Sent as the cursor for every page request. It starts at 0, and no code in this class changes
	 * it.
	 */
	int lastReservationId = 0;
	/**
	 * Records which pull started the pending request: true for a pull down, false for a pull up.
	 */
	boolean pullDown = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_orders);
		refreshListView.setOnRefreshListener(this);

		adapter = new OrdersAdapter(this, context, null,
				R.layout.order_list_item);
		listView.setAdapter(adapter);
		// The first load uses reservation id 0 and search type 0, the same arguments a pull-down sends.
		loadOrdersPage(sessionManager.getToken(), pageSize, lastReservationId, 0);
	}

	/**
	 * Sends a cancel for reservationId with an empty string as the reason argument, and
	 * OrderCancelCallback handles the reply.
	 */
	void cancelReservation(String sessionToken, int reservationId, int position) {
		ApiStringRequest request = ApiRequests.cancelReservation(
				context,
				sessionToken,
				reservationId,
				"",
				new OrderCancelCallback(this),
				new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	private void loadOrdersPage(String sessionToken, int pageSize,
			int lastReservationId, int searchType) {
		ApiStringRequest request = ApiRequests.reservationInfos(
				context,
				sessionToken,
				pageSize,
				lastReservationId,
				searchType,
				new OrdersCallback(this), new OrdersErrorListener(this,
						context));
		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		refreshListView = (MyPullToRefreshListView) findViewById(R.id.activity_my_orders_pc);
		listView = refreshListView.getRefreshableView();
	}

	/**
	 * Calls super.finish first and then starts MainActivity with fragmentType 3, so every path
	 * that finishes this screen ends there.
	 */
	@Override
	public void finish() {
		super.finish();
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("fragmentType", 3);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		pullDown = true;
		// Pull-down requests search type 0; pull-up requests search type 2.
		loadOrdersPage(sessionManager.getToken(), pageSize, lastReservationId, 0);
		// Sets the empty view's text to a loading message while the page is requested.
		refreshListView.setEmptyViewText("加载中...");
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		pullDown = false;
		loadOrdersPage(sessionManager.getToken(), pageSize, lastReservationId, 2);

	}
}
