/*
 * Draws the brand rows of BrandFilterFragment, one name per item_list_normal2 row.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.BrandBean;

import java.util.List;

class BrandAdapter extends BaseListAdapter<BrandBean> {

	final BrandFilterFragment fragment;
	
	public BrandAdapter(BrandFilterFragment fragment, Context context,
			List<BrandBean> list, int layoutId) {
		super(context, list, layoutId);
		
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, BrandBean b) {
		TextView tv = (TextView)holder.findView(R.id.name2);
		tv.setText(b.getBrand_name());
		
		// A row is marked selected only when the fragment has a selected brand with the same
		// brand_id. With no selection, every row is unselected, including the id 0 row added by
		// BrandListListener.
		if(fragment.selectedBrand != null && fragment.selectedBrand.getBrand_id() == b.getBrand_id()){
			tv.setSelected(true);
		}else{
			tv.setSelected(false);
		}
		
	}

}
