/*
 * Lists the user's vouchers in a pull-to-refresh list. When the intent has a "prince" extra, it
 * also lets the user pick one voucher for an order. In that mode onCreate reads the order amount
 * and any current voucher from the intent, wires item clicks, and asks only for status 0 vouchers;
 * otherwise it asks with ReqBase.INT_NULL as the status. The first load starts from onCreate
 * through onPullDownToRefresh, and replies go to MyVouchersCallback or VouchersErrorListener.
 * finish puts the picked voucher, or null, back into the intent, so every way of leaving hands the
 * choice to the caller.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.ReqBase;
import com.welnomex.meiniuniu.model.bean.UserVouchersBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class MyVouchersActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    private static final String TAG = MyVouchersActivity.class.getSimpleName();
    private ListView listView;
    /**
     * Number of vouchers asked for in each request.
     */
    private final int pageSize = 10;
    int page = 0;
    /**
     * Set to true by a pull-down reload and to false by a pull-up load, just before the request is
     * sent.
     */
    boolean refreshing = true;
    VouchersAdapter adapter;
    private float orderAmount;
    UserVouchersBean selectedVoucher;
    MyPullToRefreshListView refreshListView;

    /**
     * Only the presence of the extra counts, not its value, so an amount of 0 or -1 still turns
     * the mode on.
     */
    final boolean isPrinceMode() {
        return getIntent().hasExtra("prince");
    }

    private void loadVouchers(String userId, int status, int page, int limit) {

        ApiStringRequest request = ApiRequests.userVouchers(context, userId, status, page, limit, new MyVouchersCallback(this), new VouchersErrorListener(this, context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        refreshListView = (MyPullToRefreshListView) findViewById(R.id.myvoucher_list);
        listView = refreshListView.getRefreshableView();

    }

    @Override
    public void finish() {
        // The result code is RESULT_CANCELED in every case; the caller reads the choice from the
        // "voucher" extra, which is null when nothing is picked.
        Intent intent = getIntent();
        intent.putExtra("voucher", selectedVoucher);
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_myvouchers);

        if (isPrinceMode()) {
            // Falls back to -1 when the extra is not a float, and then any voucher with a positive
            // minimum or face value fails the amount checks in onItemClick.
            orderAmount = getIntent().getFloatExtra("prince", -1F);
            selectedVoucher = getIntent().getParcelableExtra("curVoucher");
        }

        // The adapter starts with no data and is filled by the first load.
        adapter = new VouchersAdapter(this, context, null, R.layout.fragment_voucher_item);
        listView.setAdapter(adapter);
        if (isPrinceMode()) {
            this.listView.setOnItemClickListener(this);
        }
        refreshListView.setOnRefreshListener(this);
        // Calls the pull-down handler directly, so the first page loads without a gesture.
        onPullDownToRefresh(refreshListView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        UserVouchersBean bean = (UserVouchersBean) parent.getAdapter().getItem(position);
        // Only status 0 vouchers can be picked; a click on any other row is ignored without a
        // message.
        if (bean.getStatus() != 0) {
            return;
        }

        Logger.log(TAG, "----bean = " + bean);

        if (bean.getStatus() == 1) {
            ToastUtils.show(context, "代金券已使用!");
            return;
        }

        //判断是否过期
        if (bean.getIs_dead() == 1) {
            ToastUtils.show(context, String.format("代金劵已过期!"));
            return;
        }
        //判断订单金额是否满足代金券最小金额
        if (bean.getOrder_min_free() > orderAmount) {
            // Reached when the voucher's minimum is above the order amount, e.g. a minimum of 100
            // on an order of 80; an equal amount passes.
            ToastUtils.show(context, String.format("订单金额未达到代金劵最小金额%.2f元!", bean.getOrder_min_free()));
            return;
        }

        //判断订单金额是否满足代金券面值
        if (bean.getVoucher_free() > orderAmount) {
            // Reached when the face value is above the order amount, e.g. a 50 voucher on an order
            // of 30 is refused, while 50 on 50 passes.
            ToastUtils.show(context, String.format("订单金额未达到代金券面值%.2f元!", bean.getVoucher_free()));
            return;
        }


        // Clicking the voucher already chosen clears the choice. Ids are compared because the
        // voucher read from the intent is a separate object from the list's item.
        if (selectedVoucher != null && selectedVoucher.getCustomer_voucher_id() == bean.getCustomer_voucher_id()) {
            selectedVoucher = null;
        } else {
            selectedVoucher = bean;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshing = true;
        // A pull-down always starts again from the first page.
        page = 0;
        if (isPrinceMode()) {
            loadVouchers(sessionManager.getToken(), 0, page, pageSize);
        } else {
            loadVouchers(sessionManager.getToken(), ReqBase.INT_NULL, page, pageSize);
        }
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // A pull-up keeps the current page value and uses the same status filter as a reload.
        refreshing = false;
        if (isPrinceMode()) {
            loadVouchers(sessionManager.getToken(), 0, page, pageSize);
        } else {
            loadVouchers(sessionManager.getToken(), ReqBase.INT_NULL, page, pageSize);
        }
    }

}
