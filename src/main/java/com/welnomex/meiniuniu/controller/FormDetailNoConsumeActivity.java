/*
 * Shows one paid but unused item from a parcelable bean and offers map, phone, reservation and
 * refund actions. It reuses the consumed-item layout ids: the view with id consume_comment_button
 * acts as the reserve button, and consume_complaint_button acts as the refund button. onCreate
 * fills in the fields, including the expiry date and the code shown as text and as a QR image. It
 * locks both buttons when the bean already holds reservation info. A refund click hands the
 * consume id and paid amount to FormRefundActivity under the keys that screen reads.
 */
package com.welnomex.meiniuniu.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.DateUtils;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.view.QRImage;
import com.welnomex.meiniuniu.view.RoundImageView;
import com.welnomex.meiniuniu.view.StaticItem;

/**
 * 显示未消费的详情
 */
public class FormDetailNoConsumeActivity extends BaseActivity {
	private static final String TAG = FormDetailNoConsumeActivity.class.getSimpleName();

	/**
	 * Comes from the noConsumeSingle extra; onCreate and most click cases dereference it.
	 */
	private FormNoConsumeSingleBean noConsumeBean; // 未消费项的数据组装bean

	private RoundImageView parlorIcon;// 门店图标
	private TextView titleText; // 项目标题
	private TextView countText; // 项目数量
	private TextView priceText; // 项目实付款
	private TextView reserveButton; // 预约按钮

	private StaticItem addressItem; // 门店地址
	private StaticItem phoneItem; // 门店电话
	private TextView expireText; // 消费期限
	private TextView codeText; // 消费码
	private QRImage qrImage; // 二维码
	private TextView tipText; // 消费提示
	private TextView refundButton; // 退款按钮

	@Override
	protected void initView() {
		parlorIcon = (RoundImageView) findViewById(R.id.consume_parlor_icon);
		titleText = (TextView) findViewById(R.id.consume_title_text);
		countText = (TextView) findViewById(R.id.consume_count_text);
		priceText = (TextView) findViewById(R.id.consume_price_text);
		reserveButton = (TextView) findViewById(R.id.consume_comment_button);

		addressItem = (StaticItem) findViewById(R.id.consume_address_item);
		phoneItem = (StaticItem) findViewById(R.id.consume_phone_item);
		expireText = (TextView) findViewById(R.id.consume_deadline_text);
		codeText = (TextView) findViewById(R.id.noconsume_code_text);
		qrImage = (QRImage) findViewById(R.id.consume_qrimage);
		tipText = (TextView) findViewById(R.id.noconsume_tip_text);

		refundButton = (TextView) findViewById(R.id.consume_complaint_button);
	}

	@Override
	public void onClick(View btn) {
		super.onClick(btn);
		switch (btn.getId()) {
		case R.id.consume_address_item:
			Intent locationCtn = new Intent(context, FindParlorMapActivity.class);
			locationCtn.putExtra("address", noConsumeBean.getAddress());
			locationCtn.putExtra("longitude", noConsumeBean.getLongitude());
			locationCtn.putExtra("latitude", noConsumeBean.getLatitude());
			startActivity(locationCtn);
			break;
		case R.id.consume_phone_item:
			// One-entry list built from the text the phone item currently shows.
			final String[] phone = { phoneItem.getText() };

			AlertDialog.Builder phoneBuilder = new AlertDialog.Builder(context).setTitle("拨打电话");
			phoneBuilder.setItems(phone, new DialNoConsumePhoneListener(this, phone));
			AlertDialog dialog = phoneBuilder.create();
			dialog.show();
			break;
		case R.id.consume_comment_button: // 预约
			Intent orderCtn = new Intent(context, OrderActivity.class);
			// The whole bean goes to OrderActivity under the curNoConsume key.
			orderCtn.putExtra("curNoConsume", noConsumeBean);
			startActivity(orderCtn);
			break;
		case R.id.consume_complaint_button: // 退款
			Intent refundCtn = new Intent(context, FormRefundActivity.class);
			// sxItemConsumeId and money match the keys FormRefundActivity reads; money carries the
			// bean's paid amount.
			refundCtn.putExtra("sxItemConsumeId", noConsumeBean.getSx_item_consume_id());
			refundCtn.putExtra("money", noConsumeBean.getFree());
			startActivity(refundCtn);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_detail_no_consume);
		noConsumeBean = getIntent().getParcelableExtra("noConsumeSingle");
		Logger.log(TAG, "----singleBean = " + noConsumeBean);
		// 显示数据
		String imageUrl = ImageUrlUtils.appUrl(noConsumeBean.getImg_icon());
		ImageLoader.with(context).load(parlorIcon, imageUrl, R.drawable.icon_img_default);
		titleText.setText(noConsumeBean.getTitle());
		countText.setText(noConsumeBean.getCount() + "");
		// This format puts a space before the unit: 12.5 becomes 12.50 元.
		priceText.setText(String.format("%.2f 元", noConsumeBean.getFree()));

		addressItem.setText(noConsumeBean.getAddress());
		phoneItem.setText(noConsumeBean.getTelephone());
		// Formatted with a year-month-day pattern only, so no time of day is shown.
		expireText.setText(DateUtils.formatTime(noConsumeBean.getExpire(), "yyyy年M月d日")); // 消费的截至时间只有年月日
		codeText.setText(noConsumeBean.getCode());
		qrImage.setText(noConsumeBean.getCode());
		tipText.setText("到店消费时向商家出示二维码或消费码");

		// Any non-null reservation info locks both actions, and the refund button text tells the
		// user to cancel the reservation first. A null value leaves both buttons active.
		if (noConsumeBean.getReservation_info() != null) { // 已经预约了
			reserveButton.setEnabled(false);
			reserveButton.setText("已预约");
			refundButton.setEnabled(false);
			refundButton.setBackgroundResource(R.color.base_forbidden_thin_color);
			refundButton.setTextColor(getResources().getColor(R.color.base_forbidden_thin_text_color));
			refundButton.setText("已预约的项目需要取消预约后才能申请退款");
		}

		addressItem.setOnClickListener(this);
		phoneItem.setOnClickListener(this);
		reserveButton.setOnClickListener(this);
		refundButton.setOnClickListener(this);
	}
}
