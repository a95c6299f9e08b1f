/*
 * Error handler for the feedback request that adds nothing to the shared DefaultErrorListener
 * handling.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class FeedbackErrorListener extends DefaultErrorListener {
    final FeedbackActivity activity;

    FeedbackErrorListener(FeedbackActivity activity, Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
    }
}
