/*
 * Replaces the default handling of login network errors by simply closing UserLoginActivity.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class LoginErrorListener extends DefaultErrorListener {

    final UserLoginActivity activity;

    LoginErrorListener(UserLoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // super.onErrorResponse is not called, so the parent's handling is skipped.
        activity.finish();
    }
}
