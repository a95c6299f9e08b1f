/*
 * Draws the category rows of CategoryFilterFragment, one name per row.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FindCategoryBean;

import java.util.List;

class CategoryAdapter extends BaseListAdapter<FindCategoryBean> {

	final CategoryFilterFragment fragment;
	
	public CategoryAdapter(CategoryFilterFragment fragment, Context context,
			List<FindCategoryBean> list, int layoutId) {
		super(context, list, layoutId);
		
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, FindCategoryBean b) {
		TextView tv = (TextView)holder.findView(R.id.name2);
		tv.setText(b.getName());
		
		// Categories are matched by type, not by name: with a selected category of type 1, only
		// the row of type 1 is marked selected, and with no selected category none is.
		if(fragment.selectedCategory != null && fragment.selectedCategory.getType() == b.getType()){
			tv.setSelected(true);
		}else{
			tv.setSelected(false);
		}
	}

}
