/*
 * Backs the "more" screen, where each of four items sends its click through onClick. The version
 * item sends a version-check request, the feedback item opens the feedback screen, and the rate
 * item opens this package's store page. The invite item shows a two-choice dialog that leads on to
 * shareToWeChat. The WeChat API handle is created and registered in onCreate before any click can
 * reach shareToWeChat, which sends a web-page message with a title, a description and a logo
 * thumbnail. Network work goes through the shared request queue, and MyMoreVersionCallback takes
 * the version reply.
 */
package com.welnomex.meiniuniu.controller;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.view.StaticItem;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class MyMoreActivity extends BaseActivity {

	static final String tag = MyMoreActivity.class.getSimpleName();

	private IWXAPI wxApi;
	private StaticItem versionItem;
	private StaticItem feedbackItem;
	private StaticItem rateItem;
	private StaticItem inviteItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_more);

		// Created and registered once for each activity instance, and shareToWeChat needs wxApi to
		// be non-null.
		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",
				true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		// The item fields are read right after setContentView, so this depends on initView having
		// assigned them by this point.
		versionItem.setOnClickListener(this);
		feedbackItem.setOnClickListener(this);
		rateItem.setOnClickListener(this);
		inviteItem.setOnClickListener(this);

		// The note is the version name with a v in front, so a version name of 2.1 shows as v2.1.
		versionItem.setNote("v" + CommonUtils.getAppVersionName(context));
	};

	/**
	 * The caller's flag becomes the request's scene, which picks where the message is shared. When
	 * WeChat is not installed, or sendReq returns false, a toast is shown instead.
	 */
	final void shareToWeChat(int flag) {
		if (wxApi.isWXAppInstalled()) {
			WXWebpageObject webpageObject = new WXWebpageObject();
			webpageObject.webpageUrl = "http://www.beauty-app.example/app/download.php";
			WXMediaMessage msg = new WXMediaMessage(webpageObject);
			msg.title = "悦颜App,轻轻松松做美容";
			msg.description = "用悦颜App做美容,不办卡,不推销,全正品,随时退.我的担心全没了,快来用吧!";
			Bitmap inviteIconBitmap = BitmapFactory.decodeResource(
					getResources(), R.mipmap.bg_logo);
			msg.setThumbImage(inviteIconBitmap);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.message = msg;
			// The current time in milliseconds is the transaction string, so requests made in
			// different milliseconds carry different strings.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.scene = flag;

			// 调用微信的sendReq()方法，将消息发送给微信
			if (!wxApi.sendReq(req)) {
				ToastUtils.show(context, "分享失败");
			}
		} else {
			ToastUtils.show(context, "您的手机还没装微信,请安装后再分享");
		}
	}

	private void checkVersion() {
		ApiStringRequest request = ApiRequests.version(context,
				new MyMoreVersionCallback(this),
				new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		versionItem = (StaticItem) findViewById(R.id.activity_my_more_version);
		feedbackItem = (StaticItem) findViewById(R.id.activity_my_more_feedback);
		rateItem = (StaticItem) findViewById(R.id.activity_my_more_rate);
		inviteItem = (StaticItem) findViewById(R.id.activity_my_more_invite);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.activity_my_more_version:
			checkVersion();
			break;
		case R.id.activity_my_more_feedback:
			startActivity(new Intent(context, FeedbackActivity.class));
			break;
		case R.id.activity_my_more_rate:
			// The market URI opens this package's store page. If no app handles that URI,
			// startActivity throws ActivityNotFoundException, which is caught below to show a
			// toast.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				startActivity(it);
			} catch (ActivityNotFoundException e) {
				ToastUtils.show(context, "系统中没有安装应用商店，请安装后重试！");
			}
			break;
		case R.id.activity_my_more_invite:
			// MyMoreDialogListener, which holds this activity, handles the chosen item index.
			new AlertDialog.Builder(context).setTitle("邀请好友")
					.setItems(new String[] { "分享到朋友圈", "分享给好友" },
							new MyMoreDialogListener(this)).create().show();

			break;
		}
	}
}
