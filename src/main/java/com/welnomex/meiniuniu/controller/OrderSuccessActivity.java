/*
 * Confirms a placed order. The "telephone" extra is appended to the message text from the layout,
 * and a button opens the order list.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;

public class OrderSuccessActivity extends BaseActivity {
    private static final String TAG = OrderSuccessActivity.class.getSimpleName();
    private TextView messageText;
    private TextView myOrdersButton;
    private String telephone;

    @Override
    protected void initView() {
        messageText = (TextView) findViewById(R.id.order_success_message);
        myOrdersButton = (TextView) findViewById(R.id.order_myorder_button);
        myOrdersButton.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The order list is opened on top; this screen stays underneath.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.order_myorder_button:
                startActivity(new Intent(context, MyOrdersActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        telephone = getIntent().getStringExtra("telephone");
        // Without this, a missing extra would be appended as the text "null", because string
        // concatenation prints a null reference that way.
        telephone = telephone == null ? "" : telephone;
        // Keeps the layout's text as the prefix and the phone number as the tail.
        messageText.setText(messageText.getText().toString() + telephone);
    }
}
