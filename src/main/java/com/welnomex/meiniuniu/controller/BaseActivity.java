/*
 * Base for the app's activities. onCreate locks the screen to portrait and caches the App instance
 * and the shared objects it hands out (request queue, session manager, order selection holder,
 * area selector), so subclasses must call super.onCreate before using them. setContentView then
 * runs the subclass's initView and wires the top bar, while helper methods queue API requests and
 * show server error codes.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.android.volley.RequestQueue;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.net.ErrorMessages;
import com.welnomex.meiniuniu.util.AreaSelector;
import com.welnomex.meiniuniu.util.OrderSelectionHolder;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.util.UserSessionManager;
import com.welnomex.meiniuniu.view.OnTopBarClickListener;
import com.welnomex.meiniuniu.view.TopBar;

public abstract class BaseActivity extends Activity implements View.OnClickListener, OnTopBarClickListener {
	private static final String TAG = BaseActivity.class.getSimpleName();
	
	protected BaseActivity activity;
	protected Context context;
	protected App app;
	protected RequestQueue requestQueue;
	protected FragmentManager fragmentManager;
	protected UserSessionManager sessionManager;
	protected OrderSelectionHolder orderSelectionHolder;
	protected AreaSelector areaSelector;
	
	protected TopBar topBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		this.activity = this;
		this.context = this;
		this.app = (App) getApplication();
		this.requestQueue = app.getRequestQueue();
		this.fragmentManager = getFragmentManager();
		this.sessionManager = this.app.getSessionManager();
		this.orderSelectionHolder = this.app.getOrderSelectionHolder();
		this.areaSelector = this.app.getAreaSelector();
		
	}
	
	@Override
	public void setContentView(int layoutId) {
		super.setContentView(layoutId);
		
		// initView runs right after the layout is set and before topBar is looked up, so topBar is
		// still unassigned when initView runs on the first setContentView.
		initView();
		
		topBar = (TopBar) findViewById(R.id.topbar);
		// Layouts without a view of id topbar leave topBar null and get no top bar listener.
		if(topBar != null){
			topBar.setOnTopBarClickListener(this);
		}
	}

	/**
	 * 子类需要设置此方法来初始化View
	 */
	protected abstract void initView();
	
	
	@Override
	public void onClick(View v) {
	}
	

	@Override
	public void onTopBarClick(int position, View v) {
		// Position 0 of the top bar finishes the activity; other positions do nothing here.
		if(position == 0){
			activity.finish();
		}
	}
	
	protected void showError(Context context, int errCode, Bundle data){
		// Codes with no entry in ErrorMessages show no toast.
		if(ErrorMessages.getErrorMessage(errCode) != null){
			ToastUtils.show(context, ErrorMessages.getErrorMessage(errCode));
		}
		// 40022 (logged in elsewhere) asks the user to log in again with an SMS code.
		if(errCode == 40022){
			context.startActivity(new Intent(context, UserReloginActivity.class));
		}
	}
	
	private ProgressDialog progressDialog;
	public void dismissProgress(){
		if(this.progressDialog != null){
			this.progressDialog.dismiss();
		}
	}
	
	protected void sendRequestWithCode(String phone, int type){
		// Queues an SMS code request for the phone and type; the reply goes to a
		// ResponseCodeListener for this activity and a network error to DefaultErrorListener.
		ApiStringRequest request = ApiRequests.sendSms(context, phone, type, new ResponseCodeListener(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}
	
	/**
	 * The user info reply for this token is handled by BaseActivityUserInfoCallback.
	 */
	protected void sendRequest(String token){
		ApiStringRequest request = ApiRequests.userInfo(context, token, new BaseActivityUserInfoCallback(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}
}
