/*
 * Item detail page. It loads the item's info by the "sxItemId" extra through ItemInfoCallback,
 * then routes taps to the purchase form, the parlor detail page, the parlor's comments or the
 * item's flow list. Intent flags can hide the parlor link and the buy bar, and an "itemImage"
 * extra supplies the icon that is forwarded to the purchase form.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.ItemInfoBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.view.ItemInfoPrivilegeView;

public class ItemInfoActivity extends BaseActivity {

	static final String TAG = ItemInfoActivity.class.getSimpleName();

	ImageView ivItemImage;
	TextView tvItemTitle, tvCouponPrice, tvPrice, tvSales, tvStock, 
	tvDistance, tvAddress, tvTag, tvLabel, tvParlorName,
	tvComments;
	TextView btnBuy;
	ItemInfoPrivilegeView privilegeView;
	private View flowLayout, buyLayout;
	ItemInfoBean itemInfo;

	/**
	 * These initial values are the defaults when extras are absent, because each one is passed as
	 * the fallback to getIntExtra or getBooleanExtra. imageUrl is instead replaced by
	 * getStringExtra, which returns null when the extra is missing.
	 */
	private String imageUrl = "";
	private int itemId = -1;
	int distance = 0;
	private boolean isShowGoToShop = true, isShowBuy = true;

	private void loadItemInfo(int sxItemId) {
		ApiStringRequest request = ApiRequests.itemInfo(context, sxItemId,
				new ItemInfoCallback(this), new DefaultErrorListener(context));

		requestQueue.add(request);

	}

	@Override
	protected void initView() {
		ivItemImage = (ImageView) findViewById(R.id.ivItemImage);
		tvItemTitle = (TextView) findViewById(R.id.tvInfoTitle);
		tvCouponPrice = (TextView) findViewById(R.id.tvCouponPrice);
		tvPrice = (TextView) findViewById(R.id.tvPrice);
		tvSales = (TextView) findViewById(R.id.tvSales);
		tvStock = (TextView) findViewById(R.id.tvStock);
		tvDistance = (TextView) findViewById(R.id.tvDistance);
		tvAddress = (TextView) findViewById(R.id.tvAddress);
		tvTag = (TextView) findViewById(R.id.tvTag);
		tvLabel = (TextView) findViewById(R.id.tvLabel);
		tvParlorName = (TextView) findViewById(R.id.tvParlorName);
		tvComments = (TextView) findViewById(R.id.tvComments);
		btnBuy = (TextView) findViewById(R.id.BtnBuy);
		privilegeView = (ItemInfoPrivilegeView) findViewById(R.id.privilegeView);
		flowLayout = findViewById(R.id.layoutFlow);
		buyLayout = findViewById(R.id.layoutBuy);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The links below read the item info (buy is enabled only once it has come), so taps before
		// its reply do nothing.
		if(itemInfo == null)
			return;
		switch (v.getId()) {
		case R.id.BtnBuy:
			// The extras use the keys FormSubmitActivity reads. No "item_count" is sent, so the
			// form starts at 1. No "sxItemOrderId" is sent, so the form runs in new-order mode,
			// where submit sends an order request. A user who is not logged in goes to the login
			// screen instead.
			if(sessionManager.isLoggedIn()) {
				Intent intent = new Intent(context, FormSubmitActivity.class);
				intent.putExtra("sxItemId", itemInfo.getSx_item_id());
				intent.putExtra("img_icon", imageUrl);
				intent.putExtra("item_title", itemInfo.getTitle());
				intent.putExtra("item_price", itemInfo.getCoupon_price());
				startActivity(intent);
			} else {
				startActivity(new Intent(context, UserLoginActivity.class));
			}

			break;

		case R.id.tvParlorName:
			// Both the parlor link and the comments link pass the bp_id of the item's parlor.
			Intent intent = new Intent(context, FindParlorDetailActivity.class);
			intent.putExtra("bp_id", itemInfo.getBp_info().getBp_id());
			startActivity(intent);
			break;
		case R.id.tvComments:
			Intent commentsIntent = new Intent(context, CommentsActivity.class);
			commentsIntent.putExtra("bp_id", itemInfo.getBp_info().getBp_id());
			startActivity(commentsIntent);
			break;

		case R.id.layoutFlow:
			// The flow list is keyed by the same item id that ItemFlowsActivity reads from
			// "sxItemId".
			Intent flowsIntent = new Intent(context, ItemFlowsActivity.class);
			flowsIntent.putExtra("sxItemId", itemInfo.getSx_item_id());
			startActivity(flowsIntent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_info);

		itemId = getIntent().getIntExtra("sxItemId", itemId);
		distance = getIntent().getIntExtra("distance", distance);
		isShowGoToShop = getIntent().getBooleanExtra("isShowGoToShop", isShowGoToShop);
		isShowBuy = getIntent().getBooleanExtra("isShowBuy", isShowBuy);

		imageUrl = getIntent().getStringExtra("itemImage");

		tvParlorName.setOnClickListener(this);
		tvComments.setOnClickListener(this);
		btnBuy.setOnClickListener(this);
		flowLayout.setOnClickListener(this);

		// Listeners are still attached to hidden views, but a view set to GONE takes no taps.
		tvParlorName.setVisibility(isShowGoToShop ? View.VISIBLE : View.GONE);
		buyLayout.setVisibility(isShowBuy ? View.VISIBLE : View.GONE);

		// The request is sent after the listeners are set; until the reply arrives, itemInfo is
		// null and onClick returns early.
		loadItemInfo(itemId);

	}
}
