/*
 * Handles the reply to a refund request. On code 0, it opens FormRefundSuccessActivity with the
 * activity's refundMoney as the "money" extra. Any other code is passed to the activity's error
 * display.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormRefund;
import com.welnomex.meiniuniu.net.StringResponseListener;

/**
 * 退款请求的监听器
 */
class RefundResponse extends StringResponseListener {
	final FormRefundActivity activity;

	RefundResponse(FormRefundActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		RtnFormRefund rtnFormRefund = new Gson().fromJson(result,
				RtnFormRefund.class);
		int code = rtnFormRefund.getCode();
		if (code == 0) {
			// 退款申请成功，就显示一个成功的界面
			Intent intent = new Intent(activity.context,
					FormRefundSuccessActivity.class);
			intent.putExtra("money",
					activity.refundMoney);
			activity.startActivity(intent);
		} else {
			// 显示错误理由
			activity.showError(activity.context, code, null);
		}
	}

	/**
	 * Forwards the raw body to onResult, so both entry points share the same parsing.
	 */
	public void onResponse(String response) {
		onResult(response);
	}
}
