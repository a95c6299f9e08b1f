/*
 * Timer task that asks FormResultActivity to query its current order's status with the session
 * token. It runs on the Timer's thread, not the UI thread.
 */
package com.welnomex.meiniuniu.controller;

import java.util.TimerTask;

/**
 * 发送订单状态查询请求的定时任务类
 */
class PaymentStatusTask extends TimerTask {
	final FormResultActivity activity;
	
	PaymentStatusTask(FormResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.queryOrderStatus(activity.sessionManager.getToken(),
				activity.orderId);
	}
}
