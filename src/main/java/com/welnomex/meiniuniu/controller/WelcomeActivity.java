/*
 * Splash screen that shows activity_welcome and, one second later, runs WelcomeJumpTask through a
 * Handler made on the thread running onCreate.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.os.Handler;

import com.welnomex.meiniuniu.R;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = WelcomeActivity.class
            .getSimpleName();

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        WelcomeJumpTask welcomeJumpTask = new WelcomeJumpTask(this);
        // 1000L is the delay in milliseconds before the jump task runs.
        new Handler().postDelayed(welcomeJumpTask, 1000L);

        com.b.a.b_2.c(this);
    }
}
