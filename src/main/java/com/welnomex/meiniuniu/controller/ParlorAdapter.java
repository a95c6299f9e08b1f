/*
 * Binds each FindParlorBean to a row of ParlorListFragment's list, showing its name, comment
 * count, image, address and formatted distance.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FindParlorBean;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.Logger;

import java.util.List;

class ParlorAdapter extends BaseListAdapter<FindParlorBean> {
    final ParlorListFragment fragment;

    public ParlorAdapter(ParlorListFragment listFragment, Context context, List<FindParlorBean> dataList, int resource) {
        super(context, dataList, resource);
        fragment = listFragment;
    }

    @Override
    public void convert(ViewHolder holder, FindParlorBean item) {
        holder.setText(R.id.beauty_parlor_list_item_name, item.getBp_name());
        // Concatenating with an empty string turns the int into text, so 12 becomes "12".
        holder.setText(R.id.beauty_parlor_list_item_comment_cnt, "" + item.getComment_cnt());

        // The bean's image path goes through ImageUrlUtils.appUrl, default_car is passed as the
        // fallback image, and each URL is logged under the fragment's list tag.
        String imgUrl = ImageUrlUtils.appUrl(item.getImgurl());

        Logger.log(ParlorListFragment.LIST_TAG,"----imgUrl = " + imgUrl);

        holder.setImage(R.id.beauty_parlor_list_item_image, imgUrl,R.drawable.default_car);


        holder.setText(R.id.beauty_parlor_list_item_address, item.getAddress());
        holder.setText(R.id.beauty_parlor_list_item_distance, CommonUtils.formatDistance(item.getDistance()));
    }
}
