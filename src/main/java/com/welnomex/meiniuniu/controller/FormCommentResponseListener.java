/*
 * Handles the reply to a submitted comment. Code 0 returns to MainActivity with fragmentType 2;
 * any other code is passed to the activity's showError.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormComment;
import com.welnomex.meiniuniu.net.StringResponseListener;

class FormCommentResponseListener extends StringResponseListener {
    final FormCommentActivity activity;

    FormCommentResponseListener(final FormCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // Parsing comes before any navigation, so a reply Gson cannot map fails here and starts no
        // screen.
        final RtnFormComment rtnFormComment = new Gson().fromJson(result, RtnFormComment.class);
        int code = rtnFormComment.getCode();

        if (code == 0) {
            Intent intent = new Intent(activity.context, MainActivity.class);
            intent.putExtra("fragmentType", 2);
            activity.startActivity(intent);
        } else {
            activity.showError(activity.context, code,null);
        }
    }
}
