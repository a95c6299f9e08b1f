/*
 * Turns a payment-status query result into the result screen. A message with what 1 carries a
 * FormStatusBean, and a payment status of 1 or -1 is forwarded to the activity's showResult. Other
 * statuses and message types are ignored.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Handler;
import android.os.Message;

import com.welnomex.meiniuniu.model.bean.FormStatusBean;

class FormResultHandler extends Handler {
	final FormResultActivity activity;

	FormResultHandler(FormResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		// 接收到查询返回的消息
		case 1:
			FormStatusBean statusBean = (FormStatusBean) msg.obj;
			// 根据支付状态显示支付结果
			switch (statusBean.getPayment_status()) {
			// 成功
			case 1:
				activity.showResult(1);
				break;

			// 失败
			case -1:
				activity.showResult(-1);
				break;
			}
			break;
		}
	}
}
