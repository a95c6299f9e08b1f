package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

/**
 * Runs the default error handling, then stops the refresh indicator and shows the load error in
 * the empty view.
 */
class ConsumeListErrorListener extends DefaultErrorListener {
    final ConsumeListFragment fragment2;

    ConsumeListErrorListener(final ConsumeListFragment fragment,
                             final Context context) {
        super(context);

        this.fragment2 = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        fragment2.listView.onRefreshComplete();
        fragment2.listView.setEmptyViewText("加载数据出错!");
    }
}
