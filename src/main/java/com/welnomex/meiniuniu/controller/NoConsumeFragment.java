/*
 * Paged list of unconsumed orders. A pull down sets isRefreshing and resets page to 0, while a
 * pull up keeps page as it is. Both send a request whose NoConsumeResponse reads isRefreshing to
 * replace or append the adapter data, then advances page. Orders from the server are split by
 * toSingleBeans into one row per consume entry. onStart runs a pull down, so the list reloads from
 * the first page each time the fragment starts.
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
import com.welnomex.meiniuniu.model.bean.FormNoConsumeBean;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class NoConsumeFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, OnRefreshListener2<ListView> {
	private static final String TAG = NoConsumeFragment.class.getSimpleName();

	// Views
	MyPullToRefreshListView pullToRefreshList;
	private ListView listView;

	// 适配器
	NoConsumeAdapter adapter;

	// 参数
	int page = 0;
	/**
	 * Each request asks for ten orders.
	 */
	private final int pageSize = 10;
	/**
	 * True after a pull down and false after a pull up. NoConsumeResponse reads it to choose
	 * between setData and addData. It starts true, so the first load replaces the data.
	 */
	boolean isRefreshing = true;

	/**
	 * 将FormNoConsumeBean转换成FormNoConsumeSingleBean
	 */
	List<FormNoConsumeSingleBean> toSingleBeans(
			List<FormNoConsumeBean> formNoConsumeBeans) {
		// A null list yields null, which the response passes on to the adapter.
		if (formNoConsumeBeans == null)
			return null;
		// 先分开数据
		List<FormNoConsumeSingleBean> singleBeans = new ArrayList<FormNoConsumeSingleBean>();
		for (FormNoConsumeBean formNoConsumeBean : formNoConsumeBeans) {
			int consumeNum = formNoConsumeBean.getConsumes().size();
			// Emits one single bean per consume entry, indexed by i and in order. For example,
			// orders with 2 and 1 consumes give 3 rows, and the first two rows share the same
			// order.
			for (int i = 0; i < consumeNum; i++) {
				FormNoConsumeSingleBean bean = new FormNoConsumeSingleBean(
						formNoConsumeBean, i);
				singleBeans.add(bean);
			}
		}

		return singleBeans;
	}

	/**
	 * 发送加载Consume的网络请求
	 */
	private void loadConsumes(String token, int page, int pageSize) {
		// Both listeners hold this fragment and update its list, adapter and page when the request
		// finishes.
		ApiStringRequest request = ApiRequests.noConsumes(context, token, page,
				pageSize, new NoConsumeResponse(this),
				new NoConsumeErrorListener(this, context));
		requestQueue.add(request);
	}

	@Override
	protected void bindTopBar(View rootView) {
		super.bindTopBar(rootView);

		// The list views are looked up here; onCreateView calls this before it touches listView.
		pullToRefreshList = (MyPullToRefreshListView) rootView
				.findViewById(R.id.no_consume_form_pull_refresh_list);
		listView = pullToRefreshList.getRefreshableView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.no_consume_fragment,
				container, false);
		bindTopBar(rootView);

		listView.setOnItemClickListener(this);
		pullToRefreshList.setOnRefreshListener(this);
		// 初始化adapter
		adapter = new NoConsumeAdapter(this, context, null,
				R.layout.lv_item_no_consume_form);
		// The adapter starts with no data and is filled by the first successful response.
		listView.setAdapter(adapter);

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FormNoConsumeSingleBean singleBean = (FormNoConsumeSingleBean) parent
				.getAdapter().getItem(position);
		Intent intent = new Intent(context, FormDetailNoConsumeActivity.class);
		// The tapped unit is passed whole to the detail screen under "noConsumeSingle".
		intent.putExtra("noConsumeSingle", singleBean);
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		isRefreshing = true;
		page = 0;
		// 如果session有效，就加载数据
		if (sessionManager.isLoggedIn())
			loadConsumes(sessionManager.getToken(), page, pageSize);
		// Shown while loading. When not logged in, no request is sent at all.
		pullToRefreshList.setEmptyViewText("加载中...");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Page is not reset here, so the pull up asks for the page after the last successful load,
		// since each success increments page.
		isRefreshing = false;
		// 如果session有效，就加载数据
		if (sessionManager.isLoggedIn())
			loadConsumes(sessionManager.getToken(), page, pageSize);
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// Reloads from the first page on every start.
		onPullDownToRefresh(pullToRefreshList);
	}
}
