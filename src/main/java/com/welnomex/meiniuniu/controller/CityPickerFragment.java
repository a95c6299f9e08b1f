/*
 * Shows every city of the area tree held by areaManager as one flat list, marks the city
 * areaManager currently holds, and writes a tapped city back to areaManager. Picking a different
 * city clears the stored area and broadcasts the change. Both a tap and the confirm button close
 * the picker through MainActivity.toggleCityPicker, so the fragment must be hosted by
 * MainActivity.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FindTreeAreaBean;
import com.welnomex.meiniuniu.model.bean.FindTreeBean;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.model.bean.FindTreeProvinceBean;

import java.util.ArrayList;
import java.util.List;

// 地区选择
public class CityPickerFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {

	private static final String TAG = CityPickerFragment.class.getSimpleName();

	private ListView cityList;
	private View confirmButton;

	private FindTreeBean treeBean;
	FindTreeCityBean selectedCity;
	private CityAdapter adapter;

	/**
	 * Concatenates each province's cities in province order. A null tree yields an empty list, so
	 * the adapter still gets a non-null list.
	 */
	private List<FindTreeCityBean> flattenCities(FindTreeBean bean) {
		List<FindTreeCityBean> cities;

		if (bean == null) {
			cities = new ArrayList<FindTreeCityBean>();
		} else {
			cities = new ArrayList<FindTreeCityBean>();
			for (FindTreeProvinceBean province : bean.getProvinces()) {
				cities.addAll(province.getCitys());
			}
		}
		return cities;
	}

	@Override
	protected void bindTopBar(View view) {
		super.bindTopBar(view);
		cityList = (ListView) view.findViewById(R.id.cityList);
		confirmButton = view.findViewById(R.id.confirmButton);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		// Confirm only closes the picker; any selection was already saved on item click.
		case R.id.confirmButton:
			((MainActivity) activity).toggleCityPicker();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.view_city_picker, container, false);
		bindTopBar(view);

		// selectedCity is read once here, so it is the city held when the view was created;
		// CityAdapter compares ids against it to mark a row.
		treeBean = areaManager.getTree();
		selectedCity = areaManager.getCity();

		adapter = new CityAdapter(this, context, flattenCities(treeBean),
				R.layout.item_city);
		cityList.setAdapter(adapter);
		cityList.setOnItemClickListener(this);
		confirmButton.setOnClickListener(this);
		return view;
	}

	// 城市改变时清除已选区域
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FindTreeCityBean newCity = (FindTreeCityBean) parent.getAdapter()
				.getItem(position);
		areaManager.setCity(newCity);
		// Ids are compared, not objects. The area is cleared and the change broadcast only when
		// there was no previous city or the id differs. Re-picking the same city just saves it
		// again and closes the picker.
		if (selectedCity == null || newCity.getId() != selectedCity.getId()) {
			areaManager.setArea(null);
			areaManager.broadcastCityChange();
		}
		((MainActivity) activity).toggleCityPicker();
	}
}
