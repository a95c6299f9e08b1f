/*
 * Parses a page of comments and either replaces the rows, when the activity is refreshing, or
 * appends them, then advances the activity's page counter. A non-zero code shows the error and an
 * error text instead.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnComments;
import com.welnomex.meiniuniu.model.bean.CommentBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class CommentsResponseListener extends StringResponseListener {
    final CommentsActivity activity;

    CommentsResponseListener(CommentsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        // Refresh ends before parsing, so the indicator stops whatever the code turns out to be.
        activity.listView.onRefreshComplete();

        RtnComments rtn = new Gson().fromJson(response, RtnComments.class);

        int code = rtn.getCode();

        if(code == 0){
            List<CommentBean> comments = rtn.getData();
            if (activity.refreshing) {

                // The "no comments yet" text is set only on a refresh, so an empty page appended
                // later leaves the view text as it was.
                if (comments == null || comments.size() == 0) {
                    activity.listView.setEmptyViewText("该店铺还没有评论哦!");
                }

                activity.adapter.setData(comments);
            } else {
                activity.adapter.addData(comments);
            }


            activity.adapter.notifyDataSetChanged();

            // Advanced only on success, so a failed page is asked for again next time; after two
            // good pages, pageIndex has grown by 2.
            activity.pageIndex++;
        }else{
            activity.showError(activity.context,code,null);
            activity.listView.setEmptyViewText("加载数据出错!");
        }
    }


}
