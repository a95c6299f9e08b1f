/*
 * Handles a failed category request for FindParlorDetailActivity. The base listener reports the
 * error first, then the activity's refresh indicator is ended.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class ParlorCategoriesErrorListener extends DefaultErrorListener {
    final FindParlorDetailActivity activity;

    ParlorCategoriesErrorListener(final FindParlorDetailActivity activity,
                                  final Context context) {
        super(context);

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        // 当下拉列表失败时，主动结束刷新提示
        activity.pullToRefreshList.onRefreshComplete();
    }
}
