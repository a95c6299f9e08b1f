/*
 * Binds each service-step row from an ItemFlowBean: its number, title and info text, plus an
 * image. The image's img value is passed through ImageUrlUtils.appUrl, with default_item_image
 * given to setImage as the fallback drawable.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.model.bean.ItemFlowBean;

import java.util.List;

/**
 * 实现商品项目流程的Adapter
 */
class ItemFlowAdapter extends BaseListAdapter<ItemFlowBean> {
    final ItemFlowsActivity activity;

    public ItemFlowAdapter(ItemFlowsActivity activity, Context context, List<ItemFlowBean> data, int listItemResId) {
        super(context, data, listItemResId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, ItemFlowBean item) {
        // Concatenating with "" turns the numeric step number into the String that setText takes.
        holder.setText(R.id.item_flow_order, "" + item.getNumber());
        holder.setText(R.id.item_flow_title, item.getTitle());
        holder.setImage(R.id.item_flow_image, ImageUrlUtils.appUrl(item.getImg()), R.drawable.default_item_image);
        holder.setText(R.id.item_flow_info, item.getInfo());
    }
}
