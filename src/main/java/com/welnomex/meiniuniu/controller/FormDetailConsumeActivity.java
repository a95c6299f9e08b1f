/*
 * Shows one consumed item, passed in as a parcelable bean, and routes its actions to other
 * screens. onCreate fills the header, store address and phone, consume code and QR image from the
 * bean. It then disables the comment or complaint button according to the bean's flags. Clicks
 * open the map with the store's address and coordinates, or offer the phone number in a one-item
 * dialog. They can also start the comment or complaint screen with the item's sx_item_consume_id
 * extra, the key FormComplaintActivity reads.
 */
package com.welnomex.meiniuniu.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormConsumeSingleBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.view.QRImage;
import com.welnomex.meiniuniu.view.RoundImageView;
import com.welnomex.meiniuniu.view.StaticItem;

/**
 * 显示已经消费的详情
 */
public class FormDetailConsumeActivity extends BaseActivity {

	private static final String TAG = FormDetailConsumeActivity.class.getSimpleName();
	/**
	 * Set only in onCreate from the consumeSingle extra. onCreate and every click case except the
	 * phone one read it, so the launching intent has to carry it.
	 */
	private FormConsumeSingleBean consumeBean;

	private RoundImageView parlorIcon;// 门店图标
	private TextView titleText; // 项目标题
	private TextView countText; // 项目数量
	private TextView priceText; // 项目实付款
	private TextView commentButton; // 评论按钮

	private StaticItem addressItem; // 门店地址
	private StaticItem phoneItem; // 门店电话

	private TextView codeText; // 消费码
	private QRImage qrImage; // 二维码
	private TextView tipText; // 消费提示
	private TextView complaintButton; // 投诉按钮

	@Override
	protected void initView() {
		parlorIcon = (RoundImageView) findViewById(R.id.consume_parlor_icon);
		titleText = (TextView) findViewById(R.id.consume_title_text);
		countText = (TextView) findViewById(R.id.consume_count_text);
		priceText = (TextView) findViewById(R.id.consume_price_text);
		commentButton = (TextView) findViewById(R.id.consume_comment_button);

		addressItem = (StaticItem) findViewById(R.id.consume_address_item);
		phoneItem = (StaticItem) findViewById(R.id.consume_phone_item);

		codeText = (TextView) findViewById(R.id.consume_code_text);
		qrImage = (QRImage) findViewById(R.id.consume_qrimage);
		tipText = (TextView) findViewById(R.id.consume_tip_text);

		complaintButton = (TextView) findViewById(R.id.consume_complaint_button);
	}

	@Override
	public void onClick(View btn) {
		super.onClick(btn);
		switch (btn.getId()) {
		case R.id.consume_address_item:
			Intent locationIntent = new Intent(context, FindParlorMapActivity.class);
			locationIntent.putExtra("address", consumeBean.getAddress());
			locationIntent.putExtra("longitude", consumeBean.getLongitude());
			locationIntent.putExtra("latitude", consumeBean.getLatitude());
			startActivity(locationIntent);
			break;
		case R.id.consume_phone_item:
			// The dialog lists this single number, taken from the text the phone item currently
			// shows. The same array goes to DialConsumePhoneListener.
			final String[] phone = { phoneItem.getText() };

			AlertDialog.Builder phoneBuilder = new AlertDialog.Builder(context).setTitle("拨打电话");
			phoneBuilder.setItems(phone, new DialConsumePhoneListener(this, phone));
			AlertDialog dialog = phoneBuilder.create();
			dialog.show();
			break;
		case R.id.consume_comment_button:
			// 去评论
			Intent commentIntent = new Intent(context, FormCommentActivity.class);
			commentIntent.putExtra("sx_item_consume_id", consumeBean.getSx_item_consume_id());
			startActivity(commentIntent);
			break;
		case R.id.consume_complaint_button:
			// 去投诉
			Intent complaintIntent = new Intent(context, FormComplaintActivity.class);
			complaintIntent.putExtra("sx_item_consume_id", consumeBean.getSx_item_consume_id());
			startActivity(complaintIntent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_detail_consume);

		consumeBean = getIntent().getParcelableExtra("consumeSingle");

		// 显示数据
		String imageUrl = ImageUrlUtils.appUrl(consumeBean.getImg_icon());
		ImageLoader.with(context).load(parlorIcon, imageUrl, R.drawable.icon_img_default);
		titleText.setText(consumeBean.getTitle());
		// Appending an empty string turns the count into text before it reaches setText.
		countText.setText(consumeBean.getCount() + "");
		// Two decimals followed by the yuan sign: 12.5 becomes 12.50元.
		priceText.setText(String.format("%.2f元", consumeBean.getFree()));

		addressItem.setText(consumeBean.getAddress());
		phoneItem.setText(consumeBean.getTelephone());

		codeText.setText(consumeBean.getCode());
		qrImage.setText(consumeBean.getCode());
		// Default tip; the complaint branches below replace it.
		tipText.setText("对服务不满意,可在消费后24小时内投诉商家");

		// is_comment 1 locks the comment button and relabels it; any other value leaves it
		// clickable.
		if (consumeBean.getIs_comment() == 1) {
			commentButton.setEnabled(false);
			commentButton.setText("已评论");
		}
		// is_complaint 1 (complaint already sent) and 2 (past the 24-hour window) both disable and
		// grey out the complaint button. They differ only in label and tip. Any other value keeps
		// the button active.
		if (consumeBean.getIs_complaint() == 1) { // 已投诉
			complaintButton.setEnabled(false);
			complaintButton.setBackgroundResource(R.color.base_forbidden_color);
			complaintButton.setTextColor(getResources().getColor(R.color.base_forbidden_text_color));
			complaintButton.setText("已提交投诉");
			tipText.setText("乐途核实情况后,将与你联系,投诉情况属实,将退还该次消费金额");
		} else if (consumeBean.getIs_complaint() == 2) { // 已过24小时
			complaintButton.setEnabled(false);
			complaintButton.setBackgroundResource(R.color.base_forbidden_color);
			complaintButton.setTextColor(getResources().getColor(R.color.base_forbidden_text_color));
			complaintButton.setText("投诉商家");
			complaintButton.setEnabled(false);
			tipText.setText("消费后时间超过24小时,不能再投诉");
		}

		// Listeners are attached last, after the bean is shown. Disabled buttons receive no
		// clicks, so the locked branches above also block their onClick cases.
		addressItem.setOnClickListener(this);
		phoneItem.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		complaintButton.setOnClickListener(this);
	}
}
