package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.webkit.WebView;

import com.welnomex.meiniuniu.R;

/**
 * 用户注册协议
 */
public class UserRegisterProtocolActivity extends BaseActivity
{
	private static final String TAG = UserRegisterProtocolActivity.class
			.getSimpleName();

	private WebView webView;

	@Override
	protected void initView()
	{
		webView = (WebView) findViewById(R.id.web_view_protocol);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_register_protocol);

		// These calls run after setContentView, which is when the screen's WebView is in place.
		// Clears cached pages, form data, history, search matches and SSL choices, so the agreement
		// is fetched fresh on every visit.
		webView.clearCache(true);
		webView.clearFormData();
		webView.clearHistory();
		webView.clearMatches();
		webView.clearSslPreferences();
		webView.clearView();

		webView.loadUrl("http://www.app.example/service/user_agreement.html");
		webView.getSettings().setJavaScriptEnabled(true);
	}
}
