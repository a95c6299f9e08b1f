/*
 * Two-level area picker: the first list shows the districts of the city held by areaManager, and
 * the second shows the areas of the district tapped there, headed by an entry for the whole
 * district. Tapping an area, the all label or the clear view updates areaManager as needed and
 * then broadcasts through it. selectedDistrict and selectedArea are package-private because
 * AreaAdapter and DistrictAdapter read them while drawing rows, and DistrictAdapter calls back
 * into onItemClick.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FindTreeAreaBean;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.model.bean.FindTreeDistrictBean;
import com.welnomex.meiniuniu.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class AreaFilterFragment extends BaseFragment implements AdapterView.OnItemClickListener {
private static final String TAG = AreaFilterFragment.class.getSimpleName();
	
	private TextView allTextView;
	ListView districtListView;
	private ListView areaListView;
	private View clearView;
	
	private FindTreeCityBean selectedCity;
	FindTreeDistrictBean selectedDistrict;
	FindTreeAreaBean selectedArea;
	
	private AreaAdapter areaAdapter;
	private DistrictAdapter districtAdapter;
	
	private List<FindTreeDistrictBean> toDistrictList(FindTreeCityBean cityBean){
		return cityBean.getDistricts();
	}
	
	/**
	 * Builds a new list whose first entry is a FindTreeAreaBean made from the district's id and
	 * name, followed by the district's areas, so the district's own list is not changed. For a
	 * district with areas A and B the result is [district, A, B].
	 */
	private List<FindTreeAreaBean> toAreaList(FindTreeDistrictBean districtBean){
		List<FindTreeAreaBean> areaBeans = districtBean.getAreas();
		Logger.log(TAG, "----areaBeans = "+areaBeans);
		
		List<FindTreeAreaBean> theAreaBeans = new ArrayList<FindTreeAreaBean>();
		theAreaBeans.add(new FindTreeAreaBean(districtBean.getId(), districtBean.getName()));
		theAreaBeans.addAll(areaBeans);
		
		Logger.log(TAG, "----theAreaBeans = "+theAreaBeans);
		
		return theAreaBeans;
	}

	@Override
	protected void bindTopBar(View v) {
		super.bindTopBar(v);
		
		allTextView = (TextView) v.findViewById(R.id.all);
		districtListView = (ListView) v.findViewById(R.id.list1);
		areaListView = (ListView) v.findViewById(R.id.list2);
		clearView = v.findViewById(R.id.clear);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_area_filter, container, false);
		
		bindTopBar(v);
		
		selectedCity = areaManager.getCity();
		selectedArea = areaManager.getArea();
		// Only the city and area are read from areaManager; the district is found from the area
		// below, so it starts null.
		selectedDistrict = null;
		
		// Both adapters start with no data: the district list is filled below only when a city is
		// known, and the area list only after a district is chosen.
		districtAdapter = new DistrictAdapter(this, context, null, R.layout.item_list_normal);
		districtListView.setAdapter(districtAdapter);
		
		areaAdapter = new AreaAdapter(this, context, null, R.layout.item_list_normal);
		areaListView.setAdapter(areaAdapter);
		
		if(selectedCity != null){
			List<FindTreeDistrictBean> districtList = toDistrictList(selectedCity);
			// Scans every district's areas for the selected area's id; if the id occurs in several
			// districts, the last one scanned wins.
			if(selectedArea != null){
				for(FindTreeDistrictBean districtBean : districtList){
					List<FindTreeAreaBean> areaList = districtBean.getAreas();
					for(FindTreeAreaBean areaBean : areaList){
						if(areaBean.getId() == selectedArea.getId()){
							selectedDistrict = districtBean;
						}
					}
				}
			}
			
			districtAdapter.setData(districtList);
			districtAdapter.notifyDataSetChanged();
		}
		
		// With a city but no area, the all label is shown as the current choice.
		if(selectedCity != null && selectedArea == null){
			allTextView.setSelected(true);
		}
		
		allTextView.setOnClickListener(this);
		
		districtListView.setOnItemClickListener(this);
		areaListView.setOnItemClickListener(this);
		clearView.setOnClickListener(this);
		
		return v;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch(v.getId()){
			case R.id.all:
				areaManager.setArea(null);
				areaManager.broadcastAreaChange();
				break;
			case R.id.clear:
				// Clear broadcasts the current area unchanged, while the all label above first
				// resets it to null.
				areaManager.broadcastAreaChange();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.list1:
		{
			FindTreeDistrictBean districtBean = 
					(FindTreeDistrictBean) parent.getAdapter().getItem(position);
			// The district is stored before the adapter refresh, so DistrictAdapter marks the new
			// row as selected.
			selectedDistrict = districtBean;
			
			districtAdapter.notifyDataSetChanged();
			
			List<FindTreeAreaBean> theAreaBeans = toAreaList(districtBean);
			areaAdapter.setData(theAreaBeans);
			areaAdapter.notifyDataSetChanged();
		}
		break;
		case R.id.list2:
		{
			FindTreeAreaBean areaBean = 
					(FindTreeAreaBean) parent.getAdapter().getItem(position);
			selectedArea = areaBean;
			
			// The area is set in areaManager before broadcastAreaChange is called; tapping the
			// first row stores the bean built from the district itself.
			areaManager.setArea(selectedArea);
			areaManager.broadcastAreaChange();
			
			areaAdapter.notifyDataSetChanged();
		}
		break;
		}
	}
	
}
