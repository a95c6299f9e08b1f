/*
 * Checkout form for one item. onCreate reads the item's id, icon, title, unit price, count,
 * voucher deduction and payment type from the intent, shows them and requests the user's balance.
 * The total is unit price times count minus the voucher deduction, and refreshTotal recomputes it
 * after the count or the voucher changes. Without an "sxItemOrderId" extra, the user can change
 * the count and pick a voucher, and submit sends an order request. With that extra, count and
 * voucher are locked, and submit goes straight to FormResultActivity with the order's data.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.UserVouchersBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.view.NumButton;
import com.welnomex.meiniuniu.view.OnNumClickListener;
import com.welnomex.meiniuniu.view.RoundImageView;

/**
 * 填写表单 有orderId时 传入参数为orderid,paymentType,itemtitle,itemcount
 * 无orderID时 传入参数为icon，title price voucherFree count
 */
public class FormSubmitActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener, OnNumClickListener {

	private static final String TAG = FormSubmitActivity.class.getSimpleName();
	private RoundImageView ivItemIcon;
	private TextView tvItemTitle, tvItemPrice;// (单价)
	/**
	 * Both are -1 when their intent extras are absent.
	 */
	private int orderId, itemId;
	private String imageUrl;
	String itemTitle;
	private float itemPrice;// 单价
	private NumButton numButton;
	/**
	 * 0 and 1 stand for rbPaymentZero and rbPaymentOne, and 2 for the balance option.
	 * onCheckedChanged keeps this in step with whichever radio is checked.
	 */
	private int paymentType;
	private float voucherFree;// 单张代金券抵付金额
	TextView tvHint;
	private TextView tvVoucher;
	private RadioButton rbBalance, rbPaymentZero, rbPaymentOne;
	int itemCount;
	private TextView btnSubmit, tvTotal;
	float balance;
	int voucherCount = 0;
	private UserVouchersBean selectedVoucher;
	private RelativeLayout layoutVoucher;

	// ----------------------------------处理活动逻辑-------------------------------------------

	final void openFormResult(int orderId, int paymentType, String title, int count) {
		Logger.log(TAG, "----paymentType = " + paymentType);
		Intent intent = new Intent(context, FormResultActivity.class);
		intent.putExtra("sxItemOrderId", orderId);
		intent.putExtra("paymentType", paymentType);
		intent.putExtra("title", title);
		intent.putExtra("count", count);
		startActivity(intent);
	}

	private void requestVouchers(String session) {
		ApiStringRequest request = ApiRequests.userVouchers(context, session,
				0, 0, 0, new FormSubmitVouchersCallback(this),
				new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	/**
	 * The chosen paymentType goes both into the request and into FormSubmitCallback along with
	 * this activity.
	 */
	private void requestSubmit(String token, int sxItemId, int count,
			int customerVoucherId, int paymentType) {
		ApiStringRequest request = ApiRequests.submitOrder(context, token,
				sxItemId, count, 0, customerVoucherId, paymentType,
				new FormSubmitCallback(this, paymentType),
				new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	private void requestBalance(String token) {
		ApiStringRequest request = ApiRequests.userBalance(context, token,
				new SxBalanceCallback(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	/**
	 * Tests only that the extra exists, not its value, so an explicitly passed id of -1 still
	 * selects order mode.
	 */
	private boolean hasOrderId() {
		return getIntent().hasExtra("sxItemOrderId");
	}

	// ----------------------------------处理活动逻辑-------------------------------------------

	final void refreshTotal() {
		float total = itemPrice * itemCount - voucherFree;
		tvTotal.setText(String.format("¥ %.2f", total));
		if (total > balance) {
			rbBalance.setText("余额支付 (余额不足)");
			rbBalance.setClickable(false);
			if (rbBalance.isChecked()) {
				rbPaymentOne.setChecked(true);
			}
		} else {
			rbBalance.setText(String.format("余额支付 (¥ %.2f)", balance));
			rbBalance.setClickable(true);
		}
	}

	@Override
	protected void initView() {
		ivItemIcon = (RoundImageView) findViewById(R.id.ivItemIcon);
		tvItemTitle = (TextView) findViewById(R.id.tvItemTitle);
		tvItemPrice = (TextView) findViewById(R.id.tvItemPrice);
		numButton = (NumButton) findViewById(R.id.numButton);
		tvHint = (TextView) findViewById(R.id.tvHint);
		tvVoucher = (TextView) findViewById(R.id.tvVoucher);
		layoutVoucher = (RelativeLayout) findViewById(R.id.layoutVoucher);
		tvTotal = (TextView) findViewById(R.id.tvTotal);
		rbBalance = (RadioButton) findViewById(R.id.rbBalance);
		rbPaymentZero = (RadioButton) findViewById(R.id.rbPaymentZero);
		rbPaymentOne = (RadioButton) findViewById(R.id.rbPaymentOne);
		btnSubmit = (TextView) findViewById(R.id.btnSubmit);
	}

	@Override
	public void onNumClick(NumButton btn, int number) {
		// The new count is used both by the total and by the next submit.
		itemCount = number;
		refreshTotal();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_CANCELED with data is handled. A null "voucher" extra clears both the
		// selection and the deduction.
		if (resultCode == RESULT_CANCELED && data != null) {
			UserVouchersBean vouchersBean = data.getParcelableExtra("voucher");
			this.selectedVoucher = vouchersBean;
			Logger.log(TAG, "----vouchersBean = " + vouchersBean);
			if (vouchersBean == null) {
				voucherFree = 0;
				tvVoucher.setText("");
			} else {
				voucherFree = vouchersBean.getVoucher_free();
				tvVoucher.setText(voucherFree + "元");
			}
			refreshTotal();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// Only the newly checked radio writes paymentType; the uncheck event of the previous radio
		// is ignored, and unknown ids leave the value as it was.
		if (isChecked) {
			switch (button.getId()) {
			case R.id.rbBalance:
				paymentType = 2;
				break;
			case R.id.rbPaymentZero:
				paymentType = 0;
				break;
			case R.id.rbPaymentOne:
				paymentType = 1;
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btnSubmit:
			if (hasOrderId()) {
				openFormResult(orderId, paymentType, itemTitle, itemCount);
			} else {
				// 0 is sent as the voucher id when no voucher is selected.
				int customerVoucherId =
						selectedVoucher == null ? 0 : selectedVoucher
								.getCustomer_voucher_id();
				requestSubmit(sessionManager.getToken(), itemId, itemCount,
						customerVoucherId, paymentType);
			}
			break;
		case R.id.layoutVoucher:
			Intent intent = new Intent(context, MyVouchersActivity.class);
			// The voucher list receives the subtotal before any deduction, under "prince", plus
			// the current voucher. The pick comes back through onActivityResult, which does not
			// check the request code 100.
			intent.putExtra("prince", itemPrice * itemCount);
			intent.putExtra("curVoucher", selectedVoucher);
			startActivityForResult(intent, 100);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_submit);

		// Intent defaults are count 1, price 0, deduction 0 and payment type 1.
		orderId = getIntent().getIntExtra("sxItemOrderId", -1);
		itemId = getIntent().getIntExtra("sxItemId", -1);
		imageUrl = getIntent().getStringExtra("img_icon");
		itemTitle = getIntent().getStringExtra("item_title");
		itemPrice = getIntent().getFloatExtra("item_price", 0);
		itemCount = getIntent().getIntExtra("item_count", 1);
		voucherFree = getIntent().getFloatExtra("voucher_free", 0);
		paymentType =
				getIntent().getIntExtra("paymentType", 1);

		// Listeners are attached before the radios are checked below, so the checked radio runs
		// onCheckedChanged and writes the same paymentType back.
		layoutVoucher.setOnClickListener(this);
		rbBalance.setOnCheckedChangeListener(this);
		rbPaymentZero.setOnCheckedChangeListener(this);
		rbPaymentOne.setOnCheckedChangeListener(this);
		btnSubmit.setOnClickListener(this);
		numButton.setOnNumClickListener(this);

		requestBalance(sessionManager.getToken());
		ImageLoader.with(context).load(ivItemIcon, ImageUrlUtils.appUrl(imageUrl),
				R.drawable.default_pic);
		tvItemTitle.setText(itemTitle);
		tvItemPrice.setText(itemPrice + "元");
		numButton.setNum(itemCount);
		// The total is set directly here; the balance option's label and clickability change only
		// when refreshTotal runs.
		float total = itemPrice * itemCount - voucherFree;
		tvTotal.setText(String.format("¥ %.2f", total));
		rbBalance.setChecked(paymentType == 2);
		rbPaymentZero
				.setChecked(paymentType == 0);
		rbPaymentOne.setChecked(paymentType == 1);

		if (hasOrderId()) {
			// In order mode the count cannot change and the voucher row is hidden, so the intent's
			// count and deduction stay fixed.
			numButton.setEnabled(false);
			layoutVoucher.setVisibility(View.GONE);
		} else {
			requestVouchers(sessionManager.getToken());
			// A deduction of 0 shows no text; 5.0, for example, shows "5.0元".
			tvVoucher.setText(voucherFree == 0 ? "" : voucherFree + "元");
		}

	}
}
