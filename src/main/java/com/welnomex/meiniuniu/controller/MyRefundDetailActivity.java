/*
 * Shows one refund taken from the parcelable "refund" extra: its icon, title, count, refund
 * amount, price and status label. A history text is built below it, one line per entry. Each line
 * is a status label followed by the entry's time formatted as year.month.day. When there are no
 * entries, a placeholder text is shown instead.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormRefundBean;
import com.welnomex.meiniuniu.model.bean.FormRefundStatuHistoryBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.DateUtils;
import com.welnomex.meiniuniu.view.RoundImageView;

import java.util.List;

public class MyRefundDetailActivity extends BaseActivity {

	private static final String tag = MyRefundsActivity.class.getSimpleName();

	private RoundImageView icon;
	private TextView titleText;
	private TextView countText;
	private TextView refundAmountText;
	private TextView priceText;
	private TextView statusText;
	private TextView historyText;

	private FormRefundBean refund;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_refund_detail);

		// Every line below reads from refund, so whoever starts this activity must put the extra
		// under this key.
		refund = getIntent().getParcelableExtra("refund");

		String imageUrl = ImageUrlUtils.appUrl(refund.getImg_icon());
		ImageLoader.with(context).load(icon, imageUrl, R.drawable.default_icon_square);
		titleText.setText(refund.getTitle());
		countText.setText("" + refund.getCount());
		// Both fields show getRefund_free. A value v appears here as v followed by 元, and in the
		// price field as ¥ followed by v.
		refundAmountText.setText("" + refund.getRefund_free() + " 元");
		priceText.setText("¥ " + refund.getRefund_free());

		// -1 shows failed, 0 and 1 show in progress, and 2 shows complete. Any other value leaves
		// the status text as the layout set it.
		switch (refund.getStatus()) {
		case -1:
			statusText.setText("退款失败");
			break;
		case 0:
		case 1:
			statusText.setText("退款中");
			break;
		case 2:
			statusText.setText("退款完成");
			break;
		}

		StringBuffer str = new StringBuffer();
		List<FormRefundStatuHistoryBean> histories = refund.getHistories();
		// The loop and the size check below both need histories to be non-null.
		for (FormRefundStatuHistoryBean bean : histories) {
			int status = bean.getStatus();
			long time = bean.getTime();
			switch (status) {
			case -1:
				str.append("退款失败: ");
				break;
			case 0:
				str.append("退款申请中: ");
				break;
			case 1:
				str.append("悦颜受理中: ");
				break;
			case 2:
				str.append("退款完成: ");
				break;
			}

			// A status outside -1 to 2 still gets its date line, just without a label. The
			// yyyy.M.d pattern does not zero-pad the month or the day.
			str.append(DateUtils.formatTime(time, "yyyy.M.d")).append("\n");
		}
		// An empty list shows the "none" text rather than a blank field.
		if (histories.size() == 0) {
			str.append("暂无");
		}
		historyText.setText(str.toString());
	}

	@Override
	protected void initView() {
		icon = (RoundImageView) findViewById(R.id.activity_my_refund_detail_pic);
		titleText = (TextView) findViewById(R.id.activity_my_refund_detail_title);
		countText = (TextView) findViewById(R.id.activity_my_refund_detail_count);
		refundAmountText = (TextView) findViewById(R.id.activity_my_refund_detail_refund_amount);
		statusText = (TextView) findViewById(R.id.activity_my_refund_detail_status);
		priceText = (TextView) findViewById(R.id.activity_my_refund_detail_price);
		historyText = (TextView) findViewById(R.id.activity_my_refund_detail_history);
	}

}
