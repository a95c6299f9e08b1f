/*
 * Binds each CommentBean to a comment row, filling in the author's nickname, the time and the
 * comment text through BaseListAdapter's view holder.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.CommentBean;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.List;

class CommentsAdapter extends BaseListAdapter<CommentBean> {
    final CommentsActivity activity;

    public CommentsAdapter(CommentsActivity activity, Context context, List<CommentBean> dataList, int resource) {
        super(context, dataList, resource);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, CommentBean item) {
        holder.setText(R.id.comment_uname_l, item.getNickname());
        // DateUtils formats the time with the pattern yyyy-M-d, so only the date is shown.
        holder.setText(R.id.comment_time_l, DateUtils.formatTime(item.getTime(),"yyyy-M-d"));
        holder.setText(R.id.comment_content_l, item.getComment());
    }
}
