/*
 * Binds the rows of the area filter's second list, reading its selection state from the owning
 * AreaFilterFragment. The row whose id matches the fragment's selected area is marked selected,
 * and the row named after the current district is relabelled.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FindTreeAreaBean;

import java.util.List;

class AreaAdapter extends BaseListAdapter<FindTreeAreaBean> {

	final AreaFilterFragment fragment;
	
	public AreaAdapter(AreaFilterFragment fragment, Context context,
			List<FindTreeAreaBean> list, int layoutId) {
		super(context, list, layoutId);
		
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, FindTreeAreaBean bean) {
		holder.setText(R.id.name, bean.getName());
		
		TextView tv = (TextView) holder.findView(R.id.name);
		tv.setText(bean.getName());
		// The first row that toAreaList builds carries the district's own id and name, so a name
		// match with the district picks it out and shows it as 全部.
		if(bean.getName().equals(fragment.selectedDistrict.getName())){
			tv.setText("全部");
		}
		
		if(fragment.selectedArea != null && bean.getId() == fragment.selectedArea.getId()){
			tv.setSelected(true);
		}else{
			tv.setSelected(false);
		}
	}

}
