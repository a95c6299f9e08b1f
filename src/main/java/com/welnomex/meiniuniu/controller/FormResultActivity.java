/*
 * Submits payment for a new order and shows the waiting, failed or paid state. onCreate reads the
 * order id, payment type, title and count from the intent and shows the waiting state. It then
 * registers a broadcast receiver for WeChat pay error codes and sends the payment request. While
 * the screen is visible and the payment type is not 2, a Timer runs PaymentStatusTask every
 * second. showResult with -1 or 1 stops the timer, and so does onStop. finish() has an empty body,
 * so the user leaves by starting MainActivity from one of the two buttons.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.view.GifView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单之后显示支付结果界面,支付失败,等待支付和支付成功 该界面不可以finish,只能重新打开另外的界面
 */
public class FormResultActivity extends BaseActivity {

	static final String TAG = FormResultActivity.class.getSimpleName();
	private GifView resultGif; // 显示支付结果的图片
	private ImageView resultIcon; // 显示支付失败的img
	private TextView resultText; // 显示支付结果信息
	private TextView viewOrderTip; // 提示查看订单

	private TextView backHomeButton;
	private TextView viewOrderButton;

	/**
	 * 支付广播接收器
	 */
	private WeixinPayReceiver payErrorReceiver;

	/**
	 * Replaced on each start: a cancelled Timer cannot schedule again, so startPolling always
	 * creates a new one.
	 */
	private Timer pollTimer; // 定时轮询任务
	int orderId = -1; // 订单ID
	private int paymentType = 1;
	private String orderTitle = "";
	private int orderCount = 0;

	final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
	Handler resultHandler = new FormResultHandler(this);
	/**
	 * Holds the last value passed to showResult; onClick reads it to choose which order list to
	 * open.
	 */
	private int resultState = 0; // 记录当前状态

	/**
	 * 显示支付结果: 0 等待支付, -1 支付失败, 1 支付成功
	 * 
	 * @param state 支付状态
	 */
	void showResult(int state) {
		// -1 and 1 are end states: both stop polling and replace the GIF with a static icon. 0
		// only starts the GIF and writes the waiting text. Any other value only updates
		// resultState.
		resultState = state;
		switch (resultState) {
		case -1: // 表示出错
			stopPolling();
			resultGif.setPaused(true);
			resultGif.setVisibility(View.GONE);
			resultIcon.setImageResource(R.drawable.icon_pay_error);
			resultIcon.setVisibility(View.VISIBLE);
			resultText.setText("支付失败,可前往\"订单\"继续支付");
			viewOrderTip.setVisibility(View.INVISIBLE);
			break;
		case 0:
			resultGif.setMovieResource(R.raw.order_result_gif);
			resultIcon.setVisibility(View.GONE);
			resultText.setText(String.format("您已经成功提交订单(%s,次数%d)\n等待支付...", orderTitle, orderCount));
			viewOrderTip.setVisibility(View.INVISIBLE);
			break;
		case 1: // 表示支付成功
			// 先停止轮询
			stopPolling();
			resultGif.setPaused(true);
			resultGif.setVisibility(View.GONE);
			resultIcon.setImageResource(R.drawable.icon_pay_success);
			resultIcon.setVisibility(View.VISIBLE);
			resultText.setText(String.format("恭喜,您已经成功购买%d次%s\n您可在\"订单\"中查看订单详情", orderCount, orderTitle));
			viewOrderTip.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * 在子线程中发起支付
	 */
	void payWithAlipay(String orderRec) {
		// Runs AlipayTask on a new plain thread so the UI thread is not blocked while it works.
		Runnable alipayRunable = new AlipayTask(this, orderRec);
		Thread thread = new Thread(alipayRunable);
		thread.start();
	}

	/**
	 * 提交订单支付
	 * 
	 * @param userToken 用户Token
	 * @param orderId 订单Id
	 * @param paymentType 支付方式
	 */
	private void submitOrder(String userToken, int orderId, final int paymentType) {
		// 异步去支付
		Logger.log(TAG, "----paymentType = " + paymentType);
		ApiStringRequest request = ApiRequests.submitPayment(context, userToken, orderId, paymentType,
				new PayOrderCallback(this, paymentType), new FormResultErrorListener(this, context));
		// Payment type 0 uses a 10-second timeout, zero retries and a backoff multiplier of 1, so
		// Volley sends the request only once. Other types keep the request's own policy.
		if (paymentType == 0) { // 不允许重试
			request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1));
		}
		requestQueue.add(request);
	}

	/**
	 * 调起微信支付
	 * 
	 * @param payInfo 支付信息
	 */
	final void payWithWeixin(String payInfo) {
		// When WeChat is not installed, the screen moves straight to the failed state.
		if (wxApi.isWXAppInstalled()) { // 已经安装微信
			try {
				// All seven keys must be present. A missing key throws JSONException, which shows
				// a toast but leaves the current state and polling unchanged.
				JSONObject json = new JSONObject(payInfo);
				PayReq req = new PayReq();
				req.appId = json.getString("appid");
				req.partnerId = json.getString("partnerid");
				req.prepayId = json.getString("prepayid");
				req.packageValue = json.getString("package");
				req.nonceStr = json.getString("noncestr");
				req.timeStamp = json.getString("timestamp");
				req.sign = json.getString("sign");
				// 注册应用到微信
				wxApi.registerApp("WEIXIN_APP_ID_PLACEHOLDER");
				wxApi.sendReq(req);
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtils.show(context, "微信支付失败");
			}
		} else { // 没有安装微信
			ToastUtils.show(context, "你还没有安装微信,请安装后重试");
			showResult(-1);
		}
	}

	/**
	 * 查询订单状态
	 * 
	 * @param userToken 用户令牌
	 * @param orderId 查询订单Id
	 */
	final void queryOrderStatus(String userToken, int orderId) {
		ApiStringRequest request = ApiRequests.orderStatus(context, userToken, orderId, new FormStatusCallback(this),
				new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	/**
	 * 开始轮询
	 */
	private void startPolling() {
		// Cancels any running timer first so that two pollers never run at once.
		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer.purge();
		}
		pollTimer = new Timer();

		// Checks once immediately and then every 1000 ms, on the Timer's own background thread.
		pollTimer.schedule(new PaymentStatusTask(this), 0, 1000);
	}

	/**
	 * 停止轮询
	 */
	private void stopPolling() {
		// A null timer means polling never started.
		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer.purge();
		}
	}

	@Override
	protected void initView() {
		resultGif = (GifView) findViewById(R.id.order_result_image);
		resultIcon = (ImageView) findViewById(R.id.order_result_icon);
		resultText = (TextView) findViewById(R.id.order_result_text);
		viewOrderTip = (TextView) findViewById(R.id.order_tip_text);
		backHomeButton = (TextView) findViewById(R.id.order_result_back_button);
		viewOrderButton = (TextView) findViewById(R.id.order_result_view_button);
	}

	@Override
	public void finish() {
	}

	@Override
	public void onClick(View btn) {
		super.onClick(btn);
		Intent ctn = null;
		switch (btn.getId()) {
		case R.id.order_result_back_button: // 返回首页
			ctn = new Intent(context, MainActivity.class);
			ctn.putExtra("fragmentType", 0);
			startActivity(ctn);
			break;

		case R.id.order_result_view_button: // 查看订单
			ctn = new Intent(context, MainActivity.class);
			ctn.putExtra("fragmentType", 2);
			// Adds FormType 2 for a failed payment and 0 for a paid one. While payment is still
			// waiting, no FormType is added.
			if (resultState == -1) { // 未支付
				ctn.putExtra("FormType", 2);
			} else if (resultState == 1) { // 已支付
				ctn.putExtra("FormType", 0);
			}
			startActivity(ctn);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_result);

		// 判断是否是微信支付返回的回调
		if (getIntent().hasExtra("weixinPayResult")) {
			int wechatCode = getIntent().getIntExtra("weixinPayResult", -1);
			Logger.log(TAG, "----onNewINtent wechatCode = " + wechatCode);
			if (wechatCode != 0) { // 微信支付出错了
				showResult(-1);
			} else {
				showResult(1);
			}
		}

		// Missing extras keep the field defaults: order id -1, payment type 1, count 0. A null
		// title becomes empty so the format strings do not print "null".
		orderId = getIntent().getIntExtra("sxItemOrderId", orderId);
		paymentType = getIntent().getIntExtra("paymentType", paymentType);
		orderTitle = getIntent().getStringExtra("title");
		orderTitle = (orderTitle == null ? "" : orderTitle);
		orderCount = getIntent().getIntExtra("count", orderCount);

		showResult(0);

		// 把广播注册为全局广播
		payErrorReceiver = new WeixinPayReceiver(this);
		// The action must match the one the sender broadcasts. The receiver is unregistered in
		// onDestroy.
		IntentFilter filter = new IntentFilter("com.welnomex.meiniuniu.weixinPayErrCode");
		registerReceiver(payErrorReceiver, filter);
		wxApi.registerApp("WEIXIN_APP_ID_PLACEHOLDER");

		// 用户提交订单
		submitOrder(sessionManager.getToken(), orderId, paymentType);

		backHomeButton.setOnClickListener(this);
		viewOrderButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payErrorReceiver);
	}

	/**
	 * 接受微信支付成功或者失败的回调
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 如果是由于微信支付失败而显示结果界面,就显示失败界面
		int wechatCode = intent.getIntExtra("weixinPayResult", -1);
		Logger.log(TAG, "----onNewINtent wechatCode = " + wechatCode);
		if (wechatCode != 0) { // 微信支付出错了
			showResult(-1);
		}
	}

	/**
	 * 支付方式为2时不轮询订单状态
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (paymentType != 2) {
			// Restarted on every return to the foreground, because onStop cancels it.
			startPolling();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		stopPolling();
	}

}
