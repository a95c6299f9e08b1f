/*
 * Paged list of comments for the parlor whose id arrives in the intent. A pull down resets to page
 * 0 and requests it, and a pull up requests the current pageIndex. The refreshing flag records
 * which gesture started the request, for the response and error listeners built with this screen.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class CommentsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private final static String TAG = CommentsActivity.class.getSimpleName();
	private int bpId;
	MyPullToRefreshListView listView;
	private ListView refreshableListView;
	CommentsAdapter adapter;
	int pageIndex = 0;
	private final int pageSize = 10;
	boolean refreshing = true;
	
	private void loadComments(int bpId, int pageIndex, int pageSize){
		ApiStringRequest request = ApiRequests.comments(context, bpId, pageIndex, pageSize, 
				new CommentsResponseListener(this), new CommentsErrorListener(this, context));
		requestQueue.add(request);
	}
	
	@Override
	protected void initView() {
		listView = (MyPullToRefreshListView) findViewById(R.id.pull_refresh_list);
		refreshableListView = listView.getRefreshableView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comments);
		
		// -1 when the caller passed no id.
		bpId = getIntent().getIntExtra("bp_id", -1);
		
		// The adapter starts with no data; rows come from the response listener.
		adapter = new CommentsAdapter(this, context, null, R.layout.comment_item);
		refreshableListView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		
		// The first load goes through the pull-down path, so it starts at page 0 with refreshing
		// set to true.
		onPullDownToRefresh(listView);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		refreshing = true;
		pageIndex = 0;
		loadComments(bpId, pageIndex, pageSize);
		listView.setEmptyViewText("加载中...");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		refreshing = false;
		// pageIndex is not reset here, and this class only ever sets it to 0.
		loadComments(bpId, pageIndex, pageSize);
	}
}
