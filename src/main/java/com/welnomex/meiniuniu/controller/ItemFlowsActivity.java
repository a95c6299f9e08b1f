/*
 * Lists the flows of one item, whose id comes from the "sxItemId" extra (-1 if absent). The
 * adapter starts with no data, and the request sent at the end of onCreate hands its reply to
 * ItemFlowsCallback, which is given this activity.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.widget.ListView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.ItemFlowBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class ItemFlowsActivity extends BaseActivity  {

	private static final String TAG = ItemFlowBean.class.getSimpleName();

	private int itemId;
	private ListView listView;
	ItemFlowAdapter adapter;
	MyPullToRefreshListView refreshList;

	private void loadFlows(int sxItemID) {
		ApiStringRequest request = ApiRequests.itemFlows(context, sxItemID,
				new ItemFlowsCallback(this), new DefaultErrorListener(context));

		requestQueue.add(request);

	}
	

	@Override
	protected void initView() {
		refreshList = (MyPullToRefreshListView) findViewById(R.id.refreshList);
		// The ListView lives inside the pull-to-refresh wrapper; onCreate sets the adapter on it.
		listView = refreshList.getRefreshableView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_flow_list);

		itemId = getIntent().getIntExtra("sxItemId", -1);

		adapter = new ItemFlowAdapter(this, context, null, R.layout.item_flow_list_item);
		listView.setAdapter(adapter);
		loadFlows(itemId);

	}
}
