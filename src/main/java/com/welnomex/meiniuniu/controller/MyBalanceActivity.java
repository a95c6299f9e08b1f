/*
 * Shows the user's balance and links to recharge, withdrawal and the balance records. It starts
 * from the intent's "balance" (0 if absent), shown with two decimals, and requests a fresh value
 * on every onStart through BalanceCallback. The withdraw button's destination depends on the
 * user's authentication status.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

public class MyBalanceActivity extends BaseActivity {

	private static final String TAG = MyBalanceActivity.class.getSimpleName();

	float balance;

	TextView tvBalance;
	private TextView btnRecharge, btnWithdraw;

	private void loadBalance(String session) {
		ApiStringRequest request = ApiRequests.userBalance(context, session, new BalanceCallback(this),
				new DefaultErrorListener(context));

		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		tvBalance = (TextView) findViewById(R.id.tvBalance);
		btnRecharge = (TextView) findViewById(R.id.btnRecharge);
		btnWithdraw = (TextView) findViewById(R.id.btnWithdraw);
	}

	@Override
	public void onTopBarClick(int where, View v) {
		super.onTopBarClick(where, v);
		// 2: top bar right button
		if (where == 2) {
			Intent intent = new Intent(context, MyBalanceRecordActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent, intentTemp;
		switch (v.getId()) {
		case R.id.btnRecharge:
			intent = new Intent(context, MyBalanceRechargeActivity.class);
			startActivity(intent);
			break;
		case R.id.btnWithdraw:
			// -1 and 0 open the no-authentication page, 1 the status page, and 2 the withdrawal
			// page with the current balance field. Any other value opens nothing.
			switch (sessionManager.getUserInfo().getIs_authentication()) {
			case -1:
			case 0:
				intentTemp = new Intent(context, MyBalanceWithdrawNoAuthenticationActivity.class);
				startActivity(intentTemp);
				break;
			case 1:
				intentTemp = new Intent(context, AuthenticationStatusActivity.class);
				startActivity(intentTemp);
				break;
			case 2:
				intentTemp = new Intent(context, MyBalanceWithdrawActivity.class);
				intentTemp.putExtra("balance", balance);
				startActivity(intentTemp);
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_balance);

		balance = getIntent().getFloatExtra("balance", 0);
		tvBalance.setText(String.format("%.2f", balance));

		btnRecharge.setOnClickListener(this);
		btnWithdraw.setOnClickListener(this);

		sendRequest(sessionManager.getToken());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart also runs right after onCreate, so the balance is requested at launch and again
		// each time the screen becomes visible, for example after returning from recharge.
		loadBalance(sessionManager.getToken());
	}

}
