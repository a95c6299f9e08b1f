/*
 * Shows the signed-in user's consumed orders as a paged pull-to-refresh list. onStart triggers a
 * pull-down, which resets paging and requests the first page; pulling up requests the next one.
 * ConsumeListResponseListener and ConsumeListErrorListener work directly on this fragment's
 * package-visible fields listView, adapter, page and isRefreshing. The response listener flattens
 * each reply through toSingleBeans and either replaces or appends to the adapter data. Tapping a
 * row opens FormDetailConsumeActivity with that entry.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormConsumeBean;
import com.welnomex.meiniuniu.model.bean.FormConsumeSingleBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已消费订单
 */
public class ConsumeListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    private static final String TAG = ConsumeListFragment.class
            .getSimpleName();

    /**
     * listView is the pull-to-refresh wrapper. refreshableListView is the ListView inside it,
     * which holds the adapter and the item click listener.
     */
    MyPullToRefreshListView listView;

    private ListView refreshableListView;


    ConsumeListAdapter adapter;


    /**
     * Next page to request. It is reset to 0 on pull-down and advanced by the response listener
     * only after a code-0 reply. So after the first load a pull-up asks for page 1 with size 10.
     */
    int page = 0;
    private final int pageSize = 10;

    /**
     * True when the pending load should replace the list, false when it should append to it.
     */
    boolean isRefreshing = true;

    @Override
    protected void bindTopBar(View view) {
        super.bindTopBar(view);
        listView = (MyPullToRefreshListView) view.findViewById(R.id.lv_fragment_purchase);
        refreshableListView = listView.getRefreshableView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.activity_list_fragment, container, false);
        // bindTopBar must run before the listeners and adapter are set, because it is what assigns
        // listView and refreshableListView.
        bindTopBar(view);

        listView.setOnRefreshListener(this);
        refreshableListView.setOnItemClickListener(this);

        // The adapter starts with no data; the first successful reply fills it.
        adapter = new ConsumeListAdapter(this, context, null, R.layout.item_purchase_list);
        refreshableListView.setAdapter(adapter);

        TextView emptyTextView = (TextView) refreshableListView.getEmptyView();
        emptyTextView.setText("还没有消费信息!");

        return view;
    }

    /**
     * Flattens orders into one entry per consume, each built from its order and index. Orders
     * holding 2 and 3 consumes give 5 entries. A null list gives null, and an empty list gives an
     * empty one.
     */
    List<FormConsumeSingleBean> toSingleBeans(List<FormConsumeBean> datas) {
        List<FormConsumeSingleBean> all = null;
        if (datas != null) {
            all = new ArrayList<>();
            FormConsumeSingleBean bean;
            for (FormConsumeBean data : datas) {
                int size = data.getConsumes().size();
                for (int i = 0; i < size; i++) {
                    bean = new FormConsumeSingleBean(data, i);
                    all.add(bean);
                }

            }
        }
        return all;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the parent's adapter, so the position is resolved by whatever
        // adapter the ListView itself holds.
        FormConsumeSingleBean item = (FormConsumeSingleBean) parent.getAdapter().getItem(position);
        Intent intent = new Intent(context, FormDetailConsumeActivity.class);
        intent.putExtra("consumeSingle", item);
        startActivity(intent);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isRefreshing = true;
        page = 0;
        if (sessionManager.isLoggedIn()) {
            loadConsumes(sessionManager.getToken(), page, pageSize);
        }

        listView.setEmptyViewText("加载中...");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isRefreshing = false;
        if (sessionManager.isLoggedIn()) {
            loadConsumes(sessionManager.getToken(), page, pageSize);
        }
    }

    private void loadConsumes(String token, int page, int size) {
        ApiStringRequest request = ApiRequests.consumes(context, token, page, size,
                new ConsumeListResponseListener(this),
                new ConsumeListErrorListener(this, context));
        requestQueue.add(request);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from page 0, so coming back to the fragment shows fresh data.
        onPullDownToRefresh(listView);
    }

}
