/*
 * Lists the user's balance transactions page by page in a pull-to-refresh list, and opens the
 * detail screen for a tapped row. Pulling down reloads from page 0, and pulling up requests the
 * page currently held in pageIndex. isRefreshing records which of the two started the request.
 * Both go through loadRecords, whose responses and errors are handled by helper objects
 * constructed with this activity.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BalanceDetailBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class MyBalanceRecordActivity extends BaseActivity implements
        AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    private static final String TAG = MyBalanceRecordActivity.class.getSimpleName();

    MyPullToRefreshListView pullRefreshList;
    private ListView recordList; /* 交易记录列表 */

    BalanceRecordAdapter adapter;
    /**
     * Zero-based page number. This class only ever resets it to 0 and never advances it.
     */
    int pageIndex = 0;
    private final int pageSize = 10;

    boolean isRefreshing = true;

    /**
     * Each call queues one request for pageSize (10) records at pageIndex.
     */
    private void loadRecords(String sessionId, int pageIndex, int pageSize) {
        ApiStringRequest request = ApiRequests.balanceDetails(context, sessionId,
                pageIndex, pageSize, new BalanceRecordCallback(this), new
                        BalanceRecordErrorListener(this, context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        pullRefreshList = (MyPullToRefreshListView) findViewById(R.id.pull_refresh_list);
        recordList = pullRefreshList.getRefreshableView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance_record);

        // The adapter is built with null data and a row layout, and this activity is passed in as
        // well.
        adapter = new BalanceRecordAdapter(this, context, null, R.layout.recordpostpaylistitem);
        recordList.setAdapter(adapter);

        pullRefreshList.setOnRefreshListener(this);
        recordList.setOnItemClickListener(this);

        // The first page loads by calling the pull-down handler directly, which also sets the
        // empty-view text to the loading message.
        onPullDownToRefresh(pullRefreshList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The clicked position counts any header rows the list adds, and parent.getAdapter() is
        // the adapter those positions index. The item is passed under "bean", the key
        // MyBalanceRecordDetailActivity reads with getParcelableExtra.
        BalanceDetailBean detailBean = (BalanceDetailBean) parent.getAdapter().getItem(position);
        Intent intent = new Intent(context, MyBalanceRecordDetailActivity.class);
        intent.putExtra("bean", detailBean);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isRefreshing = true;
        pageIndex = 0;
        loadRecords(sessionManager.getToken(), pageIndex, pageSize);
        pullRefreshList.setEmptyViewText("加载中...");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isRefreshing = false;
        loadRecords(sessionManager.getToken(), pageIndex, pageSize);
    }
}
