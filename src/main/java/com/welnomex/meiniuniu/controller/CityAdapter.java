package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;

import java.util.List;

class CityAdapter extends BaseListAdapter<FindTreeCityBean> {

	final CityPickerFragment fragment;

	public CityAdapter(CityPickerFragment fragment, Context context,
			List<FindTreeCityBean> data, int resource) {
		super(context, data, resource);
		this.fragment = fragment;
	}

	@Override
	public void convert(ViewHolder holder, FindTreeCityBean bean) {
		holder.setText(R.id.item_city_name, bean.getName());
		TextView name = (TextView) holder.findView(R.id.item_city_name);
		name.setText(bean.getName());
		// Only the row whose id equals the fragment's selected city is marked. With no selection,
		// no row is marked. A recycled row is unmarked first.
		name.setSelected(false);
		if (fragment.selectedCity != null) {
			if (fragment.selectedCity.getId() == bean.getId()) {
				name.setSelected(true);
			}
		}
	}
}
