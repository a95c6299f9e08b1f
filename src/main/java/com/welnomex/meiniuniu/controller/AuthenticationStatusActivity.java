/*
 * Read-only screen for the user's verification status. Each time the screen is created it sends
 * one request with the session token. The reply goes to an AuthenticationStatusCallback built with
 * this screen, and failures go to DefaultErrorListener. The status image and texts are
 * package-private fields, so code outside this class in the package can fill them.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

public class AuthenticationStatusActivity extends BaseActivity {
	final static String TAG = AuthenticationStatusActivity.class.getSimpleName();
	ImageView statusImage;
	TextView statusText, detailText, remarkText;
	
	private void loadStatus(String token){
        ApiStringRequest request = ApiRequests.userAuthenticationInfo(context, token,
                new AuthenticationStatusCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }
	
	@Override
	protected void initView() {
		statusImage = (ImageView) findViewById(R.id.status_image);
		statusText = (TextView) findViewById(R.id.status);
		detailText = (TextView) findViewById(R.id.detail);
		remarkText = (TextView) findViewById(R.id.remark);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authentication_status);
		
		// The status is loaded once per creation; nothing here reloads it.
		loadStatus(sessionManager.getToken());
	}
}
