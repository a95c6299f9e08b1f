/*
 * Brand filter screen: it loads the brand list from the server into BrandAdapter and reports a
 * choice by sending a broadcast with the chosen brand. The current brand comes from the curBrand
 * argument and is used only by BrandAdapter to highlight its row; tapping a brand does not change
 * it here.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BrandBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

public class BrandFilterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
private static final String TAG = BrandFilterFragment.class.getSimpleName();
	
	private ListView brandListView;
	private View allBrandView;
	
	BrandBean selectedBrand;
	
	BrandAdapter brandAdapter;

	/**
	 * Sends the com.welnomex.meiniuniu.brandChange action with the bean under the selectedBrand
	 * extra; the all-brand view passes null.
	 */
	private void broadcastBrand(BrandBean brandBean){
		Intent intent = new Intent();
		intent.setAction("com.welnomex.meiniuniu.brandChange");
		intent.putExtra("selectedBrand", brandBean);
		context.sendBroadcast(intent);
	}
	
	@Override
	protected void bindTopBar(View v){
		super.bindTopBar(v);
		
		brandListView = (ListView) v.findViewById(R.id.brand_list);
		allBrandView = v.findViewById(R.id.all_brand);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_brand_filter, container, false);
		
		bindTopBar(v);
		
		Bundle b = getArguments();
		if(b != null){
			selectedBrand = b.getParcelable("curBrand");
		}else{
			selectedBrand = null;
		}
		
		// The adapter starts empty and is filled by BrandListListener when the request queued by
		// loadBrands answers, so it must exist before loadBrands is called.
		brandAdapter = new BrandAdapter(this, context, null, R.layout.item_list_normal2);
		brandListView.setAdapter(brandAdapter);
		
		loadBrands();
		
		brandListView.setOnItemClickListener(this);
		allBrandView.setOnClickListener(this);
		
		return v;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()){
			case R.id.all_brand:
				broadcastBrand(null);
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch(parent.getId()){
			case R.id.brand_list:
			{
				// Tapping the first row broadcasts the id 0 bean that BrandListListener prepends,
				// not null as the all-brand view does.
				BrandBean b = (BrandBean)parent.getAdapter().getItem(position);
				broadcastBrand(b);
			}
			break;
		}
	}
	
	private void loadBrands(){
		ApiStringRequest request = 
				ApiRequests.brands(context, new BrandListListener(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}
	
}
