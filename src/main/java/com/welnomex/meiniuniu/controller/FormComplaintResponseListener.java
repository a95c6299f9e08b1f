/*
 * Handles the reply to a submitted complaint. Code 0 returns to MainActivity with fragmentType 2;
 * any other code is passed to the activity's showError.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormComplaint;
import com.welnomex.meiniuniu.net.StringResponseListener;

class FormComplaintResponseListener extends StringResponseListener {
    final FormComplaintActivity activity;

    FormComplaintResponseListener(final FormComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // Parsing comes before any navigation, so a reply Gson cannot map fails here and starts no
        // screen.
        final RtnFormComplaint rtnFormComplaint = new Gson().fromJson(result, RtnFormComplaint.class);
        int code = rtnFormComplaint.getCode();

        if (code == 0) {
            Intent intent = new Intent(activity.context, MainActivity.class);
            intent.putExtra("fragmentType", 2);
            activity.startActivity(intent);
        }else {
            activity.showError(activity.context, code, null);
        }
    }
}
