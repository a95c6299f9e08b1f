/*
 * Shows one balance transaction passed in the intent under "bean". balance_type picks the
 * direction label and the action name. The amount, time, order number, remaining balance and
 * comment are then written into their fields. If no bean arrives, every view keeps its layout
 * text.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BalanceDetailBean;
import com.welnomex.meiniuniu.util.DateUtils;

public class MyBalanceRecordDetailActivity extends BaseActivity {
    private static final String TAG = MyBalanceRecordDetailActivity.class.getSimpleName();

    private BalanceDetailBean detail;
    private TextView typeLabel;
    private TextView amountText;
    private TextView actionLabel;
    private TextView timeText;
    private TextView orderNoText;
    private TextView balanceText;
    private TextView commentText;

    @Override
    protected void initView() {
        typeLabel = (TextView) findViewById(R.id.typeLabel);
        amountText = (TextView) findViewById(R.id.amountText);
        actionLabel = (TextView) findViewById(R.id.actionLabel);
        timeText = (TextView) findViewById(R.id.timeText);
        orderNoText = (TextView) findViewById(R.id.orderNoText);
        balanceText = (TextView) findViewById(R.id.balanceText);
        commentText = (TextView) findViewById(R.id.commentText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance_record_detail);

        detail = getIntent().getParcelableExtra("bean");

        if(detail != null) {
            // Type 0 (recharge) and type 2 (refund) are money in; type 1 (spending) and type 3
            // (withdrawal) are money out. Any other type leaves both labels as laid out.
            switch (detail.getBalance_type()) {
            case 0: {
                /* 充值 */
                typeLabel.setText("入账金额");
                actionLabel.setText("充值");
                break;
            }
            case 1: {
                /* 消费 */
                typeLabel.setText("出账金额");
                actionLabel.setText("消费");
                break;
            }
            case 2: {
                /* 退款 */
                typeLabel.setText("入账金额");
                actionLabel.setText("退款");
                break;
            }
            case 3: {
                /* 提现 */
                typeLabel.setText("出账金额");
                actionLabel.setText("提现");
                break;
            }
            }

            // The sign is dropped because typeLabel already states the direction: a paid value of
            // -12.5 shows as "¥ 12.50".
            amountText.setText(String.format("¥ %.2f", Math.abs(detail.getPaid())));
            timeText.setText(DateUtils.formatTime(detail.getTime(), "yyyy-M-d HH:mm:ss"));
            orderNoText.setText(detail.getOrder_no());
            // Two decimals with no currency sign, so 88.4 becomes 88.40.
            balanceText.setText(String.format("%.2f", detail.getBalance()));
            commentText.setText(detail.getComment());
        }
    }
}
