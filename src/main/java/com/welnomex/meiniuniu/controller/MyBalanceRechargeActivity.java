/*
 * Recharge form. The user enters an amount and picks payment type 0 or 1, and submit opens
 * MyBalanceRechargeResultActivity with the amount as "paid" and the type. No request is sent from
 * this screen, and the payment type defaults to 1.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.util.ToastUtils;

public class MyBalanceRechargeActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener {

	private static final String TAG = MyBalanceRechargeActivity.class
			.getSimpleName();

	private EditText etAmount;
	private RadioButton rbPaymentZero, rbPaymentOne;
	private TextView btnRecharge;

	private int paymentType;

	@Override
	protected void initView() {
		etAmount = (EditText) findViewById(R.id.etAmount);
		rbPaymentZero = (RadioButton) findViewById(R.id.rbRechargeZero);
		rbPaymentOne = (RadioButton) findViewById(R.id.rbRechargeOne);
		btnRecharge = (TextView) findViewById(R.id.btnRechargeSubmit);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			switch (buttonView.getId()) {
			case R.id.rbRechargeZero:
				paymentType = 0;
				break;
			case R.id.rbRechargeOne:
				paymentType = 1;
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btnRechargeSubmit:
			String amountStr = etAmount.getText().toString().trim();
			// Stays -1 when parsing fails, so blank or non-numeric input falls into the error
			// branch like zero or a negative value. Example: "12.5" opens the result screen with
			// 12.5, while "abc" and "0" both show the toast.
			float amount = -1;
			try {
				amount = Float.parseFloat(amountStr);
			} catch (NumberFormatException e) {
				// ignore
			}
			if (amount > 0) {
				Intent intent = new Intent(context,
						MyBalanceRechargeResultActivity.class);
				intent.putExtra("paid", amount);
				intent.putExtra("paymentType", paymentType);
				startActivity(intent);
			} else {
				ToastUtils.show(context, "请输入正确的金额");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_balance_recharge);

		rbPaymentZero.setOnCheckedChangeListener(this);
		rbPaymentOne.setOnCheckedChangeListener(this);

		btnRecharge.setOnClickListener(this);

		// Done after the listeners are attached, so onCheckedChanged runs and sets paymentType to
		// 1.
		rbPaymentOne.setChecked(true);
	}

}
