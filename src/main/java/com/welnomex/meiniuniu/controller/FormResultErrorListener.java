/*
 * When a FormResultActivity request fails at the network level, the default error handling runs
 * and then showResult(-1) is called. PayOrderCallback passes the same value for a rejected order.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class FormResultErrorListener extends DefaultErrorListener {

    final FormResultActivity activity;
    
    FormResultErrorListener(FormResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.showResult(-1);
    }
}
