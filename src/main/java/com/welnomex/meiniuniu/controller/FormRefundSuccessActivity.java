/*
 * Shows the refunded amount passed in the money extra and links to the user's refund list.
 * finish() is overridden with an empty body, so the user leaves by starting another screen.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;

/**
 * 成功申请退款显示界面
 */
public class FormRefundSuccessActivity extends BaseActivity {
	private static final String TAG = FormRefundSuccessActivity.class.getSimpleName();

	private TextView moneyText; // 退款金额
	private TextView arrivalText; // 到款时间
	private TextView myRefundsButton; // 我的退款
	private float refundMoney=0.0f;

	@Override
	protected void initView() {
		moneyText = (TextView) findViewById(R.id.refund_success_money_text);
		arrivalText = (TextView) findViewById(R.id.refund_success_arrival_text);
		myRefundsButton = (TextView) findViewById(R.id.refund_success_myrefund_text);
	}

	@Override
	public void finish() {
	}

	@Override
	public void onClick(View btn) {
		super.onClick(btn);
		switch (btn.getId()) {
		case R.id.refund_success_myrefund_text:
			Intent refundsCtn = new Intent(context, MyRefundsActivity.class);
			startActivity(refundsCtn);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_refund_sucess);

		// Stays 0 when the extra is missing, so the text then shows 0.00元. An amount of 30 shows
		// 30.00元.
		refundMoney = getIntent().getFloatExtra("money", refundMoney);

		moneyText.setText(String.format("退款成功: %.2f元",refundMoney));
		arrivalText.setText("退款到账时间: 3个工作日原路返回; 请到\"我\"的\"我的退款\"中查看退款状态");
		myRefundsButton.setOnClickListener(this);
	}
}
