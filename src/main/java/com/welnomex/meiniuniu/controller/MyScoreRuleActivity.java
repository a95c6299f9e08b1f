/*
 * Shows the points-rules page in a WebView, passing the session's user id as a query parameter and
 * turning on JavaScript for the page.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.webkit.WebView;

import com.welnomex.meiniuniu.R;

public class MyScoreRuleActivity extends BaseActivity {

	private static final String tag = MyScoreRuleActivity.class.getSimpleName();

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_score_rule);

		// The user id is joined onto the query string exactly as getUserId returns it.
		webView.loadUrl("http://app.beauty-app.example/integral.php?user_id="+sessionManager.getUserId());
		webView.getSettings().setJavaScriptEnabled(true);
		
	};
	
	@Override
	protected void initView() {
		webView = (WebView) findViewById(R.id.activity_my_score_rule_wv);
	}
}
