/*
 * Draws the district rows of AreaFilterFragment and marks the row whose id equals the fragment's
 * selectedDistrict.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FindTreeDistrictBean;

import java.util.List;

class DistrictAdapter extends BaseListAdapter<FindTreeDistrictBean> {

	final AreaFilterFragment fragment;
	
	public DistrictAdapter(AreaFilterFragment fragment, Context context,
			List<FindTreeDistrictBean> list, int layoutId) {
		super(context, list, layoutId);
		
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, FindTreeDistrictBean bean) {
		holder.setText(R.id.name, bean.getName());
		
		TextView tv = (TextView) holder.findView(R.id.name);
		
		if(fragment.selectedDistrict != null && fragment.selectedDistrict.getId() == bean.getId()){
			tv.setSelected(true);
			// Drawing the selected row calls the fragment's onItemClick for that row's position,
			// as a tap would. This fills the area list for a district found in onCreateView
			// without any user input; the id argument is not used there.
			fragment.onItemClick(fragment.districtListView, holder.getConvertView(), holder.getPosition(), 0);
		}else{
			tv.setSelected(false);
		}
	}

}
