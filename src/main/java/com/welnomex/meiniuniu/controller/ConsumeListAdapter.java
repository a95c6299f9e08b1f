/*
 * Binds each flattened consumed-order entry to a row: logo, title, count and formatted total. It
 * also sets up the complaint and comment buttons, whose label and enabled state follow the entry's
 * flags. Each bind attaches a new ComplaintClickListener and CommentClickListener holding this
 * adapter and the current item, so a recycled row acts on the entry it now shows. The listeners
 * reach the fragment through the fragment field.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FormConsumeSingleBean;
import com.welnomex.meiniuniu.url.ImageUrlUtils;

import java.util.List;

class ConsumeListAdapter extends BaseListAdapter<FormConsumeSingleBean> {

    /**
     * Owning fragment, whose context and startActivity the click listeners use to open the form
     * screens.
     */
    final ConsumeListFragment fragment;

    public ConsumeListAdapter(final ConsumeListFragment fragment,
                              Context context, List<FormConsumeSingleBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, FormConsumeSingleBean item) {
        holder.setImage(R.id.item_consume_list_logo, ImageUrlUtils.appUrl(ImageUrlUtils.appUrl(item.getImg_icon())), R.mipmap.bg_logo);
        holder.setText(R.id.item_consume_list_name, item.getTitle());
        holder.setText(R.id.item_consume_list_amount, item.getCount() + "");
        LinearLayout errorLayout = (LinearLayout) holder.findView(R.id.item_consume_error_llyt);
        LinearLayout commentLayout = (LinearLayout) holder.findView(R.id.item_consume_comment_llyt);
        // Both sub-layouts are shown on every bind; their buttons are set up below.
        errorLayout.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.VISIBLE);

        holder.setText(R.id.item_consume_list_total, "金额:  ");
        // %.2f rounds to two decimals, so a fee of 12.5 shows as ¥ 12.50.
        holder.setText(R.id.item_consume_list_total_amount, String.format("¥ %.2f", item.getFree()));

        TextView errorButton = (TextView) holder.findView(R.id.item_consume_error_btn);
        TextView commentButton = (TextView) holder.findView(R.id.item_consume_comment_btn);

        // Complaint flag 0 offers the complaint action and 1 marks it as already sent. Flag 2
        // keeps the "go complain" label but disables the button, and a disabled button delivers no
        // clicks, so its listener stays idle.
        if (item.getIs_complaint() == 0) {
            errorButton.setText("去投诉");
            errorButton.setEnabled(true);

        } else if (item.getIs_complaint() == 1) {
            errorButton.setText("已投诉");
            errorButton.setEnabled(false);

        }else if (item.getIs_complaint() == 2) {
            errorButton.setText("去投诉");
            errorButton.setEnabled(false);

        }

        // Any comment flag other than 0 counts as already commented and locks the button.
        if (item.getIs_comment() == 0) {
            commentButton.setText("去评论");
            commentButton.setEnabled(true);
        } else {
            commentButton.setText("已评论");
            commentButton.setEnabled(false);
        }

        errorButton.setOnClickListener(new ComplaintClickListener(this, item));
        commentButton.setOnClickListener(new CommentClickListener(this, item));
    }
}
