/*
 * Lists an item's purchase discounts side by side, one inflated row per ItemInfoPrivilegeBean,
 * each showing the purchase count and the discount in 折 form.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.ItemInfoPrivilegeBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 项目的优惠: 每一项显示第几次购买和折扣, 横向排列
 */
public class ItemInfoPrivilegeView extends LinearLayout {

	public ItemInfoPrivilegeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * Replaces the items shown. A discount of 0.85 shows as 8.5折. A null list shows none.
	 */
	public void setPrivilegeBeans(List<ItemInfoPrivilegeBean> beans) {
		// Old rows go first, so a repeated call replaces rather than appends, and a null or empty
		// list leaves the view empty.
		removeAllViews();
		if (beans == null) {
			return;
		}

		DecimalFormat discountFormat = new DecimalFormat("#.#");
		for (ItemInfoPrivilegeBean bean : beans) {
			// attachToRoot false lets the row take this layout's LayoutParams, and addView
			// attaches it afterwards.
			View itemView = LayoutInflater.from(getContext()).inflate(
					R.layout.view_item_info_privilege_item, this, false);
			((TextView) itemView.findViewById(R.id.itemInfoPrivilegeItem_account))
					.setText(String.format("第%d次", bean.getAccount()));
			((TextView) itemView.findViewById(R.id.itemInfoPrivilegeItem_discount))
					.setText(discountFormat.format(bean.getDiscount() * 10) + "折");
			addView(itemView);
		}
	}

}
