/*
 * Fills each item_beautician row of OrderBeauticianFragment's list from an OrderBeauticianBean,
 * through the row's BeauticianView.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianBean;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.view.BeauticianView;

import java.util.List;

class BeauticianAdapter extends BaseListAdapter<OrderBeauticianBean> {

	final OrderBeauticianFragment fragment;
	
	public BeauticianAdapter(OrderBeauticianFragment fragment, Context context,
			List<OrderBeauticianBean> list, int layoutId) {
		super(context, list, layoutId);
		
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, OrderBeauticianBean b) {
		BeauticianView bv = (BeauticianView)holder.findView(R.id.beautician);
		// The bean's head image value goes through ImageUrlUtils.appUrl before reaching the view,
		// while the name, specialty and introduction are copied straight across.
		bv.setImage(ImageUrlUtils.appUrl(b.getHeadimage()));
		bv.setName(b.getName());
		
		bv.setSpecialty(b.getSpecialty());
		
		bv.setIntroduce(b.getIntroduce());
	}

}
