/*
 * Adds to the default Volley error handling for the balance record screen. After the parent's
 * handling, it stops the refresh indicator and shows a load-error message in the list's empty
 * view.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class BalanceRecordErrorListener extends DefaultErrorListener {
    final MyBalanceRecordActivity activity;

    BalanceRecordErrorListener(MyBalanceRecordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.pullRefreshList.onRefreshComplete();
        activity.pullRefreshList.setEmptyViewText("加载数据出错!");
    }
}
