/*
 * Fills each voucher row with its amount, minimum-order condition, expiry date and status label.
 * It picks the background from the status and marks the row that matches the activity's
 * selectedVoucher.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.UserVouchersBean;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.List;

class VouchersAdapter extends BaseListAdapter<UserVouchersBean> {
    final MyVouchersActivity activity;

    public VouchersAdapter(MyVouchersActivity activity, Context context,
	    List<UserVouchersBean> data, int itemLayout) {
	super(context, data, itemLayout);
	this.activity = activity;
    }

    @Override
    public void convert(ViewHolder helper, UserVouchersBean item) {
	helper.setText(R.id.price, item.getVoucher_free() + "元");
	// order_min_free is a float, shown without decimals: 100 gives "满100元可使用".
	helper.setText(R.id.condition,
		String.format("满%.0f元可使用", item.getOrder_min_free()));
	helper.setText(R.id.deadTime,
		"有效期至 " + DateUtils.formatTime(item.getDead_time(), "yyyy-MM-dd"));
	int voucherStatus = item.getStatus();
	View view = helper.findView(R.id.voucherView);
	// Starts empty, so a status other than 0 or 1 shows no text and leaves the background as the
	// row already had it.
	String statusString = "";
	switch (voucherStatus) {
	case 0:
	    view.setBackgroundResource(R.drawable.voucher);
	    statusString = "未使用";
	    break;
	case 1:
	    view.setBackgroundResource(R.drawable.voucher_non_use);
	    statusString = "已使用";
	    break;
	}
	// 过期判断
	if (item.getIs_dead() == 1) {
	    view.setBackgroundResource(R.drawable.voucher_non_use);
	    statusString = "已过期";
	}

	ImageView selectedIcon = (ImageView) helper.findView(R.id.selectedIcon);
	// Rows are matched by customer_voucher_id, and with no selected voucher every icon is hidden.
	// INVISIBLE keeps the icon's space in the layout.
	if (activity.selectedVoucher != null) {
	    if (item.getCustomer_voucher_id() == activity.selectedVoucher.getCustomer_voucher_id()) {
		selectedIcon.setVisibility(View.VISIBLE);
	    } else {
		selectedIcon.setVisibility(View.INVISIBLE);
	    }
	} else {
	    selectedIcon.setVisibility(View.INVISIBLE);
	}

	helper.setText(R.id.status, statusString);
    }
}
