/*
 * Handles the beautician list reply for OrderBeauticianFragment. The JSON string is parsed with
 * Gson into RtnOrderBeautician; a code of 0 replaces the fragment adapter's data, and any other
 * code goes to the hosting activity's showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderBeautician;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class BeauticianListListener extends StringResponseListener {

	final OrderBeauticianFragment fragment;
	
	BeauticianListListener(OrderBeauticianFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String response) {
		Gson gson = new Gson();
		RtnOrderBeautician rtnOrderBeautician = gson.fromJson(response, RtnOrderBeautician.class);
		int status = rtnOrderBeautician.getCode();
		if(status == 0){
			List<OrderBeauticianBean> beauticians = rtnOrderBeautician.getData();
			
			fragment.adapter.setData(beauticians);
			fragment.adapter.notifyDataSetChanged();
		}else{
			fragment.activity.showError(fragment.context, status, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		// The response object is cast to String and handed to onResult.
		onResult((String) response);
	}
	
}
