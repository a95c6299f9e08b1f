/*
 * After the default handling of a failed comments request, ends the list's refresh and puts a
 * data-loading error message in its empty view.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class CommentsErrorListener extends DefaultErrorListener {
    final CommentsActivity activity;

    CommentsErrorListener(CommentsActivity activity, Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Called even though no data came, so the list leaves its refreshing state.
        activity.listView.onRefreshComplete();
        activity.listView.setEmptyViewText("加载数据出错!");
    }
}
