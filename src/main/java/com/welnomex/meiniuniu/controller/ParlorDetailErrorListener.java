/*
 * Ends the parlor detail screen's pull-to-refresh when its request fails, after the inherited
 * default error handling has run.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

// 美发沙龙详情失败监听器
class ParlorDetailErrorListener extends DefaultErrorListener {
    final FindParlorDetailActivity activity;
    ParlorDetailErrorListener(FindParlorDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The success listener takes this same step, so a failed load does not leave the list
        // showing it is still refreshing.
        activity.pullToRefreshList.onRefreshComplete();
    }
}
