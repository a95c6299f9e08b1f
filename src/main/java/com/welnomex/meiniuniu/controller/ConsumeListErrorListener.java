/*
 * Handles a failed consumed-orders request. It lets the base listener report the error first, then
 * stops the pull-to-refresh indicator and puts an error message in the list's empty view.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class ConsumeListErrorListener extends DefaultErrorListener {
    final ConsumeListFragment fragment;

    ConsumeListErrorListener(final ConsumeListFragment fragment,
                             final Context context) {
        super(context);

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        fragment.listView.onRefreshComplete();
        fragment.listView.setEmptyViewText("加载数据出错!");
    }
}
