/*
 * Builds the personal-center screen: it inflates the layout, binds the header and menu items, and
 * sends each tap to its activity, or to login when the user is logged out. onCreate registers a
 * UserInfoChangeReceiver for the user-info-change broadcast, and onDestroy unregisters it; the
 * receiver redraws the header through showUserInfo. onStart requests score and balance when logged
 * in, and their callbacks write notes onto scoreItem and balanceItem. Views are assigned in
 * bindTopBar, so showUserInfo and those callbacks rely on onCreateView having run first.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.view.StaticItem;

/**
 * 个人中心页
 */
public class MyCenterFragment extends BaseFragment {
    private static final String TAG = MyCenterFragment.class.getSimpleName();

    private ImageView headImage;
    private TextView nickname;
    private StaticItem ordersItem;
    private StaticItem vouchersItem;
    /**
     * Package-private so ScoreCallback can write the score note and UserInfoChangeReceiver can
     * clear it.
     */
    StaticItem scoreItem;
    private StaticItem moreItem;
    /**
     * Package-private so MyCenterBalanceCallback and UserInfoChangeReceiver can set its note.
     */
    StaticItem balanceItem;

    private StaticItem refundsItem;
    private UserInfoChangeReceiver receiver;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
	View view = inflater.inflate(R.layout.fragment_my_center, container,
		false);
	// Must run before the listeners below are attached, because it is where every view field is
	// assigned.
	bindTopBar(view);
	headImage.setOnClickListener(this);
	nickname.setOnClickListener(this);
	refundsItem.setOnClickListener(this);
	ordersItem.setOnClickListener(this);
	vouchersItem.setOnClickListener(this);
	scoreItem.setOnClickListener(this);
	moreItem.setOnClickListener(this);
	balanceItem.setOnClickListener(this);
	// Requests user info on every view creation, logged in or not. MyCenterUserInfoCallback only stores
	// the result in sessionManager and does not redraw this view.
	loadUserInfo(sessionManager.getToken());

	return view;
    }

    @Override
    protected void bindTopBar(View contentView) {
	super.bindTopBar(contentView);
	headImage = (ImageView) contentView.findViewById(R.id.headImage);
	nickname = (TextView) contentView.findViewById(R.id.nickname);
	refundsItem = (StaticItem) contentView.findViewById(R.id.refundsItem);
	ordersItem = (StaticItem) contentView.findViewById(R.id.ordersItem);
	vouchersItem = (StaticItem) contentView.findViewById(R.id.vouchersItem);
	scoreItem = (StaticItem) contentView.findViewById(R.id.scoreItem);
	moreItem = (StaticItem) contentView.findViewById(R.id.moreItem);
	balanceItem = (StaticItem) contentView.findViewById(R.id.balanceItem);
    }

    @Override
    public void onClick(View v) {
	super.onClick(v);
	int viewId = v.getId();
	// Only moreItem opens without a session; every other tap while logged out goes to
	// UserLoginActivity.
	if (sessionManager.isLoggedIn() || viewId == R.id.moreItem) {
	    switch (viewId) {
	    // headImage and nickname share one case and both open the detail screen.
	    case R.id.headImage:
	    case R.id.nickname:
		startActivity(new Intent(context, MyDetailActivity.class));
		break;
	    case R.id.balanceItem:
		startActivity(new Intent(context, MyBalanceActivity.class));
		break;
	    case R.id.refundsItem:
		startActivity(new Intent(context, MyRefundsActivity.class));
		break;
	    case R.id.ordersItem:
		startActivity(new Intent(context, MyOrdersActivity.class));
		break;
	    case R.id.vouchersItem:
		startActivity(new Intent(context, MyVouchersActivity.class));
		break;
	    case R.id.scoreItem:
		startActivity(new Intent(context, MyScoreRuleActivity.class));
		break;
	    case R.id.moreItem:
		startActivity(new Intent(context, MyMoreActivity.class));
		break;
	    }
	} else {
	    startActivity(new Intent(context, UserLoginActivity.class));
	}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	receiver = new UserInfoChangeReceiver(this);
	IntentFilter filter = new IntentFilter(
		"com.welnomex.meiniuniu.userInfoChange");
	// Registered on the context, so it stays registered until onDestroy calls unregisterReceiver.
	context.registerReceiver(receiver, filter);
	handler = new Handler();
    }

    /**
     * 显示用户信息
     */
    final void showUserInfo() {
	Logger.log(TAG, "----showUserInfo my");
	UserBean userBean = sessionManager.getUserInfo();
	// A null nickname shows "未登录".
	nickname.setText(userBean.getNickname() == null ? "未登录" : userBean
		.getNickname());

	if (userBean.getHeadimage() != null) {
	    // The default image is set first so it shows while the loader fetches the URL, and it is
	    // also passed to the loader as its fallback drawable.
	    headImage.setImageResource(R.drawable.default_headimg);
	    // The stored headimage value goes through ImageUrlUtils.appUrl before loading.
	    String url = ImageUrlUtils.appUrl(userBean.getHeadimage());
	    ImageLoader.with(context).load(headImage, url, R.drawable.default_headimg);
	} else {
	    headImage.setImageResource(R.drawable.default_headimg);
	}
    }

    @Override
    public void onDestroy() {
	super.onDestroy();
	context.unregisterReceiver(receiver);
    }

    @Override
    public void onStart() {
	super.onStart();
	// Score and balance are fetched only with a session, but the header is redrawn on every start.
	// This lets changes that the modify callbacks saved to sessionManager appear when the user
	// returns.
	if (sessionManager.isLoggedIn()) {
	    loadScore(sessionManager.getToken());
	    loadBalance(sessionManager.getToken());
	}
	showUserInfo();
    }

    /**
     * The score, balance and user-info loaders each build a request with the session token, bind a
     * callback to this fragment, use DefaultErrorListener for errors, and add the request to
     * requestQueue.
     */
    private void loadScore(String sessionId) {
	ApiStringRequest request = ApiRequests.userScore(context, sessionId,
		new ScoreCallback(this), new DefaultErrorListener(context));
	requestQueue.add(request);
    }

    private void loadBalance(String sessionId) {
	ApiStringRequest request = ApiRequests.userBalance(context, sessionId,
		new MyCenterBalanceCallback(this), new DefaultErrorListener(context));
	requestQueue.add(request);
    }

    protected void loadUserInfo(String sessionId) {
	ApiStringRequest request = ApiRequests.userInfo(context, sessionId,
		new MyCenterUserInfoCallback(this), new DefaultErrorListener(context));
	requestQueue.add(request);
    }
}
