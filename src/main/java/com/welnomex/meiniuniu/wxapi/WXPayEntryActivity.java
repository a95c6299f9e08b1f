/*
 * Receives WeChat's answers through IWXAPI.handleIntent, both when the activity is first created
 * and when it is reused with a new intent. It finishes at once when the intent is not one the API
 * can handle. A pay answer is rebroadcast with its errCode before the activity closes, while
 * answers of other types close it without a broadcast. Requests from WeChat are ignored.
 */
package com.welnomex.meiniuniu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调: WeChat starts this activity with its answer; errCode is handed on to the
 * result screens (WeixinPayReceiver, WeixinPayResultReceiver) by the broadcast
 * "com.welnomex.meiniuniu.weixinPayErrCode" under "errorCode".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, null);
		if (!wxApi.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest answer.
		setIntent(intent);
		if (!wxApi.handleIntent(intent, this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent intent = new Intent("com.welnomex.meiniuniu.weixinPayErrCode");
			// errCode is passed on exactly as the SDK gives it, with no mapping to success or
			// failure.
			intent.putExtra("errorCode", resp.errCode);
			sendBroadcast(intent);
		}
		finish();
	}
}
