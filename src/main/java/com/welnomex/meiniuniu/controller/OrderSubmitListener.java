/*
 * Handles the order submit reply for OrderSubmitActivity. The reply is parsed with Gson; a code of
 * 0 ends the order flow and opens OrderSuccessActivity, and any other code goes to the activity's
 * showError.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnOrderSubmit;
import com.welnomex.meiniuniu.net.StringResponseListener;

class OrderSubmitListener extends StringResponseListener {

	final OrderSubmitActivity activity;
	
	OrderSubmitListener(OrderSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String response) {
		Gson gson = new Gson();
		RtnOrderSubmit rtnOrderSubmit = gson.fromJson(response, RtnOrderSubmit.class);
		int status = rtnOrderSubmit.getCode();
		if(status == 0){
			// The telephone is read from the activity's no-consume bean before
			// orderSelectionHolder is cleared, and is passed on under the telephone extra.
			String phone = activity.noConsumeBean.getTelephone();
			activity.orderSelectionHolder.clear();
			
			Intent intent = new Intent(activity.context, OrderSuccessActivity.class);
			intent.putExtra("telephone", phone);
			activity.startActivity(intent);
			
		}else{
			activity.showError(activity.context, status, null);
		}
	}

	@Override
	public void onResponse(Object response) {
		onResult((String) response);
	}

}
