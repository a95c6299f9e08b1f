/*
 * Collects a refund reason for an unused item and sends the request. Three radio buttons share one
 * listener. It records the chosen reason as 0, 1 or 2 and shows the text area only for the third.
 * onCreate reads the consume id and amount from the intent and checks the third button, so a
 * reason is set from the start. Submit posts the token, id, reason and text through ApiRequests,
 * and RefundResponse handles the reply.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;

/**
 * 未消费详情中申请退款
 */
public class FormRefundActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

	private static final String TAG = FormRefundActivity.class.getSimpleName();
	private int consumeId; // 清单记录Id
	/**
	 * Package-private; read from the money extra and kept at 0 when that extra is absent.
	 */
	float refundMoney = 0.0f; // 退款金额

	// 退款原因
	private RadioButton reasonRadio1;
	private RadioButton reasonRadio2;
	private RadioButton reasonRadio3;
	private LinearLayout detailLayout;
	private EditText detailEdit;
	private TextView submitText;

	// 退款原因,初始化为-1,说明还没选择,最开始会默认选择第3项
	private int refundType = -1;

	/**
	 * 提交退款申请
	 * 
	 * @param reason 退款原因
	 */
	private void submitRefund(String userToken, int consumeId, int reason, String content) {
		// Builds the request with RefundResponse bound to this activity and DefaultErrorListener
		// for failures. The request is sent only once it is added to requestQueue.
		ApiStringRequest request = ApiRequests.submitRefund(context, userToken, consumeId, reason, content,
				new RefundResponse(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		reasonRadio1 = (RadioButton) findViewById(R.id.refund_reason_radio_1);
		reasonRadio2 = (RadioButton) findViewById(R.id.refund_reason_radio_2);
		reasonRadio3 = (RadioButton) findViewById(R.id.refund_reason_radio_3);

		detailLayout = (LinearLayout) findViewById(R.id.refund_description_layout);
		detailEdit = (EditText) findViewById(R.id.refund_description_edit);
		submitText = (TextView) findViewById(R.id.refund_submit_text);
	}

	@Override
	public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
		// Unchecked events are ignored, so refundType always follows the last button that became
		// checked.
		if (isChecked) {
			switch (btn.getId()) {
			case R.id.refund_reason_radio_1:
				refundType = 0;
				detailLayout.setVisibility(View.GONE);
				break;
			case R.id.refund_reason_radio_2:
				refundType = 1;
				detailLayout.setVisibility(View.GONE);
				break;
			case R.id.refund_reason_radio_3:
				refundType = 2;
				detailLayout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View btn) {
		super.onClick(btn);
		switch (btn.getId()) {
		case R.id.refund_submit_text:
			// -1 means no reason has been chosen yet.
			if (refundType == -1) {
				ToastUtils.show(context, "请您选择一项");
				return;
			}

			String content = detailEdit.getText().toString();
			submitRefund(sessionManager.getToken(), consumeId, refundType, content);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_refund);

		Intent intent = getIntent();
		consumeId = intent.getIntExtra("sxItemConsumeId", -1);
		refundMoney = intent.getFloatExtra("money", refundMoney);

		// Listeners are set before the third button is checked below. That check then records
		// reason 2 and shows the text area.
		reasonRadio1.setOnCheckedChangeListener(this);
		reasonRadio2.setOnCheckedChangeListener(this);
		reasonRadio3.setOnCheckedChangeListener(this);
		submitText.setOnClickListener(this);

		reasonRadio3.setChecked(true);
	}
}
