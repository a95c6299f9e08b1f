/*
 * A screen with one button that opens AuthenticationActivity, handled in onClick after
 * BaseActivity's own onClick has seen the click.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;

public class MyBalanceWithdrawNoAuthenticationActivity extends BaseActivity {
    private static final String TAG = MyBalanceWithdrawNoAuthenticationActivity.class.getSimpleName();
    private TextView authButton;

    @Override
    protected void initView() {
        authButton = (TextView) findViewById(R.id.authButton);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch(v.getId()) {
        case R.id.authButton: {
            /* 进入到认证界面 */
            startActivity(new Intent(context, AuthenticationActivity.class));
            break;
        }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance_withdraw__no_authentication);

        // Without this listener, clicks on the button would never reach onClick.
        authButton.setOnClickListener(this);
    }

}
