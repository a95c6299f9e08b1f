/*
 * Parses the brand list reply with Gson. On code 0 it puts a brand with id 0 and the label 全部品牌
 * ahead of the server's brands and gives that list to the fragment's adapter; otherwise the code
 * goes to the fragment's showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBrand;
import com.welnomex.meiniuniu.model.bean.BrandBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.ArrayList;
import java.util.List;

class BrandListListener extends StringResponseListener {

	final BrandFilterFragment fragment;
	
	BrandListListener(BrandFilterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String response) {
		Gson gson = new Gson();
		RtnBrand rtnBrand = gson.fromJson(response, RtnBrand.class);
		int status = rtnBrand.getCode();
		if(status == 0){
			List<BrandBean> beans = rtnBrand.getBrands();
			
			BrandBean allBean = new BrandBean(0, "全部品牌");
			
			// A new list is built, so the parsed list is left as it was.
			List<BrandBean> theBeans = new ArrayList<BrandBean>();
			theBeans.add(allBean);
			theBeans.addAll(beans);
			
			fragment.brandAdapter.setData(theBeans);
			fragment.brandAdapter.notifyDataSetChanged();
		}else{
			fragment.showError(fragment.context, status, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}
	
}
