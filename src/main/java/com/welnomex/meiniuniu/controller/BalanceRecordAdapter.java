/*
 * Binds one balance record row. balance_type picks the label and the amount's text colour, the
 * time is formatted as a date string, and the paid amount is shown with a plus sign when it is
 * positive. Colours are read through the owning activity's resources.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.BaseListAdapter;
import com.welnomex.meiniuniu.adapter.ViewHolder;
import com.welnomex.meiniuniu.model.bean.BalanceDetailBean;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.List;

class BalanceRecordAdapter extends BaseListAdapter<BalanceDetailBean> {
    final MyBalanceRecordActivity activity;

    public BalanceRecordAdapter(MyBalanceRecordActivity activity, Context context, List<BalanceDetailBean> data, int listItemResId) {
        super(context, data, listItemResId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, BalanceDetailBean item) {
        String type = "";
        TextView tvAmount = (TextView) holder.findView(R.id.record_amount);
        // Types 0 and 2 get green and types 1 and 3 get the main colour. Any other type leaves the
        // label empty and sets no colour.
        switch (item.getBalance_type()) {
            case 0:
                type = "充值";
                tvAmount.setTextColor(activity.getResources().getColor(R.color.green));
                break;
            case 1:
                type = "消费";
                tvAmount.setTextColor(activity.getResources().getColor(R.color.mainColor));
                break;
            case 2:
                type = "退款";
                tvAmount.setTextColor(activity.getResources().getColor(R.color.green));
                break;
            case 3:
                type = "提现";
                tvAmount.setTextColor(activity.getResources().getColor(R.color.mainColor));
                break;
        }
        holder.setText(R.id.record_type, type);
        // In this pattern, month and day have no zero padding, while hours, minutes and seconds
        // are always two digits.
        String timeStr = DateUtils.formatTime(item.getTime(), "yyyy-M-d HH:mm:ss");
        holder.setText(R.id.record_time, timeStr);

        float paid = item.getPaid();
        // Only positive amounts get a '+'. Negative amounts already carry their minus sign, and
        // zero shows bare. For example, 50.0 becomes "+50.0" and -20.5 stays "-20.5".
        String prefix = paid > 0 ? "+" : "";
        String paidStr = prefix + paid;
        tvAmount.setText(paidStr);
    }
}
