/*
 * Fills each refund row with the service icon, the title, the count, the refund_free amount and a
 * status label. The icon URL comes from ImageUrlUtils.appUrl(img_icon), with default_service as
 * the fallback.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.FormRefundBean;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.Logger;

import java.util.List;

class RefundsAdapter extends BaseListAdapter<FormRefundBean> {
    final MyRefundsActivity activity;

    public RefundsAdapter(MyRefundsActivity activity, Context context,
	    List<FormRefundBean> data, int itemLayout) {
	super(context, data, itemLayout);
	this.activity = activity;
    }

    @Override
    public void convert(ViewHolder helper, FormRefundBean item) {
	String image = ImageUrlUtils.appUrl(item.getImg_icon());
	Logger.log(MyRefundsActivity.tag, "----image = " + image);
	helper.setImage(R.id.serviceProjectIcon, ImageUrlUtils.appUrl(item.getImg_icon()),
		R.drawable.default_service);
	helper.setText(R.id.serviceProjectName, item.getTitle());
	// Concatenating with "" turns the numbers into strings before they are set.
	helper.setText(R.id.count, "" + item.getCount());
	helper.setText(R.id.priceView, "" + item.getRefund_free());
	TextView statusView = (TextView) helper.findView(R.id.status);
	// Status -1 shows 退款失败, 0 and 1 show 退款中, and 2 shows 退款完成. Any other value leaves the status
	// view's previous text unchanged.
	switch (item.getStatus()) {
	// 退款状态 -1：失败 0、1：处理中 2：成功
	case -1:
	    statusView.setText("退款失败");
	    break;
	case 0:
	case 1:
	    statusView.setText("退款中");
	    break;
	case 2:
	    statusView.setText("退款完成");
	    break;
	}
    }
}
